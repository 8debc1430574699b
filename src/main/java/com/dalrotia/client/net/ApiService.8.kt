package com.dalrotia.client.net

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AccountClassData
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.AddVoteResultEntity
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.CreateTextData
import com.brineno.guanhuaiclient.entity.CreateTextEntity
import com.brineno.guanhuaiclient.entity.DisclosureInfoEntity
import com.brineno.guanhuaiclient.entity.DocumentInfoUpdate
import com.brineno.guanhuaiclient.entity.ResponseWrapper
import com.brineno.guanhuaiclient.entity.ReturnApply
import com.brineno.guanhuaiclient.entity.ScanPayResultEntity
import com.brineno.guanhuaiclient.entity.ScoreRecordEntity
import com.brineno.guanhuaiclient.entity.ShareInfoEntity
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.UpdateZt
import com.brineno.guanhuaiclient.entity.UploadDoc
import com.brineno.guanhuaiclient.entity.UserResponseData
import com.brineno.guanhuaiclient.entity.Vehicle
import com.brineno.guanhuaiclient.entity.WxLoginEntity
import com.brineno.guanhuaiclient.entity.cwyzData
import com.brineno.guanhuaiclient.entity.wenDetailEntity
import com.dalrotia.client.http.annotation.RealEntity
import com.dalrotia.client.util.AppInfoUtils
import io.reactivex.Observable
import java.util.ArrayList
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    @RealEntity
    @POST("api/app/appAccount/updateUserInfo")
    fun updateUserInfo(@Body params: RequestBody?): Observable<CodeLoginEntity>

    @GET("api/app/personal/updateRelId/{relId}")
    fun updateRelId(@Path("relId") relId: String?): Observable<String>

    @RealEntity
    @Multipart
    @POST("api/product/cmsHuainhInfo/upladDoctoCont")
    fun upladDoctoCont(@Part file: MultipartBody.Part?): Observable<UploadDoc>

    @FormUrlEncoded
    @POST("app/ResSyn/ResPushNotify")
    fun updatePushSwitch(@Field("query") query: String?)

    //热点列表
    @GET("api/hbb/hbb/disclosure/user/my/page")
    fun userHelpNewList(
        @Query("sort") sort: Int,
        @Query("pageNum") pageNum: Int,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("pageSize") pageSize: Int
    ): Observable<DisclosureInfoEntity>

    //分享列表
    @GET("api/hbb/hbb/share/user/my/page")
    fun userShareList(
        @Query("pageNum") pageNum: Int,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("pageSize") pageSize: Int
    ): Observable<ShareInfoEntity>

    /**
     * 获取湾粉
     */
    @GET("api/system/cmsIntegralRecord/list")
    fun userIntegralRecordList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()
    ): Observable<ArrayList<ScoreRecordEntity?>>

    @RealEntity
    @GET("https://gateway.example/permission/tenant/user/page")
    fun userPage(
        @Header("Authorization") token: String?,
        @Header("AuthenticationType") key: String?,
        @Header("app-platform") platform: String?,
        @Header("X-XSRF-TOKEN") xsrf: String?,
        @Header("tenantId") tenant: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String?,
        @Query("name") name: String?,
        @Query("deptCode") deptCode: String?
    ): Observable<UserResponseData>

    @RealEntity
    @GET("/api/mall-portal/web/sso/updatePassword")
    fun updatePassword(
        @Query("password") password: String?,
        @Query("verifyCode") verifyCode: String?
    ): Observable<AddCartStateEntity?>?

    @RealEntity
    @POST("/api/mall-portal/web/returnApply/web/create")
    fun userReturnApply(@Body param: ReturnApply?): Observable<AddCartStateEntity?>?

    /**
     * 万基母子账号保存或更新
     *
     * @param mapOf
     */
    @RealEntity
    @POST("/api/app/wanAccountApp/saveOrUpdate")
    fun wanAccountApp(@Body mapOf: ArrayMap<String?, Any?>?): Observable<String>

    @RealEntity
    @GET("/api/system/wanAccountClass/listForApp")
    fun wanAccountClass(): Observable<AccountClassData?>

    @RealEntity
    @POST
    fun updateText(
        @Header("Authorization") Authorization: String?,
        @Header("AuthenticationType") AuthenticationType: String?,
        @Header("app-platform") platform: String?,
        @Header("X-XSRF-TOKEN") xsrfToken: String?,
        @Header("token") token: String?,
        @Url url: String?,
        @Body param: CreateTextEntity?
    ): Observable<CreateTextData>

    @RealEntity
    @GET("api/xxqg-api/voteRecord/vote")
    fun vote(
        @Query("activityId") activityId: Int?,
        @Query("id") id: Int?
    ): Observable<AddVoteResultEntity>

    /**
     * 根据提货码核销提货信息
     *
     * @param pickupCode 提货确认码
     * @param pickupId   提货信息id
     */
    @RealEntity
    @GET("/api/mall-portal/web/selfPickupApp/verifyCode")
    fun verifyPickupCode(
        @Query("code") pickupCode: String?,
        @Query("pickupId") pickupId: Int
    ): Observable<AddCartStateEntity?>?

    /**
     * 根据订单手动核销提货信息
     *
     * @param orderId  订单id
     * @param pickupId 提货信息id
     */
    @RealEntity
    @GET("/api/mall-portal/web/selfPickupApp/verifyPickupCodeManual")
    fun verifyPickupCodeManual(
        @Query("orderId") orderId: Int,
        @Query("pickupId") pickupId: Int
    ): Observable<AddCartStateEntity?>?

    /**
     * 微信登录
     *
     * @param code
     */
    @GET("api/wechatApi/wxUser/wxLogin")
    fun wxLogin(@Query("code") code: String?): Observable<WxLoginEntity?>

    /**
     * 全局搜索
     *
     * @param fromType 数据对象id
     * @param kw       搜索内容
     * @param page     当前页码(默认为1)
     * @param pageSize 每页大小
     */
    @GET("api/product/cmsContent/wholeSearch")
    fun wholeSearch(
        @Query("dataObjId") fromType: String?,
        @Query("title") kw: String?,
        @Query("pageNum") page: String? = "1",
        @Query("pageSize") pageSize: String? = AppInfoUtils.getAppPageSize().toString()
    ): Observable<ArrayList<BaseWidgetData?>?>

    /**
     * 文章评论
     *
     * @param mapOf
     */
    @POST("api/app/appUserComment/save")
    fun writeArticleComment(@Body mapOf: ArticleCommentParams?): Observable<Any>

    @RealEntity
    @GET("https://gateway.example/officialflow/receipt/registration/findDetailById/{id}")
    fun wenFindDetailById(
        @Header("Authorization") Authorization: String?,
        @Header("AuthenticationType") AuthenticationType: String?,
        @Header("app-platform") appPlatform: String?,
        @Header("X-XSRF-TOKEN") XXSRFTOKEN: String?,
        @Header("tenantId") tenantId: Int,
        @Path("id") id: String?
    ): Observable<wenDetailEntity>

    @RealEntity
    @GET("https://gateway.example/oa/model/list/zsgl")
    fun zsgl(
        @Header("Authorization") Authorization: String?,
        @Header("AuthenticationType") AuthenticationType: String?,
        @Header("app-platform") appPlatform: String?,
        @Header("X-XSRF-TOKEN") XXSRFTOKEN: String?,
        @Header("tenantId") tenantId: Int
    ): Observable<cwyzData>

    @RealEntity
    @POST("https://gateway.example/officialflow/receipt/registration/update")
    fun wenUpdate(
        @Header("Authorization") Authorization: String?,
        @Header("AuthenticationType") AuthenticationType: String?,
        @Header("app-platform") appPlatform: String?,
        @Header("X-XSRF-TOKEN") XXSRFTOKEN: String?,
        @Header("tenantId") tenantId: Int,
        @Body param: DocumentInfoUpdate?
    ): Observable<SuccessData?>?

    @RealEntity
    @GET("https://gateway.example/officialflow/receipt/flow/listByReceiptId/{id}")
    fun wenListByReceiptId(
        @Header("Authorization") Authorization: String?,
        @Header("AuthenticationType") AuthenticationType: String?,
        @Header("app-platform") appPlatform: String?,
        @Header("X-XSRF-TOKEN") XXSRFTOKEN: String?,
        @Header("tenantId") tenantId: Int,
        @Path("id") id: String?
    ): Observable<ResponseWrapper>

    @RealEntity
    @POST("https://gateway.example/permission/vehicle/lock")
    fun vehicleLock(
        @Header("Authorization") Authorization: String?,
        @Header("AuthenticationType") AuthenticationType: String?,
        @Header("app-platform") appPlatform: String?,
        @Header("X-XSRF-TOKEN") XXSRFTOKEN: String?,
        @Header("tenantId") tenantId: Int,
        @Body param: Vehicle?
    ): Observable<SuccessData?>?

    @RealEntity
    @POST("https://wallet.example/platform-api/app/convergence/user/api/wandouPayByShop")
    fun wandouPayByShop(
        @Header("token") token: String,
        @Body params: ArrayMap<String, Any>
    ): Observable<StoreStateEntity>

    @RealEntity
    @POST("https://wallet.example/platform-api/app/convergence/user/api/wandouPayToFriend")
    fun wandouPayToFriend(
        @Header("token") token: String,
        @Body params: ArrayMap<String, Any>
    ): Observable<StoreStateEntity>

    @RealEntity
    @POST("https://wallet.example/platform-api/app/convergence/user/api/updatePayPassword")
    fun updatePayPassword(
        @Header("token") token: String,
        @Body params: ArrayMap<String, Any>
    ): Observable<StoreStateEntity>

    @RealEntity
    @POST("https://wallet.example/platform-api/app/convergence/user/api/updateIsWithoutCodePay")
    fun updateIsWithoutCodePay(
        @Header("token") token: String,
        @Body params: ArrayMap<String, Any>
    ): Observable<StoreStateEntity>

    @RealEntity
    /**
     * 获取虚拟币支付结果
     */
    @GET("/api/mall-portal/web/virtualPay/userNotify")
    fun userNotify(
        @Query("code") code: String,
        @Query("simplified") simplified: String
    ): Observable<ScanPayResultEntity>

    @RealEntity
    /**
     * 虚拟币支付订单
     */
    @GET("/api/mall-portal/web/virtualPay/useCoinsPay")
    fun useCoinsPay(
        @Query("orderId") orderId: Int,
        @Query("password") password: String,
        @Query("userPackageId") userPackageId: String
    ): Observable<AddCartStateEntity?>?

    @POST
    fun updateZt(
        @Header("token") token: String?,
        @Url url: String?,
        @Body param: UpdateZt?
    ): Observable<SuccessData?>
}
