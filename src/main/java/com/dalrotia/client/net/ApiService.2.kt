package com.dalrotia.client.net

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AccountApiResponse
import com.brineno.guanhuaiclient.entity.AccountDynamicData
import com.brineno.guanhuaiclient.entity.ActivityRecordListEntity
import com.brineno.guanhuaiclient.entity.ActivityUserEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.AnnouncementEntity
import com.brineno.guanhuaiclient.entity.AppThemeEntity
import com.brineno.guanhuaiclient.entity.ApprovalNode
import com.brineno.guanhuaiclient.entity.ApprovalProcessResponse
import com.brineno.guanhuaiclient.entity.ArticleAndAdDetailEntity
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.ArticleResponse
import com.brineno.guanhuaiclient.entity.AskCategoryEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.ChannelResponse
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.ContestBaseForMoveData
import com.brineno.guanhuaiclient.entity.CreateProIns
import com.brineno.guanhuaiclient.entity.CreateTextData
import com.brineno.guanhuaiclient.entity.CreateTextEntity
import com.brineno.guanhuaiclient.entity.FlyCardChannelItem
import com.brineno.guanhuaiclient.entity.ForgetPwdParam
import com.brineno.guanhuaiclient.entity.LearnActivityEntity
import com.brineno.guanhuaiclient.entity.LearnActivityInfoEntity
import com.brineno.guanhuaiclient.entity.MealsData
import com.brineno.guanhuaiclient.entity.MessageListEntity
import com.brineno.guanhuaiclient.entity.MineUserInfo
import com.brineno.guanhuaiclient.entity.MyPosDataAndCodeEntity
import com.brineno.guanhuaiclient.entity.NewCodeEntity
import com.brineno.guanhuaiclient.entity.NewFlyCardItem
import com.brineno.guanhuaiclient.entity.NewMyShopDataEntity
import com.brineno.guanhuaiclient.entity.OneNewsCategoryEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.PosCartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.PrepayResponse
import com.brineno.guanhuaiclient.entity.ProcessDetailByCondition
import com.brineno.guanhuaiclient.entity.ProductCategoryResponse
import com.brineno.guanhuaiclient.entity.RankSettingEntity
import com.brineno.guanhuaiclient.entity.ReadResponseData
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.brineno.guanhuaiclient.entity.SessionEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.StoreOrderEntity
import com.brineno.guanhuaiclient.entity.StoreUserCodeEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.ThirdPayEntity
import com.brineno.guanhuaiclient.entity.VoteInfoEntity
import com.brineno.guanhuaiclient.entity.cwyzData
import com.dalrotia.client.http.annotation.RealEntity

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation of this interface. Paths starting with "/" resolve from the
 * host root of the base URL, paths without it resolve under the base URL's own path, and full
 * https URLs ignore the base URL. If the base URL gains a path segment, those forms stop pointing
 * at the same place.
 */
interface ApiService {
    /**
     * Every oa-gateway call sends the same five headers. The Int tenantId is sent as its decimal
     * text, and the untyped body is serialized by whatever converter the Retrofit instance uses.
     */
    @RealEntity
    @POST("https://oa-gateway.example/oa/process/copy/page")
    fun copyPage(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("X-XSRF-TOKEN") X_XSRF_TOKEN: String,
        @Header("tenantId") tenantId: Int,
        @Body body: Any
    ): Observable<ReadResponseData>

    /**
     * Same headers and endpoint family as copyPage; only the last path segment and the response
     * type differ.
     */
    @RealEntity
    @POST("https://oa-gateway.example/oa/process/copy/read")
    fun copyRead(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("X-XSRF-TOKEN") X_XSRF_TOKEN: String,
        @Header("tenantId") tenantId: Int,
        @Body body: Any
    ): Observable<SuccessData>

    //第三方支付
    @POST("/api/mall-portal/web/pay/createAppPay")
    @RealEntity
    fun createAppPay(@Body body: ThirdPayEntity): Observable<PrepayResponse>

    //一码通通过通票码获取校验码
    @GET("https://store-test.example/platform-api/app/convergence/order/api/createCode")
    @RealEntity
    fun createCode(@Header("token") token: String): Observable<StoreUserCodeEntity>

    // 获取通票码
    @GET("/api/mall-portal/web/sso/createCode")
    @RealEntity
    fun createNewCode(@Query("qrcodeType") codeType: Int, @Query("shopId") shopId: String, @Query("orderId") orderId: String): Observable<NewCodeEntity>

    //创建一码通订单
    @POST("https://store-test.example/platform-api/app/convergence/order/api/createOrder")
    @RealEntity
    fun createOrder(@Header("token") token: String, @Body body: ArrayMap<String, Any>): Observable<StoreOrderEntity>

    @POST("/api/product/cmsContent/createProIns")
    @RealEntity
    fun createProIns(@Body map: ArrayMap<String, Any>): Observable<String>

    // 保存表单实例
    @POST
    fun createProIns(
        @Header("token") token: String,
        @Url url: String,
        @Body body: CreateProIns
    ): Observable<SuccessData>

    /**
     * Unlike the previous overload, this one also sends an appId header and returns raw String
     * instead of SuccessData.
     */
    @RealEntity
    @POST
    fun createProIns(
        @Header("token") token: String,
        @Header("appId") appId: String,
        @Url url: String,
        @Body body: ArrayMap<String, Any>
    ): Observable<String>

    @RealEntity
    @POST("/api/mall-portal/web/shopReview/create")
    fun createShopReview(@Body body: ArrayMap<String, Any>): Observable<ResultEntity>

    @RealEntity
    @POST("api/app/feedback/createSession")
    fun createSupportSession(@Body body: ArrayMap<String, Any>): Observable<SessionEntity>

    // 创建表单实例
    @RealEntity
    @POST
    fun createText(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("X-XSRF-TOKEN") X_XSRF_TOKEN: String,
        @Header("token") token: String,
        @Url url: String,
        @Body body: CreateTextEntity
    ): Observable<CreateTextData>

    // 获取当前用户部门树
    @GET("https://oa-gateway.example/permission/tenant/dept/curUserDeptSelectTree")
    @RealEntity
    fun curUserDeptSelectTree(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("X-XSRF-TOKEN") X_XSRF_TOKEN: String,
        @Header("tenantId") tenantId: Int
    ): Observable<ChannelResponse>

    /**
     * cwgl and cwyz differ only in the final path segment and map to the same response type.
     */
    @GET("https://oa-gateway.example/oa/model/list/cwgl")
    @RealEntity
    fun cwgl(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("X-XSRF-TOKEN") X_XSRF_TOKEN: String,
        @Header("tenantId") tenantId: Int
    ): Observable<cwyzData>

    @GET("https://oa-gateway.example/oa/model/list/cwyz")
    @RealEntity
    fun cwyz(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("X-XSRF-TOKEN") X_XSRF_TOKEN: String,
        @Header("tenantId") tenantId: Int
    ): Observable<cwyzData>

    //删除绑定
    @POST("api/app/society/delBind")
    @RealEntity
    fun delBind(@Body params: HashMap<String, Any>): Observable<CodeLoginEntity>

    @RealEntity
    @GET("api/app/blackUser/delBlackUser")
    fun delBlackUser(@Query("id") id: String): Observable<ResultEntity>

    /**
     * A null infoId drops the query parameter entirely, because Retrofit skips null query values;
     * userId is always sent.
     */
    @RealEntity
    @GET("api/app/message/delSystemMessageById")
    fun delSystemMessageById(@Query("infoId") infoId: Int?, @Query("userId") userId: String): Observable<String>

    @RealEntity
    @POST("/api/mall-portal/web/member/address/delete/{id}")
    fun deleteAddress(@Path("id") id: Int): Observable<AddCartStateEntity>

    /**
     * deleteById is overloaded. This one is a relative GET, while the other is a POST to an
     * absolute OA URL that needs the OA headers.
     */
    @GET("/api/xxqg-api/contentProcess/deleteById/{id}")
    fun deleteById(@Path("id") id: Int?): Observable<ContestBaseForMoveData>

    // 删除登记
    @POST("https://oa-gateway.example/officialflow/receipt/registration/deleteById/{id}")
    @RealEntity
    fun deleteById(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("X-XSRF-TOKEN") X_XSRF_TOKEN: String,
        @Header("tenantId") tenantId: Int,
        @Path("id") id: Int
    ): Observable<SuccessData>

    /**
     * Retrofit URL-encodes the path value by default, so a conId containing "/" cannot add path
     * segments.
     */
    @POST("api/app/appUserComment/deleteVir/{ConId}")
    fun deleteCommentList(@Path("ConId") conId: String): Observable<Any>

    @RealEntity
    @GET("/api/mall-portal/web/order/deleteOrder")
    fun deleteOrder(@Query("orderId") orderId: Int): Observable<AddCartStateEntity>

    // 删除缓存
    @RealEntity
    @POST
    fun deleteRedis(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("token") token: String,
        @Url url: String,
        @Body body: ArrayMap<String, Any>
    ): Observable<SuccessData>

    // 删除表单实例
    @RealEntity
    @POST
    fun deleteText(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("token") token: String,
        @Url url: String,
        @Body body: ArrayMap<String, Any>
    ): Observable<SuccessData>

    //上传设备信息
    @POST("api/app/appAccount/deviceRecord")
    @RealEntity
    fun deviceRecord(@Body body: ArrayMap<String, Any>): Observable<AddCartStateEntity>

    @RealEntity
    @GET("/api/mall-portal/web/cashier/enterCash")
    fun enterCash(): Observable<MyPosDataAndCodeEntity>

    @GET("/api/mall-portal/web/shop/enterShop")
    fun enterShop(): Observable<NewMyShopDataEntity>

    @RealEntity
    @POST("/api/mall-portal/web/virtualPay/exchangeVirtualCoin")
    fun exchangeVirtualCoin(@Body body: ArrayMap<String, Any>): Observable<ResultEntity>

    //意见反馈
    @POST("api/app/cmsFeedback/save")
    fun feedBack(@Query("feedbackContent") feedbackContent: String, @Query("feedbackType") feedbackType: String): Observable<String>

    @GET("/api/xxqg-api/activityQa/findActivityQaRankSetting/{activityId}")
    fun findActivityQaRankSetting(@Path("activityId") activityId: Int?, @Query("appId") appId: String): Observable<RankSettingEntity>

    @GET("/api/xxqg-api/activityUser/findActivityUserByUserId")
    fun findActivityUserByUserId(@Query("appId") appId: String): Observable<ActivityUserEntity>

    @GET("/api/xxqg-api/activity/findAnnouncementByActivityId/{activityId}")
    fun findAnnouncementByActivityId(@Path("activityId") activityId: Int): Observable<AnnouncementEntity>

    // 获取用户基本信息
    @GET("api/app/appAccount/findAppUserBaseInfo")
    fun findAppUserBaseInfo(): Observable<MineUserInfo>

    /**
     * This shares its URL with findProcessDetailByConditionWen but also sends processInstanceId.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/process/findProcessDetailByCondition")
    fun findProcessDetailByCondition(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("X-XSRF-TOKEN") X_XSRF_TOKEN: String,
        @Header("tenantId") tenantId: Int,
        @Query("processInstanceId") processInstanceId: String,
        @Query("processId") processId: String
    ): Observable<ProcessDetailByCondition>

    /**
     * Same endpoint as findProcessDetailByCondition without processInstanceId, so the server only
     * sees processId.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/process/findProcessDetailByCondition")
    fun findProcessDetailByConditionWen(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("X-XSRF-TOKEN") X_XSRF_TOKEN: String,
        @Header("tenantId") tenantId: Int,
        @Query("processId") processId: String
    ): Observable<ProcessDetailByCondition>

    @GET("/api/app/subject/findSubjectDetailById/{subjectId}")
    fun findSubjectDetailById(@Path("subjectId") subjectId: String): Observable<OneNewsCategoryEntity>

    @GET("api/xxqg-api/vote/findById/{id}")
    fun findVoteInfoById(@Path("id") id: Int): Observable<VoteInfoEntity>

    // 完成签收
    @POST("https://oa-gateway.example/officialflow/receipt/registration/finished")
    @RealEntity
    fun finished(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("X-XSRF-TOKEN") X_XSRF_TOKEN: String,
        @Header("tenantId") tenantId: Int,
        @Body body: Any
    ): Observable<SuccessData>

    /**
     * pageNum is an Int and pageSize is a String, but both end up as plain query text, so callers
     * must pass pageSize as already-formatted digits.
     */
    @RealEntity
    @GET("api/app/flyingcard/pageFlyingcardCmsContentList")
    fun flyCardContentList(
        @Query("pageNum") pageNum: Int,
        @Query("relationId") relationId: String,
        @Query("relationType") relationType: String,
        @Query("pageSize") pageSize: String
    ): Observable<BaseApiData<ArrayList<NewFlyCardItem>>>

    @GET("api//app/flyingcard/listFlyingcardRelationNavs/{flyingcardId}")
    fun flyCardMenuList(@Path("flyingcardId") flyingcardId: String): Observable<ArrayList<FlyCardChannelItem>>

    @RealEntity
    @POST("api/app/appAccount/forgetPwd")
    fun forgetPwd(@Body body: ForgetPwdParam): Observable<CodeLoginEntity>

    //创建一码通
    @POST("https://store-test.example/platform-api/app/convergence/shop/api/generateCode")
    @RealEntity
    fun generateCode(@Header("token") token: String, @Body map: ArrayMap<String, Any>): Observable<String>

    /**
     * 344, 348 and 369 start with "/" but 352 does not. If the base URL has a path, 352 resolves
     * under it and the others do not.
     */
    @RealEntity
    @POST("/api/mall-portal/web/order/generateConfirmCouponOrder")
    fun generateConfirmCouponOrder(@Body body: ArrayMap<String, Any>): Observable<CartOrderEntityStateEntity>

    @RealEntity
    @POST("/api/mall-portal/web/order/generateConfirmOrder")
    fun generateConfirmOrder(@Body body: ArrayMap<String, Any>): Observable<CartOrderEntityStateEntity>

    @RealEntity
    @POST("api/mall-portal/web/order/generateConfirmSchoolOrder")
    fun generateConfirmSchoolOrder(@Body body: ArrayMap<String, Any>): Observable<CartOrderEntityStateEntity>

    /**
     * The form key is fixed in the path, so this method only ever fetches that one form.
     */
    @RealEntity
    @GET("https://oa-gateway.example/oa/form/generateFormByKey/affairs_user_shop")
    fun generateFormByKey(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("X-XSRF-TOKEN") X_XSRF_TOKEN: String,
        @Header("tenantId") tenantId: Int
    ): Observable<SuccessData>

    @POST("/api/mall-portal/web/order/generateOrder")
    fun generateOrder(@Body body: ArrayMap<String, Any>): Observable<OrderResponseEntity>

    @RealEntity
    @POST("/api/mall-portal/web/order/generateConfirmOrderByShop")
    fun generatePosConfirmOrder(@Body body: ArrayMap<String, Any>): Observable<PosCartOrderEntityStateEntity>

    @POST("/api/mall-portal/web/order/generateOrderByShop")
    fun generatePosOrder(@Body body: ArrayMap<String, Any>): Observable<OrderResponseEntity>

    /**
     * A null type drops the type parameter from the query instead of sending an empty value.
     */
    @RealEntity
    @GET("api/app/message/getAcceptMessage")
    fun getAcceptMessage(@Query("type") type: Int?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<MessageListEntity>

    /**
     * This overload and the next hit the same endpoint. This one sends no type at all when given
     * null, while the String overload always sends one.
     */
    @RealEntity
    @GET("api/app/message/getAcceptNotReadMessageNum")
    fun getAcceptNotReadMessageNum(@Query("type") type: Int?): Observable<String>

    /**
     * String variant of the previous call; an empty string is still sent as "type=".
     */
    @RealEntity
    @GET("api/app/message/getAcceptNotReadMessageNum")
    fun getAcceptNotReadMessageNum(@Query("type") type: String): Observable<String>

    /**
     * Paging here mixes an Int page number with a String page size, as in the other
     * account-content calls.
     */
    @GET("api/app/wanAccountApp/getDalrotiaAccountContent")
    fun getAccountContent(@Query("id") id: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<ArrayList<BaseWidgetData>>

    @GET("api/app/wanAccountApp/getAccountContentFocus")
    fun getAccountContentFocus(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<ArrayList<BaseWidgetData>>

    @RealEntity
    @GET("api/app/wanAccountApp/getAccountDynamic")
    fun getAccountDynamic(@Query("id") id: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<AccountDynamicData>

    @RealEntity
    @GET("api/app/wanAccountApp/getAccountRecommend")
    fun getAccountRecommend(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<AccountApiResponse>

    /**
     * A null activityType omits the type filter from the query.
     */
    @RealEntity
    @GET("/api/xxqg-api/activity/page")
    fun getActivitiesByType(@Query("type") activityType: Int?, @Query("appId") appId: String): Observable<BaseApiData<LearnActivityEntity>>

    /**
     * activityId is nullable here but is used as a path value, so callers must supply it.
     */
    @GET("/api/xxqg-api/activity/preview/{activityId}")
    fun getActivityInfo(@Path("activityId") activityId: Int?, @Query("appId") appId: String): Observable<LearnActivityInfoEntity>

    /**
     * Unlike most paged calls in this interface, pageSize here is an Int.
     */
    @GET("/api/xxqg-api/appActivitySurvey/getActivitySurveyTimes")
    fun getActivitySurveyTimes(@Query("activityId") activityId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<ActivityRecordListEntity>

    @GET("/api/mall-portal/web/member/address/list")
    fun getAddressList(): Observable<ArrayList<ShopAddressEntity>>

    @POST("/api/app/adv/advInfo")
    fun getAdvInfo(@Body body: ArrayMap<String, Any>): Observable<ArrayList<BaseWidgetData>>

    @POST("/api/mall-portal/web/product/getAllCategoryProducts")
    fun getAllCategoryProducts(@Body body: ArrayMap<String, Any>): Observable<ArrayList<ProductCategoryResponse>>

    /**
     * The caller supplies the full or relative URL; appId is appended as a query parameter after
     * any query the URL already carries.
     */
    @RealEntity
    @GET
    fun getAllSection(@Header("token") token: String, @Url url: String, @Query("appId") appId: Int): Observable<ChannelResponse>

    @GET("https://oa-gateway.example/permission/affairs/getAllShopList/{id}")
    fun getAllShopList(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("X-XSRF-TOKEN") X_XSRF_TOKEN: String,
        @Header("tenantId") tenantId: Int,
        @Path("id") id: Int?
    ): Observable<ArrayList<MealsData>>

    /**
     * This and getAnnouncementContentByColumnId share one endpoint and differ only in whether
     * channelId or columnId is sent. Here all three query values are Strings.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    fun getAnnouncementContent(@Query("channelId") channelId: String, @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * Same endpoint as getAnnouncementContent, filtered by columnId instead.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    fun getAnnouncementContentByColumnId(@Query("columnId") columnId: String, @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    @GET("/api/system/sysTheme/getAppThemeConfigByAppId")
    fun getAppThemeConfigByAppId(): Observable<AppThemeEntity>

    //获取流程信息
    @POST("https://oa-gateway.example/oa/activity/getApprovalNodeList")
    @RealEntity
    fun getApprovalNodeList(
        @Header("Authorization") Authorization: String,
        @Header("AuthenticationType") AuthenticationType: String,
        @Header("app-platform") app_platform: String,
        @Header("X-XSRF-TOKEN") X_XSRF_TOKEN: String,
        @Header("tenantId") tenantId: Int,
        @Body body: ApprovalNode
    ): Observable<ApprovalProcessResponse>

    /**
     * The body is a String-to-String map, so non-string values must be converted by the caller.
     */
    @POST("/api/app/appAudit/getApproveList")
    fun getApproveList(@Body body: HashMap<String, String>): Observable<ArrayList<BaseWidgetData>>

    /**
     * A POST that carries paging in the query and filters in the body. The URL comes from the
     * caller, and the token and appId headers are both required.
     */
    @POST
    fun getApproveListForEdit(
        @Header("token") token: String,
        @Header("appId") appId: String,
        @Url url: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Body body: ArrayMap<String, Any>
    ): Observable<ArrayList<BaseWidgetData>>

    @RealEntity
    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getArticleAndAdDetail(@Body body: ArrayMap<String, Any>): Observable<ArticleAndAdDetailEntity>

    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getArticleDetail(@Body body: ArrayMap<String, Any>): Observable<ArticleDetailEntity>

    /**
     * The caller-supplied URL replaces the fixed path used by getArticleDetail for the same kind
     * of lookup.
     */
    @RealEntity
    @POST
    fun getArticleDetailForEdit(@Header("token") token: String, @Url url: String, @Body body: ArrayMap<String, Any>): Observable<ArticleResponse>

    /**
     * type is an Int here, while channelId and columnId are sent as text.
     */
    @GET("api/app/askCategories/list")
    fun getAskCategories(@Query("channelId") channelId: String, @Query("columnId") columnId: String, @Query("type") type: Int): Observable<ArrayList<AskCategoryEntity>>
}
