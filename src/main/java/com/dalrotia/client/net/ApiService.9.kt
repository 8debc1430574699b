package com.dalrotia.client.net

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.dalrotia.client.util.AppInfoUtils
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

interface ApiService {

    /**
     * title defaults to an empty string rather than null, so it is still sent as a present but
     * empty parameter.
     */
    @GET("gsr/yld-new/v1/app/cn/circle/more")
    fun getMoreCircleNew(
        @Query("id") id: Int?,
        @Query("pageSize") pageSize: Int? = AppInfoUtils.appPageSize,
        @Query("title") title: String? = ""
    ): Observable<Entity<*>>

    /**
     * Paging starts at 0 here, while the other list calls in this interface default to page 1.
     */
    @GET("zh-rbis/statement/cn/reportTheme/getHot")
    fun getReportThemeHot(
        @Query("pageNum") pageNum: Int = 0,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize,
        @Query("subjectId") subjectId: String = "337"
    ): Observable<Entity<ArrayList<ReportThemeHotEntity>>>

    /**
     * Paging travels in the query string and the filter in the JSON body, so both must be
     * supplied.
     */
    @POST("zh-rbis/comment/cn/comment/list")
    fun getReportCommentList(
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize,
        @Query("pageNum") pageNum: Int = 1,
        @Body entity: TopicParamEntity
    ): Observable<Entity<*>>

    @GET("zh-rbis/flyCard/cn/listForFlyingCard/{id}")
    fun listForFlyingCard(
        @Path("id") id: String?,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize,
        @Query("pageNum") pageNum: Int = 1
    ): Observable<Entity<ArrayList<ReportNewsChangeEntity>>>

    @GET("zh-com/social/cn/comment/userComment/{id}")
    fun getUserCommentList(
        @Path("id") id: String?,
        @Query("menuCode") menuCode: String?,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize
    ): Observable<Entity<*>>

    @GET("zh-com/social/cn/comment/userSecondsComment/{id}")
    fun getUserSecondsCommentList(
        @Path("id") id: String?,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize
    ): Observable<Entity<*>>

    @GET("zh-com/social/cn/comment/pageCommentByFirstLevel")
    fun pageCommentByFirstLevel(
        @Query("id") id: String?,
        @Query("type") type: String?,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize
    ): Observable<CommentObject>

    @GET("gsr/cms/v1/topic/cn/topic/list")
    fun getShootTopicList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize,
        @Query("key") key: String = ""
    ): Observable<ApiResponse<ArrayList<ShootTopicConfigInfoEntity>>>

    //广场拍客
    @GET("gsr/cms/v1/topic/cn/square")
    fun getShootTopicSquare(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize
    ): Observable<ApiResponse<ArrayList<ShootTopicConfigInfoEntity>>>

    //获取视频列表
    @GET("gsr/cms/v1/topic/video/list")
    fun getShootTopicVideo(
        @Query("topicId") topicId: String? = null,
        @Query("categoryId") categoryId: Int? = null,
        @Query("key") key: String? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize,
        @Query("sort") sort: Int = 1
    ): Observable<ApiResponse<ArrayList<ShootVideoBaseItemEntity>>>

    //获取精选列表
    @GET("gsr/cms/v1/topic/video/featured")
    fun getShootTopicVideoFeatured(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize
    ): Observable<ApiResponse<HashMap<String, ArrayList<ShootVideoItemEntity>>>>

    //获取网动精选video列表
    @GET("gsr/cms/v1/topic/video/detail")
    fun getShootVideoFeaturedById(
        @Query("pageNum") pageNum: Int = 1
    ): Observable<ApiResponse<ShootVideoDetailItemEntity>>

    /**
     * pageSort has no default and follows the defaulted key, so a caller that skips key must pass
     * pageSort and later arguments by name.
     */
    @GET("gsr/cms/v1/topic/comment/list")
    fun getShootTopicCommentList(
        @Query("topicId") topicId: Int,
        @Query("key") key: String? = null,
        @Query("pageSort") pageSort: Int,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize,
        @Query("pageNum") pageNum: Int = 1
    ): Observable<ApiResponse<ArrayList<ShootCommentEntity>>>

    //获取我的关注，推荐号
    @GET("gsr/cms/v1/blog-home/app/page-suggest")
    fun getHuainhAccoutRecommend(
        @Query("key") key: String? = null,
        @Query("type") type: Int? = null,
        @Query("sourceType") sourceType: Int? = null,
        @Query("pageNum") pageNum: Int? = 1,
        @Query("pageSize") pageSize: Int? = AppInfoUtils.appPageSize,
        @Query("sort") sort: Int? = 1
    ): Observable<ApiResponse<ArrayList<BaseRecommendAccountBloggerEntity>>>

    //获取首页轮播推荐博主
    @GET("gsr/cms/v1/blog-home/app/page-focus")
    fun getHuainhAccoutRecommendNew(
        @Query("key") key: String? = null,
        @Query("type") type: Int? = null,
        @Query("sourceType") sourceType: Int? = null,
        @Query("pageNum") pageNum: Int? = 1,
        @Query("pageSize") pageSize: Int? = AppInfoUtils.appPageSize,
        @Query("sort") sort: Int? = 1
    ): Observable<ApiResponse<ArrayList<BaseRecommendAccountBloggerEntity>>>

    /**
     * pageNum defaults to null, so the page parameter is left out unless the caller sets it.
     */
    @GET("gsr/cms/v1/blog-home/app/suggest-article")
    fun getHuainhAccoutFollow(
        @Query("key") key: String? = null,
        @Query("type") type: Int? = null,
        @Query("sourceType") sourceType: Int? = null,
        @Query("pageNum") pageNum: Int? = null,
        @Query("pageSize") pageSize: Int? = AppInfoUtils.appPageSize,
        @Query("sort") sort: Int? = 1
    ): Observable<ApiResponse<ArrayList<BaseRecommendAccountContentEntity>>>

    /**
     * Like the call above, pageNum is omitted when null. The optional typeId is likewise only sent
     * when given.
     */
    @GET("gsr/cms/v1/blog-home/app/suggest-article-new")
    fun getHuainhAccoutAllFollow(
        @Query("key") key: String? = null,
        @Query("type") type: Int? = null,
        @Query("sourceType") sourceType: Int? = null,
        @Query("typeId") typeId: Int? = null,
        @Query("pageNum") pageNum: Int? = null,
        @Query("pageSize") pageSize: Int? = AppInfoUtils.appPageSize,
        @Query("sort") sort: Int? = 1
    ): Observable<ApiResponse<BaseRecommendAccountContentEntity2>>

    /**
     * uid fills a path segment, so a value containing '/' is percent-encoded rather than adding
     * segments.
     */
    @GET("gsr/cms/v1/blog-home/app/other-accounts/{uid}")
    fun getHuainhInfoByUid(
        @Path("uid") uid: String = ""
    ): Observable<ApiResponse<BaseRecommendAccountBloggerEntity>>

    @GET("gsr/cms/v1/blog-home/app/other-article")
    fun getHuainhInfoListByUid(
        @Query("uid") uid: String? = null,
        @Query("pageSize") pageSize: Int? = AppInfoUtils.appPageSize,
        @Query("pageNum") pageNum: Int? = 1
    ): Observable<ApiResponse<ArrayList<BaseRecommendAccountContentEntity>>>

    /**
     * num defaults to 1 while code has no default and must always be passed.
     */
    @GET("gsr/cms/v1/media/code/tasklist")
    fun getSignTaskList(
        @Query("code") code: Int,
        @Query("num") num: Int = 1
    ): Observable<Entity<*>>

    @GET("zh-com/social/cn/content/selectCmsContentByUserId")
    fun selectCmsContentByUserId(
        @Query("id") id: String?,
        @Query("type") type: String?,
        @Query("pageSize") pageSize: Int? = AppInfoUtils.appPageSize,
        @Query("pageNum") pageNum: Int? = 1
    ): Observable<Entity<*>>


    /**
     * The map becomes the JSON body, and paging goes in the query string.
     */
    @POST("zh-com/social/cn/content/getMyMessageListByOther")
    fun getMyMessageListByOther(
        @Body map: HashMap<*, *>,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize,
        @Query("pageNum") pageNum: Int = 1
    ): Observable<Entity<PublishInfoBean>>

    @GET("gsr/cms/v1/solicit/activity/page")
    fun getSolicitActivityPage(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize,
        @Query("title") title: String? = null,
        @Query("status") status: Int? = null
    ): Observable<ApiResponse<ArrayList<SolicitActivityEntity>>>

    /**
     * The result type is a bare list with no Entity or ApiResponse wrapper, unlike most calls
     * here.
     */
    @GET("gsr/cms/v1/solicit/type/list")
    fun getCmsSolicitTypeList(
        @Query("title") title: String? = null,
        @Query("status") status: Int? = null
    ): Observable<ArrayList<SolicitTypeEntity>>


    @GET("gsr/cms/v1/solicit/data/list")
    fun getCmsSolicitDataList(
        @Query("activityId") activityId: Int? = null,
        @Query("type") type: String? = null,
        @Query("title") title: String? = null,
        @Query("content") content: String? = null,
        @Query("sex") sex: String? = null,
        @Query("age") age: Int? = null,
        @Query("sortType") sortType: Int? = null,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize
    ): Observable<ApiResponse<ArrayList<CallForPaperEntity>>>


    @GET("gsr/cms/v1/solicit/data/detail")
    fun cmsSolicitDataDetail(
        @Query("id") id: String? = null
    ): Observable<CallForPaperEntity>

    @GET("gsr/cms/v1/solicit/data/remove")
    fun cmsSolicitDataRemove(
        @Query("id") id: String? = null
    ): Observable<ArrayList<CallForPaperEntity>>

    @GET("gsr/cms/v1/solicit/data/like")
    fun cmsSolicitDataLike(
        @Query("id") id: String? = null,
        @Query("like") like: String? = null
    ): Observable<Any>

    /**
     * Form-encoded POST. Each null argument is dropped from the form, so only the fields actually
     * passed are submitted.
     */
    @POST("gsr/cms/v1/solicit/data/saveOrUpdate")
    @FormUrlEncoded
    fun cmsSolicitDataSaveOrUpdate(
        @Field("id") id: String? = null,
        @Field("activityId") activityId: String? = null,
        @Field("type") type: String? = null,
        @Field("title") title: String? = null,
        @Field("content") content: String? = null,
        @Field("status") status: Int? = null
    ): Observable<Any>

    /**
     * The path sits under a separate "static/android" prefix, unlike the other gsr/cms/v1 calls.
     */
    @GET("gsr/static/android/cms/v1/plate/listByPlate")
    fun listByPlate(
        @Query("id") id: String? = null,
        @Query("type") type: String? = null
    ): Observable<ApiResponse<SquareEntity>>

    /**
     * pageSize is a fixed string "100", so one request asks for up to 100 items instead of the app
     * page size.
     */
    @GET("zh-com/news/cn/listByTargetIds")
    fun getTvAndBroadcastList(
        @Query("menuCode") menuCode: Int,
        @Query("publishCode") publishCode: String? = "2",
        @Query("publishName") publishName: String? = "android",
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: String? = "100"
    ): Observable<Entity<*>>

    /**
     * pageSize is sent as a string. For example, an appPageSize of 20 is sent as pageSize=20, the
     * same as the Int form elsewhere.
     */
    @GET("rbis/flyCard/cn/listForFlyingCard")
    fun flyCardContentList(
        @Query("pageNum") pageNum: Int,
        @Query("relationId") relationId: String?,
        @Query("relationType") relationType: String?,
        @Query("pageSize") pageSize: String? = AppInfoUtils.appPageSize.toString()
    ): Observable<BaseApiData<ArrayList<NewFlyCardItem>>>

    /**
     * 获取视频拍客列表
     * @param key 标题
     * @param sort 根据点赞数排序
     * @param pageSize 每页返回的数量
     */
    @GET("rbis/videoForAccount/cn/list")
    fun getShootVideoList(
        @Query("key") key: String?,
        @Query("sort") sort: Int?,
        @Query("pageSize") pageSize: String? = AppInfoUtils.appPageSize.toString()
    ): Observable<ArrayList<ShootVideoListItem>>

    /**
     * id is nullable, and a null id is left out of the query.
     */
    @GET("gsr/cms/v1/plate/selectAppColor")
    fun selectAppColor(
        @Query("id") id: Int?,
        @Query("type") type: String? = AppInfoUtils.appPageSize.toString()
    ): Observable<Entity<*>>

    /**
     * pageNum has no default, so every caller must pass a page, or null to omit it.
     */
    @GET("zh-com/news/cn/circle/getTopicList")
    fun getTopicList(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int? = AppInfoUtils.appPageSize,
        @Query("title") title: String? = null
    ): Observable<Entity<*>>

    /**
     * The map is serialized as the request body, and location and source details go in the query
     * string.
     */
    @POST("gsr/cms/v1/plate/approve/getApproveListForEdit")
    fun getApproveListForEdit(
        @Query("fromSource") fromSource: String?,
        @Query("source") source: String?,
        @Query("longitudeLatitude") longitudeLatitude: String?,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize,
        @Body map: ArrayMap<*, *>
    ): Observable<Entity<ArrayList<HomeMultipleRecyclerItemEntity>>>


    @POST("gsr/cms/v1/plate/square/getMyListByDetails")
    fun getMyListByDetails(
        @Query("fromSource") fromSource: String?,
        @Query("source") source: String?,
        @Query("longitudeLatitude") longitudeLatitude: String?,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize,
        @Body map: Any?
    ): Observable<Entity<ArrayList<HomeMultipleRecyclerItemEntity>>>


    /**
     * 获取历史聊天内容
     * @param liveId 直播间聊天室id
     * @param pageNum 分页的第几页
     * @param pageSize 分页的每页大小
     */
    @GET("gsr/cms/v1/live/wyim/chatRecord")
    fun chatRecord(
        @Query("liveId") liveId: String?,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize
    ): Observable<ArrayList<ImLiveRoomEntity>>

    //拉取更多聊天内容
    @GET("gsr/cms/v1/live/wyim/chatRecord/add")
    fun addChatRecord(
        @Query("liveId") liveId: String?,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.appPageSize
    ): Observable<ArrayList<ImLiveRoomEntity>>

    /**
     * The body is parsed directly as a list, and pageSize is again passed in string form.
     */
    @GET("gsr/cms/v1/blog-home/app/attention-article")
    fun getAccountContentFocus(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: String? = AppInfoUtils.appPageSize.toString()
    ): Observable<ArrayList<BaseWidgetData>>


    /**
     * The response type is AccountApiResponse rather than a list or Entity wrapper.
     */
    @GET("gsr/cms/v1/media/code/recommonddatas")
    fun getAccountRecommend(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: String? = AppInfoUtils.appPageSize.toString()
    ): Observable<AccountApiResponse>

    /**
     * This has the same paging defaults as getAccountContentFocus, with pageSize in string form.
     */
    @GET("gsr/cms/v1/media/code/focusmediasdata")
    fun getFocusMediaAccountContentByUser(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: String? = AppInfoUtils.appPageSize.toString()
    ): Observable<ArrayList<BaseWidgetData>>

}
