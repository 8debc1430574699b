package com.dalrotia.client.net

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AccountResponse
import com.brineno.guanhuaiclient.entity.AddArticleData
import com.brineno.guanhuaiclient.entity.AddArticleEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.AddHuaiHelpEntity
import com.brineno.guanhuaiclient.entity.AddHuaiShareEntity
import com.brineno.guanhuaiclient.entity.AddStoreEntity
import com.brineno.guanhuaiclient.entity.AddVoteEntity
import com.brineno.guanhuaiclient.entity.AddVoteResultEntity
import com.brineno.guanhuaiclient.entity.AdvEjectResp
import com.brineno.guanhuaiclient.entity.AppVersion
import com.brineno.guanhuaiclient.entity.AskEntity
import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.BaseMsg
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CallForPaperEntity
import com.brineno.guanhuaiclient.entity.CarListResponse
import com.brineno.guanhuaiclient.entity.ChannelListEntity
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.ContentInfo
import com.brineno.guanhuaiclient.entity.ConvertToCdiReq
import com.brineno.guanhuaiclient.entity.ConvertToCdiRes
import com.brineno.guanhuaiclient.entity.EveryDaySignEntity
import com.brineno.guanhuaiclient.entity.FocusAndBlockEntity
import com.brineno.guanhuaiclient.entity.FocusAndBlockUserEntity
import com.brineno.guanhuaiclient.entity.ImLiveRoomEntity
import com.brineno.guanhuaiclient.entity.ImTextLiveEntity
import com.brineno.guanhuaiclient.entity.IsFocus
import com.brineno.guanhuaiclient.entity.LaunchVideoEntity
import com.brineno.guanhuaiclient.entity.LearnAwardEntity
import com.brineno.guanhuaiclient.entity.LeaveResponse
import com.brineno.guanhuaiclient.entity.LogExitAppEntity
import com.brineno.guanhuaiclient.entity.LogInitEntity
import com.brineno.guanhuaiclient.entity.LogoEntity
import com.brineno.guanhuaiclient.entity.PlatformResponse
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.brineno.guanhuaiclient.entity.ReviewEntity
import com.brineno.guanhuaiclient.entity.SearchTabItemBean
import com.brineno.guanhuaiclient.entity.SettingEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.SignListEntity
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TaskResultEntity
import com.brineno.guanhuaiclient.entity.TopicCommentEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.cwyzData
import com.dalrotia.client.http.annotation.RealEntity

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

// Retrofit endpoints for accounts, carts, articles, circles and related requests.
interface ApiService {

    //授权
    @RealEntity
    @POST("api/mall-portal/darunfa/authorize")
    fun authorize(@Header("Content-Type") type: String,@Body param: ArrayMap<String, Any>): Observable<SuccessData>

    /*
   * 获取授权token
   * */
    @RealEntity
    @GET
    fun channelAccount(@Header("token") token: String,@Header("appId") appid: String, @Url url: String,@Query("appId") appId: String): Observable<AccountResponse>

    /**
     * 获取频道数据
     */
    @RealEntity
    @POST
    fun channelList(@Header("token") token: String,@Header("appId") appid: String, @Url url: String,@Body param: Any): Observable<PlatformResponse>

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * rather than replacing that path.
     */
    @RealEntity
    @POST("api/hbb/hbb/disclosure/save")
    fun addQuestion(@Body params: AddHuaiHelpEntity): Observable<ResultEntity>

    /**
     * 分享
     */
    @RealEntity
    @POST("api/hbb/hbb/share/save")
    fun addShare(@Body params: AddHuaiShareEntity): Observable<ResultEntity>

    /*
   * 获取帖子列表
   * */
    @GET("/api/app/cmsPlateSection/channelContentQuery")
    fun channelContentQuery(@Query("channelId") channelId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<ArrayList<BaseWidgetData>>
    /**
     * 提交指数模型审核
     * @param reviews 已修改的表列表
     * @return Observable<ResultEntity>
     */
    @RealEntity
    @POST("/api/product/cmsContent/batchCreateProIns")
    fun batchCreateProIns(@Body reviews: List<ReviewEntity>): Observable<ResultEntity>

    /**
     * A leading slash resolves this against the host root of the base URL, so any path segment in
     * the base URL is dropped. pageNum is an Int and pageSize a String, but both go out as plain
     * query text, e.g. pageNum=1&pageSize=10.
     */
    @RealEntity
    @GET("/api/app/configApp/selByAppId")
    fun configApp(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<LogoEntity>
    /*
  * 获取帖子列表
  * */
    @POST("/api/product//cmsContent/appPageCmsContentList")
    fun appPageCmsContentList(@Header("token") token: String, @Body param: Any): Observable<ArrayList<BaseWidgetData>>

    /**
     * An absolute URL here overrides the configured base URL entirely. Every gateway call in this
     * interface sends the same five headers. tenantId is an Int and is written into the header as
     * its decimal text.
     */
    @RealEntity
    @POST("https://gateway.example/oa/task/abandoned")
    fun abandoned(@Header("Authorization") oaToken: String, @Header("AuthenticationType") authenticationtype: String,
                  @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") xsrfToken: String, @Header("tenantId") tenantId: Int,
                  @Body param: ArrayMap<String, Any>): Observable<AddCartStateEntity>

    /**
     * 二维码登录确认
     */
    @RealEntity
    @GET("https://gateway.example/sso-server/qrcode/confirm")
    fun confirm(@Header("Authorization") oaToken: String, @Header("AuthenticationType") authenticationtype: String,
                @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") xsrfToken: String, @Header("tenantId") tenantId: Int,
                @Query("tempToken") tempToken: String, @Query("lgToken") lgToken: String): Observable<SuccessData>
    /**
     * The typed request object is serialized as the JSON body by the configured converter.
     */
    @RealEntity
    @POST("api/mall-portal/web/virtualPay/convertToCdi")
    fun convertToCdi(@Body req: ConvertToCdiReq): Observable<ConvertToCdiRes>

    /**
     * The value is sent under the query key env. The Kotlin parameter name has no effect on the
     * request.
     */
    @RealEntity
    @GET("/api/app/appAccount/authentication")
    fun authentication(@Query("env") pageNo: String): Observable<AuthenticationEntity>
    /**
     * 查询车辆列表
     */
    @RealEntity
    @GET("https://gateway.example/permission/vehicle/selectList")
    fun carSelectList(@Header("Authorization") oaToken: String, @Header("AuthenticationType") authenticationtype: String,
                      @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") xsrfToken: String, @Header("tenantId") tenantId: Int,
                      @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: String, @Query("status") status: Int): Observable<CarListResponse>
    /**
     *用车申请模型
     */
    @RealEntity
    @GET("https://gateway.example/oa/model/list/cggl")
    fun cggl(@Header("Authorization") oaToken: String, @Header("AuthenticationType") authenticationtype: String,
             @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") xsrfToken: String, @Header("tenantId") tenantId: Int): Observable<cwyzData>
    /**
     *采购保管模型
     */
    @RealEntity
    @GET("https://gateway.example/oa/model/list/caiggl")
    fun caiggl(@Header("Authorization") oaToken: String, @Header("AuthenticationType") authenticationtype: String,
             @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") xsrfToken: String, @Header("tenantId") tenantId: Int): Observable<cwyzData>
    /**
     * 请假模型
     */
    @RealEntity
    @GET("https://gateway.example/oa/model/list/askForLeave")
    fun askForLeave(@Header("Authorization") oaToken: String, @Header("AuthenticationType") authenticationtype: String,
               @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") xsrfToken: String, @Header("tenantId") tenantId: Int): Observable<cwyzData>

    /**
     * 批量保存内容信息
     */
    @POST
    fun addSaveall(@Header("token") token:String,@Url url: String, @Body param: List<ContentInfo>): Observable<SuccessData>
    /**
     * 获取能否选择天数
     */
    @RealEntity
    @GET("https://gateway.example/permission/leave/calculateDays/7")
    fun calculateDays(@Header("Authorization") oaToken: String, @Header("AuthenticationType") authenticationtype: String,
                      @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") xsrfToken: String, @Header("tenantId") tenantId: Int): Observable<LeaveResponse>

    /**
     * 获取启动页视频或图片
     *
     * @return Observable<ArrayList<LaunchVideoEntity>>
     */
    @POST("api/app/adv/advVideo")
    fun advVideo(@Body param: HashMap<String, Any>): Observable<ArrayList<LaunchVideoEntity>>

    /**
     * 获取启动页跳出或者关闭页
     */
    @POST("api/app/adv/advEject")
    fun advEject(@Body param: HashMap<String, Any>): Observable<AdvEjectResp>

    /**
     * 获取通知列表数据
     *
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNotice")
    fun appGetListForNotice(@Query("sectionId") sectionId: String, @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * 获取组件导航栏数据
     *
     * @param plateId 父ID
     * @return Observable<ChannelListEntity>
     */
    @GET("/api/app/plate_channel/appPlateList")
    fun appPlateList(@Query("plateId") plateId: Int?): Observable<ChannelListEntity>

    /**
     * 搜索导航列表
     */
    @GET("api/app/appSearchNavigation/list")
    fun appSearchNavigationList(): Observable<ArrayList<SearchTabItemBean>>

    /**
     * The map is serialized as the request body, so its keys become the field names the server
     * reads.
     */
    @POST("/api/im-server/chatRoom/setForbiddenTalking")
    fun forbiddenTalking(@Body param: HashMap<String, Any>): Observable<String>

    /**
     * 解禁
     */
    @POST("/api/im-server/chatRoom/setThievesForbiddenTalking /{userId}/{status}")
    fun forbiddenTalkingStatus(@Path("userId") cancel: String,@Path("status") set: Int): Observable<String>

    /**
     * 获取群聊农机员信息
     */
    @RealEntity
    @POST("/api/app/cmsHuainhAccout/getCmsHuanuAccount")
    fun getCmsHuanuAccount(): Observable<CmsHuanuAccount>

    /**
     * 获取热销商品
     *
     * @return Observable<ArrayList<BaseWidgetData>>
     */
    @RealEntity
    @GET("/api/mall-portal/web/clockPregnancy/getPerfectPublish")
    fun getPerfectPublish(): Observable<ArrayList<BaseWidgetData>>

    /**
     * memberType is substituted into the path and URL-encoded by Retrofit. A value containing "/"
     * is therefore encoded as %2F and does not add a path segment.
     */
    @RealEntity
    @POST("/api/im-server/chatRoom/member/{memberType}")
    fun getGroupUser(@Path("memberType") memberType: String, @Body params: HashMap<String, Any>): Observable<ArrayList<BaseMemberEntity>>

    /**
     * 获群聊的用户 POST(“/api/im-server/chatRoom/member/{memberType}”)
     */
    @POST("/api/im-server/chatRoom/getUserInfo")
    fun getUserInfo(@Body params: HashMap<String, Any>): Observable<BaseMemberEntity>
    /**
     * 点赞直播的课程save/score/list/{liveId}
     */
    @RealEntity
    @GET("/api/mall-portal/web/save/score/list/{liveId}")
    fun getLivePointLikesList(@Path("liveId") cancel: String): Observable<ArrayList<BaseMemberEntity>>
    /**
     * The map becomes the JSON body. The reply is read as a String rather than a typed entity.
     */
    @POST("/api/xxqg-api/activityUser/add")
    fun addActivityUser(@Body param: HashMap<String, Any>): Observable<String>
    /*在线竞赛获奖名单*/
    @GET("/api/xxqg-api/activityQaWinner/page")
    fun activityQaWinner(@Query("activityId") activityId: Int?,@Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: String,@Query("appId") appId: String): Observable<LearnAwardEntity>

    /**
     * This posts to clockRecord/add. The map holds the record fields and is serialized as the
     * body.
     */
    @POST("/api/xxqg-api/clockRecord/add")
    fun addMonthRecord(@Body param: HashMap<String, Any>): Observable<String>

    /**
     * The cart item fields travel in the map body. The result uses the same state entity as the
     * other cart and order calls.
     */
    @RealEntity
    @POST("/api/mall-portal/web/cart/addCart")
    fun addCart(@Body param: ArrayMap<String, Any>): Observable<AddCartStateEntity>

    /**
     * packageId is sent under the query key userPackageId. Both values go out as query text.
     */
    @RealEntity
    @GET("/api/mall-portal/web/cart/clear")
    fun clearCart(@Query("shopId") shopId: String,@Query("userPackageId") packageId: String): Observable<AddCartStateEntity>
    /**
     * The order id is a query parameter, e.g. orderId=42 gives ...confirmReceiveOrder?orderId=42.
     */
    @RealEntity
    @GET("/api/mall-portal/web/order/confirmReceiveOrder")
    fun confirmReceiveOrder(@Query("orderId") orderId: Int): Observable<AddCartStateEntity>
    /**
     * This takes the same single orderId query and returns the same state entity as
     * confirmReceiveOrder.
     */
    @RealEntity
    @GET("/api/mall-portal/web/order/cancelUserOrder")
    fun cancelUserOrder(@Query("orderId") orderId: Int): Observable<AddCartStateEntity>
    /**
     * 追加商品评价
     */
    @RealEntity
    @POST("/api/mall-portal/web/shopReview/append")
    fun appendShopReview(@Body param: ArrayMap<String, Any>): Observable<ResultEntity>

    /**
     * 增加用户积分
     */
    @RealEntity
    @POST("api/app/integral/addAppUserIntegral")
    fun addAppUserIntegral(@Body param: ArrayMap<String, Any>): Observable<TaskResultEntity>
    /**
     * The sort data goes in the map body. The reply is read as a String.
     */
    @RealEntity
    @POST("/api/app/plate_channel/addPlateSort")
    fun addPlateSort(@Body param: ArrayMap<String, Any>): Observable<String>
    /**
     * The body is a HashMap<String, String>, so every value has to be converted to text before the
     * call.
     */
    @RealEntity
    @POST("/api/live-api/liveBookApp/add")
    fun addLive(@Body param: HashMap<String, String>): Observable<String>
    /**
     * id fills the {id} path segment and is URL-encoded, so "/" inside it cannot split the path.
     */
    @RealEntity
    @GET("/api/live-api/liveBookApp/cancelBookById/{id}")
    fun cancelBookById(@Path("id") id: String): Observable<String>

    /**
     * accountId is a Long, so ids beyond the Int range are carried intact. userId goes out as
     * query text alongside it.
     */
    @RealEntity
    @GET("/api/app/accountFocusApp/cancelFocus")
    fun cancelFocus(@Query("accountId") accountId: Long,@Query("userId") userId: String): Observable<String>

    /**
     * A single endpoint both creates and updates. The map body decides which record is affected.
     */
    @RealEntity
    @POST("/api/app/accountFocusApp/saveOrUpdate")
    fun accountFocusApp(@Body param: ArrayMap<String, Any>): Observable<String>

    @POST("/api/mall-portal/web/device/bindPhoneApp")
    fun bindPhoneApp(@Body param: ArrayMap<String, Any>): Observable<String>

    /**
     * id is sent as a decimal query value to a GET endpoint. The result uses the shared state
     * entity.
     */
    @RealEntity
    @GET("/api/mall-portal/web/virtualPay/applyRefundUseCoinsLog")
    fun applyRefundUseCoinsLog(@Query("id") id: Int): Observable<AddCartStateEntity>

    /**
     * This is a relative path with no leading slash, so it is resolved under the base URL's path.
     * The reply uses the same login entity as aliOneKeyLogin.
     */
    @RealEntity
    @POST("api/app/society/bind")
    fun bindPhone(@Body param: HashMap<String, Any>): Observable<CodeLoginEntity>
    /**
     * 检查是否已关注
     */
    @RealEntity
    @GET("api/product/cmsHuainhAccout/isfocus")
    fun checkHuainhAccoutIsFollow(): Observable<IsFocus>

    /**
     * 检查应用版本
     */
    @GET("api/app/appVersion/getLatestVersion")
    fun checkAppVersion(@Query("appType") appType: String): Observable<AppVersion>

    /**
     * 检查POS应用版本
     */
    @GET("api/mall-portal/web/version/getLatestVersion")
    fun checkPosAppVersion(@Query("appType") appType: String): Observable<AppVersion>
   /*抄送任务*/
    @RealEntity
    @POST("https://gateway.example/oa/task/copy")
    fun copy(@Header("Authorization") oaToken: String, @Header("AuthenticationType") authenticationtype: String,
             @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") xsrfToken: String, @Header("tenantId") tenantId: Int,@Body param: Any): Observable<SuccessData>
    /*设备绑定*/
    @RealEntity
    @POST("https://gateway.example/permission/device/bind")
    fun bind(@Header("Authorization") oaToken: String, @Header("AuthenticationType") authenticationtype: String,
             @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") xsrfToken: String, @Header("tenantId") tenantId: Int,@Body param: Any): Observable<SuccessData>
    /*认领任务*/
    @RealEntity
    @POST("https://gateway.example/oa/task/claimTask/{id}")
    fun claimTask(@Header("Authorization") oaToken: String, @Header("AuthenticationType") authenticationtype: String,
             @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") xsrfToken: String, @Header("tenantId") tenantId: Int,@Path("id") id: String): Observable<SuccessData>
    /**
     * 检查话题是否已删除
     */
    @RealEntity
    @POST("/api/app/cmsPhotographerTopic/checkTopicIsDeleted/{id}")
    fun checkTopicIsDeleted(@Path("id") relationId: String): Observable<BaseMsg>
    /**
     * 阿里一键登录
     */
    @RealEntity
    @POST("api/app/aliOneKeyLogin")
    fun aliOneKeyLogin(@Body param: HashMap<String, Any>): Observable<CodeLoginEntity>
    /**
     * 取消订单
     */
    @RealEntity
    @POST("https://staging.example/platform-api/app/convergence/order/api/cancelOrder")
    fun cancelOrder(@Header("token") token: String, @Body param: ArrayMap<String, Any>): Observable<StoreStateEntity>

    /**
     * 上报统计信息
     *
     */
    @RealEntity
    @POST("https://gateway.example/datatracker/escalation/appClient")
    fun appClient(@Header("x-signature") signature: String, @Header("x-client-id") clientId: String,
                  @Header("app-platform")  platform: String, @Header("tenantId")  tenantId: String,@Body param: LogInitEntity): Observable<AddCartStateEntity>

    /**
     * 上报统计信息--退出统计
     *
     */
    @RealEntity
    @POST("https://gateway.example/datatracker/escalation/appClientTime")
    fun appClientTime(@Header("x-signature") signature: String, @Header("x-client-id") clientId: String,
                  @Header("app-platform")  platform: String, @Header("tenantId")  tenantId: String,@Body param: LogExitAppEntity): Observable<AddCartStateEntity>

    /**
     * 询问接口
     *
     * @return Observable<ArrayList<AskEntity>>
     */
    @GET("api/app/cmsPlateSection/AppGetAskOrHelpModuleList")
    fun askList(@Query("channelId") channelId: String, @Query("columnId") columnId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<ArrayList<AskEntity>>

    /**
     * 提交投票
     */
    @RealEntity
    @POST("api/xxqg-api/vote/appAdd")
    fun addVote(@Body params: AddVoteEntity): Observable<AddVoteResultEntity>

    /**
     * 添加店铺
     *
     */
    @RealEntity
    @POST("https://staging.example/platform-api/app/convergence/shop/api/save")
    fun addShop(@Header("token") token: String, @Body param: AddStoreEntity): Observable<StoreStateEntity>

    /**
     * 获取全局设置列表
     */
    @GET("api/app/cmsGlobalSetting/list/{settingType}")
    fun cmsGlobalSettingList(@Path("settingType") settingType: String): Observable<List<SettingEntity>>

    /**
     * 征稿详情
     *
     */
    @GET("api/app/cmsSolicitData/detail")
    fun cmsSolicitDataDetail(@Query("id") id: String): Observable<CallForPaperEntity>

    /**
     * This POST has only query parameters. Retrofit sends an empty request body, and id and like
     * appear in the URL.
     */
    @POST("api/app/cmsSolicitData/like")
    fun cmsSolicitDataLike(@Query("id") id: String, @Query("like") like: String): Observable<Any>

    /**
     * This is the same query-only POST shape as the like call, so the body is empty. The reply is
     * parsed as a list of entries.
     */
    @POST("api/app/cmsSolicitData/remove")
    fun cmsSolicitDataRemove(@Query("id") id: String): Observable<ArrayList<CallForPaperEntity>>


    @FormUrlEncoded
    @POST("api/app/cmsSolicitData/saveOrUpdate")
    fun cmsSolicitDataSaveOrUpdate(@Field("id") id: String, @Field("activityId") activityId: String,
                                      @Field("type") type: String, @Field("title") title: String,
                                      @Field("content") content: String,@Field("status") status: Int?): Observable<Any>

    /**
     * A raw RequestBody skips the converter. The caller must set the content type and encode the
     * payload itself.
     */
    @POST("api/product/cmsSolicit/save")
    fun cmsSolicitContribute(@Body body: RequestBody): Observable<String>
    /**
     * 修改绑定手机号
     */
    @POST("api/app/appAccount/changeMobile")
    fun bindingPhoneNumber(@Body body: RequestBody): Observable<String>

    /**
     * The target id and action data go in the map body. The reply is untyped (Any), so callers
     * cannot rely on its structure.
     */
    @POST("api/app/ContentOperate/ThumbsUp")
    fun articleLike(@Body param: HashMap<String, Any>): Observable<Any>

    /**
     * This queries the current like state. The reply is read as a String rather than a typed
     * entity.
     */
    @POST("api/app/ContentOperate/queryThumbsUp")
    fun articleIsLike(@Body param: HashMap<String, Any>): Observable<String>

    /**
     * This mirrors articleLike: a map body and an untyped Any reply.
     */
    @POST("api/app/ContentOperate/Collection")
    fun articleCollect(@Body param: HashMap<String, Any>): Observable<Any>

    /**
     * This mirrors articleIsLike: a map body, with the collection state returned as a String.
     */
    @POST("api/app/ContentOperate/queryCollection")
    fun articleIsCollect(@Body param: HashMap<String, Any>): Observable<String>

    /**
     * 添加文章
     *
     * @param params 数据集合
     * @return Observable<AddArticleData>
     */
    @POST("/api/xxqg-api/content/add")
    fun addArticle(@Body params: AddArticleEntity): Observable<AddArticleData>

    /**
     * 发布圈子
     */
    @POST("api/app/circle/addCircle")
    fun circleAddCircle(@Body params: CircleEntity): Observable<Any>

    /**
     * 添加圈子评论
     */
    @POST("api/app/circle/addComment")
    fun circleAddComment(@Body comment: TopicCommentEntity): Observable<Any>

    /**
     * 关注圈子
     */
    @POST("api/app/circle/addFollow")
    fun circleAddFollow(@Body data: CircleEntity): Observable<CircleEntity>

    /**
     * 圈子点赞
     */
    @POST("api/app/circle/editZan")
    fun circleChangeLike(@Body data: CircleEntity): Observable<Any>

    /**
     * 删除圈子评论
     */
    @POST("api/app/circle/delComment")
    fun circleDeleteComment(@Body comment: TopicCommentEntity): Observable<Any>

    /**
     * 发布圈子内容
     */
    @RealEntity
    @POST("api/app/circle/addContent")
    fun circleReleaseContent(@Body params: TopicEntity): Observable<AddArticleData>

    /**
     * 取消关注圈子
     */
    @POST("api/app/circle/cancelFollow")
    fun circleUnFollow(@Body data: CircleEntity): Observable<Any>

    /**
     * It takes the same liveId/pageNum/pageSize query as chatRecord and returns the same list
     * type, even though it is a GET on a path ending in add.
     */
    @GET("/api/im-server/chatRoom/chatRecord/add")
    fun addChatRecord(@Query("liveId") liveId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<ArrayList<ImLiveRoomEntity>>

    /**
     * 发送聊天室消息
     */
    @RealEntity
    @POST("/api/im-server/chatRoom/send")
    fun chatRoomSendMessage(@Body msg: ImTextLiveEntity): Observable<String>

    /**
     * This is a POST with no parameters, so Retrofit sends an empty body. The reply is read as a
     * String.
     */
    @POST("api/mall-portal/darunfa/createPass")
    fun createPass(): Observable<String>
    /**
     * 发送礼物
     */
    @RealEntity
    @POST("/api/im-server/chatRoom/sendGift")
    fun chatRoomSendGift(@Body msg: ImTextLiveEntity): Observable<String>
    /*
  * 聊天记录分页
  * */
    @GET("/api/im-server/chatRoom/chatRecord/page")
    fun chatRecord(@Query("liveId") liveId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<ArrayList<ImLiveRoomEntity>>

    /**
     * 关注列表
     *
     */
    @RealEntity
    @GET("/api/app/appUserFollow/list")
    fun appUserFollowList(@Query("userId") userId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<FocusAndBlockEntity>

    /**
     * 关注操作
     */
    @RealEntity
    @POST("api/app/appUserFollow/action")
    fun appUserFollow(@Body hashMap: HashMap<String, Any>): Observable<String>

    /**
     * 签到
     */
    @GET("api/app/appUserSignRecord/sign")
    fun appUserSign(): Observable<EveryDaySignEntity>

    /**
     * 签到记录列表
     */
    @RealEntity
    @GET("api/app/appUserSignRecord/list")
    fun appUserSignRecordList(): Observable<SignListEntity>
    /**
     * 添加访谈记录
     *
     * @param param map对象
     * @return 添加结果
     */
    @POST("/api/app/interview/addInterviewRecord")
    fun addInterviewRecord(@Body param: ArrayMap<String, Any>): Observable<String>

    /**
     *  获取黑名单
     *
     */
    @GET("/api/app/blackUser/pageBlackUser")
    fun blackUserList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<ArrayList<FocusAndBlockUserEntity>>

    /**
     *  添加黑名单用户
     *
     */
    @RealEntity
    @POST("api/app/blackUser/add")
    fun addBlackUser(@Body param: ArrayMap<String, Any>): Observable<ResultEntity>

    /**
     * 添加商品收货地址
     */
    @RealEntity
    @POST("/api/mall-portal/web/member/address/add")
    fun addAddress(@Body param: ShopAddressEntity): Observable<AddCartStateEntity>
}
