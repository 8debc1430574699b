package com.dalrotia.client.net

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AccountApiResponse
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.AppColorEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.CbTokenData
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.ContentRequest
import com.brineno.guanhuaiclient.entity.CreateTextData
import com.brineno.guanhuaiclient.entity.DocumentInfo
import com.brineno.guanhuaiclient.entity.GoodsResponseData
import com.brineno.guanhuaiclient.entity.LikeEntity
import com.brineno.guanhuaiclient.entity.LoginParam
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.LosePubParams
import com.brineno.guanhuaiclient.entity.MeetingResponse
import com.brineno.guanhuaiclient.entity.MeetingRoomResponse
import com.brineno.guanhuaiclient.entity.MessageEntity
import com.brineno.guanhuaiclient.entity.MessageRecordEntity
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.PayMethodEntity
import com.brineno.guanhuaiclient.entity.PickupDataEntity
import com.brineno.guanhuaiclient.entity.PosCartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.PostPayMethodVirtualCoin
import com.brineno.guanhuaiclient.entity.QuestionActivityEntity
import com.brineno.guanhuaiclient.entity.RealCodeLoginEntity
import com.brineno.guanhuaiclient.entity.ReportReleaseParams
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.brineno.guanhuaiclient.entity.SaveAskEntity
import com.brineno.guanhuaiclient.entity.SaveOrUpdateResponse
import com.brineno.guanhuaiclient.entity.ScanPayResultEntity
import com.brineno.guanhuaiclient.entity.SchoolHomeResponse
import com.brineno.guanhuaiclient.entity.SearchUserBean
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.SendMessageEntity
import com.brineno.guanhuaiclient.entity.ShareInfoEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShopScanStateEntity
import com.brineno.guanhuaiclient.entity.SideAdEntity
import com.brineno.guanhuaiclient.entity.SignInEntity
import com.brineno.guanhuaiclient.entity.SmsParam
import com.brineno.guanhuaiclient.entity.SocialLoginEntity
import com.brineno.guanhuaiclient.entity.StartProcessJsonData
import com.brineno.guanhuaiclient.entity.StopProcess
import com.brineno.guanhuaiclient.entity.StorePayMethod
import com.brineno.guanhuaiclient.entity.StoreShopRecordPageEntity
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.brineno.guanhuaiclient.entity.StoreUserInfo
import com.brineno.guanhuaiclient.entity.StoreUserOrderEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TaskListEntity
import com.brineno.guanhuaiclient.entity.ThumbsUpParam
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.brineno.guanhuaiclient.entity.TransferResultEntity
import com.brineno.guanhuaiclient.entity.UpdateFactorEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.startFlowDeptEntity
import com.brineno.guanhuaiclient.entity.startFlowEntity
import com.dalrotia.client.http.annotation.RealEntity

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * 获取验证码
     */
    @POST("api/app/appsms/sendCode")
    fun sendSmsCode(@Body param: SmsParam?): Observable<Any>

    @RealEntity
    @POST("api/app/appAccount/regAccountByMobile")
    fun regAccountByMobile(@Body param: LoginParam?): Observable<RealCodeLoginEntity>

    /**
     * Both dates go out as query text exactly as passed, URL-encoded by Retrofit. An empty string
     * still adds the parameter with no value.
     */
    @GET("api/hbb/hbb/share/user/all/page")
    fun shareList(
        @Query("pageNum") pageNum: Int, @Query("startDate") startDate: String,
        @Query("endDate") endDate: String, @Query("pageSize") pageSize: Int
    ): Observable<ShareInfoEntity>

    /**
     * 发布失物招领
     */
    @POST("api/app/cmsLostInfo/save")
    fun submitLosePublishInfo(@Body param: LosePubParams): Observable<Any>

    /**
     * A RequestBody argument is sent without going through the converter, so the caller sets its
     * content type and encoding.
     */
    @POST("api/product/cmsHuainhAccout/focus")
    fun setHuainhAccoutFollowUser(@Body body: RequestBody?): Observable<Any>

    @POST("api/product/cmsHuainhAccout/save")
    fun registerHuainhAccout(@Body body: RequestBody?): Observable<Any>

    /**
     * 账号取消关注
     */
    @POST("api/product/cmsHuainhAccout/cancelFocus")
    fun setHuainhAccoutCancelFollowUser(@Body body: RequestBody?): Observable<Any>

    /**
     * 社会化登录获取用户信息
     */
    @POST("api/app/society/login")
    fun socialLogin(@Body params: LoginParams?): Observable<UserEntity>

    /**
     * 注册登录获取用户信息
     */
    @RealEntity
    @POST("api/app/society/login")
    fun socialLogin(@Body params: HashMap<String, Any>?): Observable<SocialLoginEntity>

    /**
     * 第三方注册
     */
    @RealEntity
    @POST("api/app/appAccount/thirdRegister")
    fun thirdBindingPhoneNumber(@Body body: RequestBody?): Observable<SocialLoginEntity>

    /**
     * 发送更换手机号验证码
     */
    @POST("api/app/appsms/sendChangePhoneNumberCode")
    fun sendChangePhoneNumberCode(@Body param: SmsParam?): Observable<Any>

    /**
     * 更新用户因子
     */
    @RealEntity
    @GET("api/app/appAccount/updateFactor")
    fun updateFactor(): Observable<UpdateFactorEntity>

    /**
     * 获取侧标广告
     */
    @POST("api/app/adv/sideAdvertisement")
    fun sideAdvertisement(@Body param: HashMap<String, Any>?): Observable<ArrayList<SideAdEntity>>

    @POST("api/app/appAccount/signInWithScore")
    fun signInWithScore(@Body body: RequestBody?): Observable<Any>

    @RealEntity
    @POST("api/app/integral/setIntegralBeans")
    fun setIntegralBeans(@Body param: ArrayMap<String, Any>?): Observable<String>

    /**
     * 用户搜索
     */
    @GET("api/product/cmsContent/wholeSearch")
    fun searchUser(
        @Query("dataObjId") dataObjId: String,
        @Query("title") title: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String
    ): Observable<ArrayList<SearchUserBean>>

    /**
     * 圈子搜索
     */
    @GET("api/product/cmsContent/wholeSearch")
    fun searchCircle(
        @Query("dataObjId") dataObjId: String,
        @Query("title") title: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String
    ): Observable<ArrayList<CircleEntity>>

    /**
     * This path starts with "/", so it is resolved from the host root, unlike its "api/..."
     * neighbours. A null name or pageSize drops that parameter, while pageNum is always sent.
     */
    @RealEntity
    @GET("/api/app/wanAccountApp/getDalrotiaAccount")
    fun searchSubscribeAccount(
        @Query("name") name: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String?
    ): Observable<AccountApiResponse>

    @RealEntity
    @POST("api/app/reportControl/save")
    fun reportControl(@Body param: ArrayMap<String, Any>?): Observable<ResultEntity>

    @RealEntity
    @GET("api/app/feedback/session/pageRecords")
    fun supportRecords(
        @Query("sessionId") sessionId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<MessageRecordEntity>

    @POST("api/app/feedback/send")
    @RealEntity
    fun sendSupport(@Body param: MessageEntity?): Observable<SendMessageEntity>

    /**
     * 上传点赞信息
     */
    @POST("api/app/cmsCollectReportContent/addLike")
    fun reportAddLike(@Body topic: TopicParamEntity?): Observable<Any>

    /**
     * 取消点赞信息
     */
    @POST("api/app/cmsCollectReportContent/unLike")
    fun reportUnLike(@Body topic: TopicParamEntity?): Observable<Any>

    /**
     * 上传关注信息
     */
    @POST("api/app/cmsCollectReportContent/addFollow")
    fun reportAddFollow(@Body topic: TopicParamEntity?): Observable<Any>

    /**
     * 取消关注信息
     */
    @POST("api/app/cmsCollectReportContent/unFollow")
    fun reportUnFollow(@Body topic: TopicParamEntity?): Observable<Any>

    /**
     * 上传评论信息
     */
    @POST("api/app/cmsCollectReportContent/addComment")
    fun reportAddComment(@Body topic: TopicParamEntity?): Observable<Any>

    /**
     * 删除评论
     */
    @POST("api/app/cmsCollectReportContent/deleteComment")
    fun reportDeleteComment(@Body topic: TopicParamEntity?): Observable<Any>

    /**
     * 分享发布
     */
    @POST("api/app/cmsCollectReportContent/save")
    fun releaseReport(@Body report: ReportReleaseParams?): Observable<Any>

    /**
     * The token travels in the query string, not a header, so it is part of the URL. A null token
     * omits the parameter.
     */
    @RealEntity
    @GET("api/mall-portal/web/topic/list")
    fun schoolList(@Query("token") token: String?): Observable<SchoolHomeResponse>

    /**
     * 扫码校验
     */
    @RealEntity
    @POST("/api/mall-portal/web/sso/verify")
    fun scanCode(@Body param: ArrayMap<String, Any>?): Observable<AddCartStateEntity>

    /**
     * Same endpoint as scanCode and shopScanCode, with only the declared return type differing.
     * The same kind of reply is therefore parsed into ScanPayResultEntity here, so the caller must
     * pick the method whose entity matches what the server returns for that scan.
     */
    @RealEntity
    @POST("/api/mall-portal/web/sso/verify")
    fun scanPayCode(@Body param: ArrayMap<String, Any>?): Observable<ScanPayResultEntity>

    /**
     * 自提点搜索
     */
    @GET("/api/mall-portal/web/selfPickupApp/list")
    fun selfPickupList(
        @Query("gs") gs: String,
        @Query("name") name: String,
        @Query("shopId") shopId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String
    ): Observable<ArrayList<SelfPickupEntity>>

    /**
     * 自提订单查询
     */
    @GET("/api/mall-portal/web/selfPickupApp/selOrder")
    fun selPickupOrder(
        @Query("status") status: Int,
        @Query("shopId") shopId: Int,
        @Query("pickupId") pickupId: Int,
        @Query("mobile") mobile: String,
        @Query("beginTime") beginTime: String,
        @Query("endTime") endTime: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String
    ): Observable<ArrayList<OrderDetail>>

    /**
     * Both ids are sent as decimal query text, and zero is sent as "0", not omitted.
     */
    @GET("/api/mall-portal/web/selfPickupApp/selSelfPickupData")
    fun selSelfPickupData(
        @Query("shopId") shopId: Int,
        @Query("pickupId") pickupId: Int
    ): Observable<PickupDataEntity>

    /**
     * 获取板块内容
     */
    @POST("api/app/cmsPlateSection/selTitleFlowBySection")
    fun selTitleFlowBySection(@Body param: ArrayMap<String, Any>?): Observable<ArrayList<BaseWidgetData>>

    /**
     * Root-relative path, resolved from the host whatever path the base URL has.
     */
    @GET("/api/xxqg-api/clockRecord/selectMonthRecord")
    fun selectMonthRecord(
        @Query("userId") userId: String,
        @Query("appId") appId: String
    ): Observable<SignInEntity>

    /**
     * Absolute URL, so this call goes to that host whatever the base URL is. The server sees the
     * query keys "page" and "limit", not the Kotlin names pageNum and pageSize.
     */
    @RealEntity
    @GET("https://store-test.example/platform-api/app/convergence/shop/api/shopEntrance")
    fun shopEntranceList(
        @Header("token") token: String,
        @Query("shopId") shopId: String,
        @Query("page") pageNum: Int,
        @Query("limit") pageSize: String
    ): Observable<StoreShopRecordPageEntity>

    /**
     * Absolute URL on the same host as shopEntranceList. The token goes in a "token" header and is
     * dropped when null.
     */
    @RealEntity
    @POST("https://store-test.example/platform-api/app/convergence/order/api/selOrder")
    fun selOrder(
        @Header("token") token: String?,
        @Body param: ArrayMap<String, Any>
    ): Observable<StoreUserOrderEntity>

    @RealEntity
    @POST
    fun selfApprove(
        @Header("token") token: String?,
        @Body param: Any?,
        @Url url: String?
    ): Observable<SuccessData>

    /**
     * Same shape as selfApprove, so the endpoint is decided entirely by the url the caller passes.
     */
    @RealEntity
    @POST
    fun saveKeyword(
        @Header("token") token: String?,
        @Body param: Any?,
        @Url url: String?
    ): Observable<SuccessData>

    /**
     * Sends both a token and an appId header, dropping either one when null. The url is supplied
     * by the caller, as in selfApprove.
     */
    @RealEntity
    @POST
    fun saveOrUpdate(
        @Header("token") token: String?,
        @Header("appId") appId: String?,
        @Url url: String?,
        @Body params: ContentRequest?
    ): Observable<SaveOrUpdateResponse>

    /**
     * All four headers are dropped when null. Authorization is sent exactly as passed, so any
     * scheme prefix must already be part of oaToken.
     */
    @RealEntity
    @POST
    fun submitTextToReview(
        @Header("Authorization") oaToken: String?,
        @Header("AuthenticationType") authenticationtype: String?,
        @Header("app-platform") platform: String?,
        @Header("token") token: String?,
        @Url url: String?,
        @Body param: ArrayMap<String, Any>
    ): Observable<CreateTextData>

    @RealEntity
    @POST
    fun replaceEdit(
        @Body param: Any?,
        @Url url: String?
    ): Observable<CbTokenData>

    /**
     * tenantId is sent as its decimal text. Both tokens travel in the query string and are
     * non-null, so they are always present in the URL.
     */
    @RealEntity
    @GET("https://oa-gateway.example/sso-server/qrcode/scan")
    fun scan(
        @Header("Authorization") oaToken: String?,
        @Header("AuthenticationType") authenticationtype: String?,
        @Header("app-platform") platform: String?,
        @Header("X-XSRF-TOKEN") xsrfToken: String?,
        @Header("tenantId") tenantId: Int,
        @Query("token") token: String,
        @Query("lgToken") lgToken: String
    ): Observable<SuccessData>

    /**
     * Takes the same headers as submitTextToReview, but the reply is read as SuccessData.
     */
    @RealEntity
    @POST
    fun reviewText(
        @Header("Authorization") oaToken: String?,
        @Header("AuthenticationType") authenticationtype: String?,
        @Header("app-platform") platform: String?,
        @Header("token") token: String?,
        @Url url: String?,
        @Body param: ArrayMap<String, Any>?
    ): Observable<SuccessData>

    /**
     * 门店设置
     */
    @RealEntity
    @POST("/api/mall-portal/web/device/bind")
    fun shopBind(@Body param: ArrayMap<String, Any>?): Observable<AddCartStateEntity>

    /**
     * 门店扫码枪扫码
     */
    @RealEntity
    @POST("/api/mall-portal/web/sso/verify")
    fun shopScanCode(@Body param: ArrayMap<String, Any>): Observable<ShopScanStateEntity>

    /**
     * 门店设置解绑
     */
    @RealEntity
    @POST("/api/mall-portal/web/device/unbind")
    fun shopUnbind(
        @Query("merchantId") merchantId: Int,
        @Query("deviceId") deviceId: String,
        @Query("stableDeviceId") stableDeviceId: String,
        @Query("deviceType") deviceType: String
    ): Observable<AddCartStateEntity>

    /**
     * 提交虚拟币支付
     */
    @POST("/api/mall-portal/web/virtualPay/setPayOrder")
    fun setPayMethodList(@Body param: PostPayMethodVirtualCoin?): Observable<PayMethodEntity>

    @POST("api/app/ContentOperate/ThumbsUp")
    fun thumbsUp(@Body data: ThumbsUpParam?): Observable<String>

    /**
     * Overloaded with the transfer below. Kotlin picks between them by argument list, and the two
     * go to different hosts and parse different reply types.
     */
    @RealEntity
    @POST("api/mall-portal/web/pay/transfer")
    fun transfer(@Body param: ArrayMap<String, Any>?): Observable<TransferResultEntity>

    @RealEntity
    @POST("https://oa-gateway.example/oa/task/transfer")
    fun transfer(
        @Header("Authorization") oaToken: String?,
        @Header("AuthenticationType") authenticationtype: String?,
        @Header("app-platform") platform: String?,
        @Header("X-XSRF-TOKEN") xsrfToken: String?,
        @Header("tenantId") tenantId: Int,
        @Body param: Any?
    ): Observable<SuccessData>

    /**
     * sectionId and pageNum are nullable and left out of the URL when null. title and pageSize are
     * always sent, even as empty strings.
     */
    @RealEntity
    @GET("api/system/cmsPlateSection/sectionQuery")
    fun sectionQuery(
        @Query("sectionId") sectionId: Int?,
        @Query("pageNum") pageNum: Int?,
        @Query("title") title: String,
        @Query("pageSize") pageSize: String
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    @RealEntity
    @POST("api/app/ask/save")
    fun saveAskQuestion(@Body params: SaveAskEntity): Observable<String>

    /**
     * Both parameters are nullable, and a null one is omitted from the query rather than sent as
     * empty.
     */
    @GET("/api/xxqg-api/content/setContentLike")
    fun setContentLike(
        @Query("id") id: Int?, @Query("type") type: Int?
    ): Observable<LikeEntity>

    @GET("/api/app/AppColor/selectAppColor")
    fun selectAppColor(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: String
    ): Observable<ArrayList<AppColorEntity>>

    @GET("api/system/task/list")
    @RealEntity
    fun taskList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<TaskListEntity>

    /**
     * goodsName and type are non-null, so an empty string still sends the parameter with no value.
     */
    @RealEntity
    @GET("https://oa-gateway.example/permission/inventory/selectList")
    fun selectList(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("goodsName") goodsName: String,
        @Query("type") type: String
    ): Observable<GoodsResponseData>

    /**
     * pageSize is listed before pageNum, which only affects their order in the query string.
     */
    @RealEntity
    @GET("api/product/cmsContentAccessRecord/selectCmsContentByUserId")
    fun selectCmsContentByUserId(
        @Query("userId") userId: String,
        @Query("title") title: String,
        @Query("pageSize") pageSize: Int?,
        @Query("pageNum") pageNum: Int?
    ): Observable<BaseApiData<List<BaseWidgetData>>>

    /**
     * The path is fixed, including its last segment, and only the time range varies.
     */
    @RealEntity
    @GET("https://oa-gateway.example/calendar/meetingRoom/selectMeetingRoomList/1")
    fun selectMeetingRoomList(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
    ): Observable<MeetingRoomResponse>

    /**
     * Every OA gateway call from here on takes the same five headers as non-null values, so all of
     * them are always sent. This differs from scan and the OA transfer, where the string headers
     * may be dropped.
     */
    @RealEntity
    @POST("https://oa-gateway.example/oa/process/startProcessWithFormByDeploymentId")
    fun startProcess(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Body param: StartProcessJsonData
    ): Observable<SuccessData>

    @RealEntity
    @POST("https://oa-gateway.example/oa/process/stopProcess")
    fun stopProcess(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Body param: StopProcess
    ): Observable<SuccessData>

    @RealEntity
    @POST("https://oa-gateway.example/officialflow/receipt/dept/startFlow")
    fun startFlowDept(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Body param: startFlowDeptEntity
    ): Observable<SuccessData>

    @RealEntity
    @POST("https://oa-gateway.example/officialflow/receipt/registration/startFlow")
    fun startFlow(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Body param: startFlowEntity
    ): Observable<SuccessData>

    /**
     * Root-relative path, unlike the "api/..." calls.
     */
    @POST("/api/xxqg-api/activityQa/startQa")
    fun startQuestion(@Body param: HashMap<String, Any>?): Observable<QuestionActivityEntity>

    @RealEntity
    @POST("https://oa-gateway.example/officialflow/receipt/registration/staging")
    fun registration(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Body param: DocumentInfo
    ): Observable<SuccessData>

    /**
     * id fills {id} in the path as decimal text. Since Int cannot be null, the segment is always
     * present.
     */
    @RealEntity
    @GET("https://oa-gateway.example/calendar/schedule/findById/{id}")
    fun scheduleFindDetailById(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Path("id") id: Int
    ): Observable<MeetingResponse>

    @RealEntity
    @POST("https://store-test.example/platform-api/app/convergence/complaint/api/save")
    fun saveFeedback(
        @Header("token") token: String,
        @Body param: ArrayMap<String, Any>
    ): Observable<StoreStateEntity>

    @RealEntity
    @POST("https://store-test.example/platform-api/app/index/smsCodeByCode")
    fun smsCodeByCode(
        @Header("token") token: String,
        @Body param: ArrayMap<String, Any>
    ): Observable<StoreStateEntity>

    /**
     * Unlike the other calls to this host, it sends no token header.
     */
    @RealEntity
    @POST("https://store-test.example/platform-api/app/auth/loginByApp")
    fun storeLoginByToken(
        @Body param: ArrayMap<String, Any>
    ): Observable<StoreUserInfo>

    @RealEntity
    @POST("https://store-test.example/platform-api/app/convergence/user/api/selectIsWithoutCodePay")
    fun selectIsWithoutCodePay(
        @Header("token") token: String?
    ): Observable<StorePayMethod>

    /**
     * id replaces {id} in the path, and the address itself goes in the body.
     */
    @RealEntity
    @POST("/api/mall-portal/web/member/address/update/{id}")
    fun updateAddress(
        @Path("id") id: Int,
        @Body param: ShopAddressEntity
    ): Observable<AddCartStateEntity>

    @RealEntity
    @POST("/api/mall-portal/web/order/updateGenerateConfirmOrder")
    fun updateGenerateConfirmOrder(
        @Body param: ArrayMap<String, Any>
    ): Observable<CartOrderEntityStateEntity>

    /**
     * A sibling of updateGenerateConfirmOrder on a separate "ByShop" path, with its reply parsed
     * into the Pos entity instead.
     */
    @RealEntity
    @POST("/api/mall-portal/web/order/updateGenerateConfirmOrderByShop")
    fun updateGeneratePosConfirmOrder(
        @Body param: ArrayMap<String, Any>
    ): Observable<PosCartOrderEntityStateEntity>

    //门店商城
    @GET("/api/mall-portal/web/product/queryProductCondition")
    fun searchShopPosProductList(
        @Query("receiveWay") receiveWay: String?,
        @Query("keyword") keyword: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String?,
        @Query("tag") tag: String?
    ): Observable<ArrayList<ShopProductEntity>>
}
