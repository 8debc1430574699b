package com.dalrotia.client.net

import android.util.ArrayMap

import com.brineno.guanhuaiclient.entity.AccountApiResponse
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.ApplyLeaveDays
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BankInfoEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CategoryEntity
import com.brineno.guanhuaiclient.entity.ChannelResponse
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.CommentLike
import com.brineno.guanhuaiclient.entity.CommentsDetail
import com.brineno.guanhuaiclient.entity.DayChannel
import com.brineno.guanhuaiclient.entity.DisclosureInfoEntity
import com.brineno.guanhuaiclient.entity.FlyCardChannelItem
import com.brineno.guanhuaiclient.entity.FlyCardItem
import com.brineno.guanhuaiclient.entity.HunaihRegisterInfoBean
import com.brineno.guanhuaiclient.entity.ImResponseData
import com.brineno.guanhuaiclient.entity.IsFocus
import com.brineno.guanhuaiclient.entity.LockSuccessData
import com.brineno.guanhuaiclient.entity.LogArticleEntity
import com.brineno.guanhuaiclient.entity.LogArticleTimeEntity
import com.brineno.guanhuaiclient.entity.LoginMallEntity
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.LoseCategoryEntity
import com.brineno.guanhuaiclient.entity.LoseCategoryItem
import com.brineno.guanhuaiclient.entity.MeetingRoom
import com.brineno.guanhuaiclient.entity.MessageInfoEntity
import com.brineno.guanhuaiclient.entity.NewTopicEntity
import com.brineno.guanhuaiclient.entity.NewsAdEntity
import com.brineno.guanhuaiclient.entity.NodeListData
import com.brineno.guanhuaiclient.entity.NoticeResponse
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.ReportInfoEntity
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.brineno.guanhuaiclient.entity.RouterResponse
import com.brineno.guanhuaiclient.entity.RxPhotoResponse
import com.brineno.guanhuaiclient.entity.StoreBannerList
import com.brineno.guanhuaiclient.entity.StoreMyShopPageEntity
import com.brineno.guanhuaiclient.entity.StoreRecordPageEntity
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.brineno.guanhuaiclient.entity.SubjectResponse
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TaskCommentData
import com.brineno.guanhuaiclient.entity.TopicCategoryEntity
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.brineno.guanhuaiclient.entity.TvProgramDataEntity
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.brineno.guanhuaiclient.entity.UserTopicParamEntity
import com.brineno.guanhuaiclient.entity.VideoResponse
import com.brineno.guanhuaiclient.entity.VirtualCoinEntity
import com.brineno.guanhuaiclient.entity.VirtualCoinRecord
import com.brineno.guanhuaiclient.entity.VoteActivityInfoEntity
import com.brineno.guanhuaiclient.entity.VoteActivityListEntity
import com.brineno.guanhuaiclient.entity.DalrotiaHeaderEntity
import com.brineno.guanhuaiclient.entity.WeatherEntity
import com.brineno.guanhuaiclient.entity.WeekEntity
import com.brineno.guanhuaiclient.entity.WorkbenchEntity
import com.brineno.guanhuaiclient.entity.cwyzData
import com.brineno.guanhuaiclient.entity.listTenantDeptTree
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

// Retrofit interface declaring endpoint methods for subject lists, TV and radio channels,
// videos, user accounts, votes, store, OA workflow lookups, and instant messaging.
public interface ApiService {
    /**
     * A null infoId is left out of the query string altogether. userId is non-null and always
     * sent.
     */
    @GET("api/app/message/getSystemMessageById")
    public fun getSystemMessageById(@Query("infoId") infoId: Int?, @Query("userId") stringUserId: String): Observable<MessageInfoEntity>

    @GET("api/product/cmsContentSubject/getSubjectDetailByChannelId")
    public fun getSubjectListToHuaiNan(
        @Query("id") id: String,
        @Query("type") type: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ArrayList<BaseWidgetData>>


    /**
     * Same endpoint and query as getTopicCategoryList, but the response is parsed into
     * CategoryEntity instead of TopicCategoryEntity. Changing the path or query here does not
     * change the other method.
     */
    @GET("api/product/cmsContentSubject/getSubjectDetailBySubjectId")
    public fun getTopicCategoryList2(@Query("subjectId") subjectId: String): Observable<ArrayList<CategoryEntity>>


    @RealEntity
    @POST
    public fun getSubjectListType(
        @Header("token") token: String,
        @Body bodyJsonEntity: Any,
        @Url url: String
    ): Observable<SubjectResponse>


    /**
     * The token is sent twice, once as the header and once as a query parameter. The query
     * parameter is appended after any query string already present in url.
     */
    @RealEntity
    @GET
    public fun getUserPlateScopeTreeList(
        @Header("token") token: String,
        @Url url: String,
        @Query("token") get_token: String
    ): Observable<SuccessData>


    /**
     * Sends the same request as getTopicCategoryList2. Only the element type of the parsed list
     * differs, so the two methods must be kept in step by hand.
     */
    @GET("api/product/cmsContentSubject/getSubjectDetailBySubjectId")
    public fun getTopicCategoryList(@Query("subjectId") subjectId: String): Observable<ArrayList<TopicCategoryEntity>>


    /**
     * The leading slash resolves the path from the host root, so any path segment in the base URL
     * is dropped. Paths without it, such as the comment endpoints, are appended to the base URL's
     * path. Changing the base URL therefore affects the two groups differently.
     */
    @GET("/api/app/circleTopic/page")
    public fun getTopicList(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("keyword") keyword: String
    ): Observable<ArrayList<NewTopicEntity>>

    /**
     * 获取评论列表
     */
    @RealEntity
    @GET("api/app/appUserComment/sele4Feign")
    public fun getUserCommentList(
        @Query("cmsContId") cmsContId: String,
        @Query("dataObjId") type: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<CommentsDetail>>>


    /**
     * 获取二级评论列表
     */
    @RealEntity
    @GET("api/app/appUserComment/getComment4Feign")
    public fun getUserSecondsCommentList(
        @Query("id") id: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<CommentsDetail>>>

    /**
     * The map's entries form the request body. Its value type is String, unlike the Any-valued
     * maps used by getVideoDetail and the vote calls.
     */
    @RealEntity
    @POST("api/app/appUserComment/likeNum")
    public fun likeCommentList(@Body params: ArrayMap<String, String>): Observable<CommentLike>

    @RealEntity
    @POST("api/app/cmsCollectReportContent/getReportList")
    public fun getUserReportList(@Body topic: UserTopicParamEntity): Observable<BaseApiData<ArrayList<ReportEntity>>>

    @GET("api/app/file/getCommonFile/{appId}")
    public fun getUploadFile(@Path("appId") appId: String): Observable<String>

    /**
     * The annotation has no path, so url is required and must identify the full resource, as in
     * getSubjectListType.
     */
    @RealEntity
    @GET
    public fun getTailPhotoForEdit(@Header("token") token: String, @Url url: String): Observable<RxPhotoResponse>


    /**
     * The id query parameter is added to whatever url the caller passes, so url itself should not
     * already carry an id.
     */
    @RealEntity
    @GET
    public fun getVideoDetailForEdit(
        @Header("token") token: String,
        @Url url: String,
        @Query("id") id: String
    ): Observable<VideoResponse>

    /**
     * A HashMap body, while the neighbouring getVideoDetail takes an ArrayMap. Both carry
     * arbitrary values.
     */
    @POST("api/product/cmsContentVideo/getVideoList")
    public fun getVideoList(@Body params: HashMap<String, Any>): Observable<ArrayList<BaseWidgetData>>

    @RealEntity
    @POST("api/product/cmsContent/getContentDetailsForMove")
    public fun getVideoDetail(@Body params: ArrayMap<String, Any>): Observable<ArticleDetailEntity>

    @RealEntity
    @POST("api/app/login")
    public fun login(@Body params: LoginParams): Observable<CodeLoginEntity>


    @GET("api/app/cmsLostCategory/list")
    public fun lostCategoryList(): Observable<ArrayList<LoseCategoryEntity>>


    @GET("api/app/cmsLostBiz/list")
    public fun lostCategoryChildList(@Query("lostCateId") lostCateId: String): Observable<ArrayList<LoseCategoryItem>>


    @POST("api/app/logout")
    public fun logOut(): Observable<Any>


    @RealEntity
    @POST("api/app/reportControl/addCommentControl")
    public fun newReportControl(@Body params: ReportInfoEntity): Observable<ResultEntity>


    @RealEntity
    @GET("api/app/appUserSignRecord/getWeekNum")
    public fun getWeekNum(): Observable<WeekEntity>


    @GET("api/product/cmsHuainhAccout/gethnh")
    public fun getcmsHuainhAccoutIsApply(): Observable<HunaihRegisterInfoBean>


    /**
     * A RequestBody is sent unchanged with its own content type. It does not go through the
     * converter used for the other body types.
     */
    @RealEntity
    @POST("api/product/cmsHuainhAccout/isfocusByHnh")
    public fun isFocusByHnh(@Body body: RequestBody): Observable<IsFocus>


    /**
     * 查询用户积分
     */
    @GET("api/app/appAccount/infoByUserId")
    @RealEntity
    public fun getUserIntegral(@Query("userId") userId: String): Observable<UserEntity>


    /**
     * When id is null the query parameter is omitted and only the paging values are sent.
     */
    @GET("api/product/cmsContentSubject/getSubjectTitleByTitleId")
    public fun getSubjectTitleByTitleId(
        @Query("id") id: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ArrayList<BaseWidgetData>>


    @GET("api/xxqg-api/vote/getVoteInfoForm")
    public fun getVoteInfoById(@Query("id") id: Int): Observable<VoteActivityInfoEntity>


    @POST("api/xxqg-api/vote/queryInfo")
    public fun getVoteListById(@Body params: ArrayMap<String, Any>): Observable<ArrayList<VoteActivityListEntity>>


    @RealEntity
    @POST("api/system/hsBank/init")
    public fun hsBankInit(@Body params: ArrayMap<String, Any>): Observable<BankInfoEntity>


    /**
     * pageSize comes before pageNum here, the reverse of most list methods, so positional calls
     * must pass the size first.
     */
    @RealEntity
    @GET("api/app/content/listForFlyingCard")
    public fun listForFlyingCard(
        @Query("channelId") channelId: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): Observable<BaseApiData<ArrayList<FlyCardItem>>>


    @GET("api/app/plate_channel/listForFlyingCard")
    public fun listForFlyingCardChannel(): Observable<ArrayList<FlyCardChannelItem>>


    /**
     * Same endpoint, parameters and response type as listForNewsByChannelIdToHuaiNan. Editing one
     * does not change the other.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    public fun listForNewsByChannelId(
        @Query("channelId") channelId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("columnId") columnId: String
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>


    /**
     * Same request and response type as listForNewsByChannelId. The only difference is the method
     * name callers use.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    public fun listForNewsByChannelIdToHuaiNan(
        @Query("channelId") channelId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("columnId") columnId: String
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>


    /**
     * An absolute URL ignores the Retrofit base URL, so this call always goes to the store host.
     * The store endpoints below take their token as a header.
     */
    @RealEntity
    @POST("https://store-api.example/platform-api/app/convergence/user/api/getUserInfo")
    public fun getUserInfo(@Header("token") token: String, @Body params: ArrayMap<String, Any>): Observable<StoreUserEntity>


    /**
     * This store API pages with "page" and "limit" rather than pageNum and pageSize. page is an
     * Int, while limit is passed as a String.
     */
    @RealEntity
    @GET("https://store-api.example/platform-api/app/convergence/userbalance/api/listByTransactionDetailUser")
    public fun listByTransactionDetailUser(
        @Header("token") token: String,
        @Query("shopName") shopName: String,
        @Query("page") pageNum: Int,
        @Query("limit") pageSize: String
    ): Observable<StoreRecordPageEntity>


    @RealEntity
    @GET("https://store-api.example/platform-api/app/convergence/mediaslideshow/api/CentralQueryAll")
    public fun middleBannerList(
        @Header("token") token: String,
        @Query("convergenceMediaId") convergenceMediaId: String
    ): Observable<StoreBannerList>


    @RealEntity
    @POST("https://store-api.example/platform-api/app/convergence/shop/api/entranceByShop")
    public fun myShopList(@Header("token") token: String): Observable<StoreMyShopPageEntity>


    /**
     * Every report must carry the signature, client id, platform and tenant headers. The absolute
     * URL sends it to the gateway host whatever base URL the service was built with.
     */
    @RealEntity
    @POST("https://gateway.example/datatracker/escalation/manuscript")
    public fun manuscript(
        @Header("x-signature") signature: String,
        @Header("x-client-id") clientId: String,
        @Header("app-platform") platform: String,
        @Header("tenantId") tenantId: String,
        @Body body: LogArticleEntity
    ): Observable<AddCartStateEntity>


    /**
     * Takes the same header set as manuscript and differs only in path and body type.
     */
    @RealEntity
    @POST("https://gateway.example/datatracker/escalation/manuscriptTime")
    public fun manuscriptTime(
        @Header("x-signature") signature: String,
        @Header("x-client-id") clientId: String,
        @Header("app-platform") platform: String,
        @Header("tenantId") tenantId: String,
        @Body body: LogArticleTimeEntity
    ): Observable<AddCartStateEntity>

    /**
     * listTenantDeptTreeOld requests this same URL with the same five headers but parses the
     * result into listTenantDeptTree. The two methods differ only in response type.
     */
    @RealEntity
    @GET("https://gateway.example/permission/tenant/dept/listTenantDeptTree")
    public fun listTenantDeptTree(
        @Header("Authorization") authorization: String, // OA凭证
        @Header("AuthenticationType") authenticationType: String,
        @Header("app-platform") appPlatform: String,
        @Header("X-XSRF-TOKEN") xsrf: String,
        @Header("tenantId") tenantId: Int, // 租户ID
    ): Observable<ChannelResponse>

    /**
     * A null authorization leaves the header out rather than sending it empty. The id path segment
     * is required and is built from the Int.
     */
    @RealEntity
    @GET("https://gateway.example/notify/notice/findDetailById/{id}")
    public fun noticeFindDetailById(
        @Header("Authorization") authorization: String?, // OA凭证
        @Header("AuthenticationType") authenticationType: String,
        @Header("app-platform") appPlatform: String,
        @Header("X-XSRF-TOKEN") xsrf: String,
        @Header("tenantId") tenantId: Int, // 租户ID
        @Path("id") id: Int,
    ): Observable<NoticeResponse>

    /**
     * This gateway endpoint pages with pageNo, not pageNum. pageSize is a String.
     */
    @RealEntity
    @GET("https://gateway.example/notify/im/page")
    public fun imPage(
        @Header("Authorization") authorization: String?, // OA凭证
        @Header("AuthenticationType") authenticationType: String,
        @Header("app-platform") appPlatform: String,
        @Header("X-XSRF-TOKEN") xsrf: String,
        @Header("tenantId") tenantId: Int, // 租户ID
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String,
    ): Observable<ImResponseData>

    /**
     * A null taskId drops the query parameter, while type is always sent.
     */
    @RealEntity
    @GET("https://gateway.example/oa/task/listComment")
    fun listComment(
        @Header("Authorization") authorization: String?, // OA凭证
        @Header("AuthenticationType") authenticationType: String,
        @Header("app-platform") appPlatform: String,
        @Header("X-XSRF-TOKEN") xsrf: String,
        @Header("tenantId") tenantId: Int, // 租户ID
        @Query("taskId") query: String?,
        @Query("type") type: String,
    ): Observable<TaskCommentData>

    /**
     * A null taskId is omitted from the query. All five headers are still sent, except
     * authorization when it is null.
     */
    @RealEntity
    @GET("https://gateway.example/oa/activity/nextSelectNodeList")
    fun nextSelectNodeList(
        @Header("Authorization") authorization: String?, // OA凭证
        @Header("AuthenticationType") authenticationType: String,
        @Header("app-platform") appPlatform: String,
        @Header("X-XSRF-TOKEN") xsrf: String,
        @Header("tenantId") tenantId: Int, // 租户ID
        @Query("taskId") taskId: String?,
    ): Observable<NodeListData>

    /**
     * All six parameters are non-null, so every key is sent on each call. An empty startDate,
     * endDate or disclosureTitle goes out as an empty value rather than being omitted.
     */
    @GET("api/hbb/hbb/disclosure/user/all/page")
    public fun helpNewList(
        @Query("sort") sort: Int,
        @Query("pageNum") pageNum: Int,
        @Query("startDate") startDate: String,
        @Query("disclosureTitle") disclosureTitle: String,
        @Query("endDate") endDate: String,
        @Query("pageSize") pageSize: Int
    ): Observable<DisclosureInfoEntity>

    /**
     * Root-relative like getTopicList, so it ignores any path prefix in the base URL.
     */
    @RealEntity
    @GET("/api/app/appAudit/judgeAudit")
    fun judgeAudit(): Observable<String>


    /**
     * This and the mall endpoints below are root-relative, while getDalrotiaHeader further down is
     * not, even though it sits beside the root-relative getDalrotiaAccount.
     */
    @GET("/api/mall-portal/web/sso/loginMall")
    public fun loginMall(): Observable<LoginMallEntity>


    @GET("/api/mall-portal/web/virtualPay/getUseCoinsLog")
    public fun getUseCoinsLog(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<ArrayList<UserPaymentRecordEntity>>


    @GET("/api/mall-portal/web/sso/log")
    public fun getUseRechargeLog(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<ArrayList<VirtualCoinRecord>>


    @GET("/api/mall-portal/web/virtualPay/getVirtual")
    public fun getVirtual(): Observable<ArrayList<VirtualCoinEntity>>


    /**
     * A null classId omits that query parameter. pageSize is sent as a String here, while pageNum
     * is an Int.
     */
    @GET("/api/app/wanAccountApp/getDalrotiaAccount")
    @RealEntity
    public fun getDalrotiaAccount(
        @Query("classId") classId: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String
    ): Observable<AccountApiResponse>


    @GET("api/app/wanAccountApp/getDalrotiaHeader")
    public fun getDalrotiaHeader(@Query("id") userId: String): Observable<DalrotiaHeaderEntity>


    @GET("/api/system/advPlate/listByPlate")
    public fun listByPlate(@Query("channelId") channelId: String, @Query("columnId") columnId: String): Observable<ArrayList<NewsAdEntity>>

    @GET("/api/live-api/live/likeById")
    public fun likeById(@Query("id") id: Int, @Query("num") num: Int): Observable<String>

    /**
     * 未读私信数量
     */
    @RealEntity
    @GET("api/app/cmsPersonalLetter/unread/count")
    fun imUnReadMessageCount(): Int


    /**
     * 消息动态留言回复已读
     */
    @POST("api/app/cmsPersonalLetter/read/{uuid}")
    fun imReadMessage(
        @Path("uuid") uuid: String?
    )

    /**
     * 消息动态留言提交
     */
    @FormUrlEncoded
    @POST("api/app/cmsPersonalLetter/save")
    fun imSendMessage(
        @Field("appId") appId: String?, @Field("content") content: String?,
        @Field("send") send: String?, @Field("receive") receive: String?
    )

    /*
    * 平台内部路由表接口
    * */
    @RealEntity
    @GET("https://gateway.example/permission/router/listRouterByUserId")
    public fun listRouterByUserId(
        @Header("Authorization") authorization: String, // OA凭证
        @Header("AuthenticationType") authenticationType: String,
        @Header("app-platform") appPlatform: String,
        @Header("X-XSRF-TOKEN") xsrf: String,
        @Header("tenantId") tenantId: Int, // 租户ID
        @Query("tenantId") queryTenantId: Int,
        @Query("roleCode") roleCode: String,
        @Query("sysMenuQueryType") sysMenuQueryType: Int
    ): Observable<RouterResponse>

    /**
     * 获取直播节目列表
     */
    @RealEntity
    @GET("api/app/tvChannel/selProgram")
    fun getTvProgramList(@Query("liveId") channelId: Int): Observable<TvProgramDataEntity>

    @GET("api/app/tvChannel/getChannel")
    fun getTvInfo(): Observable<ArrayList<TvAndRadioEntity>>


    /**
     * pageNum is an Int and pageSize a String, matching the other paged live and account calls.
     */
    @RealEntity
    @GET("api/system/cmsLiveStream/list")
    fun getTvAndBroadcastList(
        @Query("liveType") liveType: Int,
        @Query("liveReleaseStatus") liveReleaseStatus: String,
        @Query("clientType") clientType: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String
    ): Observable<BaseApiData<ArrayList<TvAndRadioEntity>>>

    /**
     * Returns the same wrapped list type as getTvAndBroadcastList but takes no filters or paging.
     */
    @RealEntity
    @GET("api/system/cmsLiveStreamList/Applist")
    fun getTvAndBroadcastTypeList(): Observable<BaseApiData<ArrayList<TvAndRadioEntity>>>

    /*
* 代办工作台
* */
    @RealEntity
    @GET("https://gateway.example/permission/workspace/getWorkbench")
    public fun getWorkbench(
        @Header("Authorization") oaToken: String, // OA凭证
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrf_token: String,
        @Header("tenantId") tenantId: Int // 租户ID
    ): Observable<WorkbenchEntity>


    @GET("api/app/tvChannel/getTvByChannelAndDate")
    fun getTvByChannelAndDate(@Query("channelId") channelId: String, @Query("date") date: String): Observable<DayChannel>

    /*
    * 请假页面初始化
    * */
    @RealEntity
    @POST("https://gateway.example/permission/leave/lock")
    public fun leaveLock(
        @Header("Authorization") oaToken: String, // OA凭证
        @Header("AuthenticationType") authenticationType: String,
        @Header("app-platform") appPlatform: String,
        @Header("X-XSRF-TOKEN") xsrf: String,
        @Header("tenantId") tenantId: Int, // 租户ID
        @Body body: ApplyLeaveDays
    ): Observable<LockSuccessData>

    /*
* 会议室锁定
* */
    @RealEntity
    @POST("https://gateway.example/calendar/meetingRoom/lock")
    public fun meetingRoomLock(
        @Header("Authorization") oaToken: String, // OA凭证
        @Header("AuthenticationType") authenticationType: String,
        @Header("app-platform") appPlatform: String,
        @Header("X-XSRF-TOKEN") xsrf: String,
        @Header("tenantId") tenantId: Int, // 租户ID
        @Body body: MeetingRoom
    ): Observable<SuccessData>

    /*
    * 获取财务远程获取用户
    * */
    @RealEntity
    @GET("https://gateway.example/permission/tenant/dept/listTenantDeptTree")
    fun listTenantDeptTreeOld(
        @Header("Authorization") accessToken: String,
        @Header("AuthenticationType") authenticationType: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrf_token:String,
        @Header("tenantId") tenantId:Int
    ): Observable<listTenantDeptTree>



    /**
     * Sends the same five gateway headers as getWorkbench. tenantId is an Int and is written into
     * the header as its decimal string.
     */
    @RealEntity
    @GET("https://gateway.example/oa/model/list/gzbgl")
    public fun gzbgl(@Header("Authorization") oaToken: String, @Header("AuthenticationType") authenticationtype: String, @Header("app-platform") platform: String, @Header("X-XSRF-TOKEN") xsrf_token:String, @Header("tenantId") tenantId:Int ):Observable<cwyzData>

    /*
    * 获取天气
    * */
    @RealEntity
    @GET("https://api.seniverse.com/v3/weather/now.json")
    fun getWeatherInfo(
        @Query("key") key: String,//心知天气的账号key,类似于api密钥
        @Query("location") location: String,//位置的参数,可以是城市ID,城市拼音，城市坐标，城市名称
        @Query("language") language: String, //查询返回的结果语言，zh-Hans 为简体中文、zh-Hant 为繁体中文、en为英文
        @Query("unit") unit: String? //c 为摄氏度、f 为华氏度
    ): Observable<WeatherEntity>


}
