package com.dalrotia.client.net

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.ArticleContentEntity
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.AskEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CdiConvertSuccessData
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.brineno.guanhuaiclient.entity.ContestBaseEntity
import com.brineno.guanhuaiclient.entity.ContestBaseForMoveData
import com.brineno.guanhuaiclient.entity.CouponListEntity
import com.brineno.guanhuaiclient.entity.CurrentUserInfoResponse
import com.brineno.guanhuaiclient.entity.DataInfoEntity
import com.brineno.guanhuaiclient.entity.DeviceInfoEntity
import com.brineno.guanhuaiclient.entity.DisclosureEntity
import com.brineno.guanhuaiclient.entity.FollowBean
import com.brineno.guanhuaiclient.entity.HelpNewRankListEntity
import com.brineno.guanhuaiclient.entity.HelpRankListInfoEntity
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.brineno.guanhuaiclient.entity.HomePageEntity
import com.brineno.guanhuaiclient.entity.HuaiNanhInfoBean
import com.brineno.guanhuaiclient.entity.HuaiNanhInfoHeadBean
import com.brineno.guanhuaiclient.entity.HuainahClassBean
import com.brineno.guanhuaiclient.entity.ImageTextLiveEntity
import com.brineno.guanhuaiclient.entity.KeyResponse
import com.brineno.guanhuaiclient.entity.LaunchAdEntity
import com.brineno.guanhuaiclient.entity.LiveDetailEntity
import com.brineno.guanhuaiclient.entity.LiveEntity
import com.brineno.guanhuaiclient.entity.LoginTokenApiResponse
import com.brineno.guanhuaiclient.entity.MapData
import com.brineno.guanhuaiclient.entity.MediaAccountInfo
import com.brineno.guanhuaiclient.entity.MoreCircleEntity
import com.brineno.guanhuaiclient.entity.NewCircleEntity
import com.brineno.guanhuaiclient.entity.NewStorePageEntity
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.ProcessConfig0
import com.brineno.guanhuaiclient.entity.ProcessConfig1
import com.brineno.guanhuaiclient.entity.ReplyInfoEntity
import com.brineno.guanhuaiclient.entity.SectionResp
import com.brineno.guanhuaiclient.entity.SolicitTypeEntity
import com.brineno.guanhuaiclient.entity.StoreDictVosList
import com.brineno.guanhuaiclient.entity.StoreFeedbackPageEntity
import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.brineno.guanhuaiclient.entity.TopicCommentEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.TopicResp
import com.brineno.guanhuaiclient.entity.UserCouponDetail
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.UserIntegralAndCoins
import com.brineno.guanhuaiclient.entity.WorksEntity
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
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {
    /**
     * Leading slash, so this resolves from the host root and not under the base URL's path.
     */
    @POST("/api/auth/getLoginToken")
    @RealEntity
    fun getLoginToken(): Observable<LoginTokenApiResponse>

    /**
     * 获取当前用户信息
     *
     * @param token
     */
    @GET("/api/system/user/getCurrentUserInfo")
    @RealEntity
    fun getCurrentUserInfo(@Header("token") token: String?): Observable<CurrentUserInfoResponse>

    /**
     * Absolute URL, so this call always goes to this host whatever base URL the client uses.
     * Retrofit leaves out a header whose String value is null. tenantId is a non-null Int and is
     * always sent as its decimal text, e.g. 7 becomes "7".
     */
    @GET("https://gateway.example/officialflow/workspace/getDataInfo")
    @RealEntity
    fun getDataInfo(
        @Header("Authorization") oaToken: String?,
        @Header("AuthenticationType") authenticationtype: String?,
        @Header("app-platform") platform: String?,
        @Header("X-XSRF-TOKEN") xsrfToken: String?,
        @Header("tenantId") tenantId: Int
    ): Observable<DataInfoEntity>

    /**
     * Same endpoint and headers as getDataInfoByCondition0. The two differ only in the body type,
     * ProcessConfig1 here and ProcessConfig0 there, and that type decides the shape of the body
     * sent.
     */
    @POST("https://gateway.example/oa/workspace/getDataInfoByCondition")
    @RealEntity
    fun getDataInfoByCondition1(
        @Header("Authorization") oaToken: String?,
        @Header("AuthenticationType") authenticationtype: String?,
        @Header("app-platform") platform: String?,
        @Header("X-XSRF-TOKEN") xsrfToken: String?,
        @Header("tenantId") tenantId: Int,
        @Body param: ProcessConfig1
    ): Observable<DataInfoEntity>

    @GET
    @RealEntity
    fun getList(
        @Header("token") token: String?,
        @Url url: String?,
        @Query("id") id: String?
    ): Observable<SectionResp>

    /**
     * The request is identical to getList and only the parsed response type differs. The url
     * passed in must point at an endpoint whose reply fits TopicResp.
     */
    @GET
    @RealEntity
    fun getListType(
        @Header("token") token: String?,
        @Url url: String?,
        @Query("id") id: String?
    ): Observable<TopicResp>

    //搜索
    @RealEntity
    @GET
    fun getKeyword(
        @Header("token") token: String?,
        @Url url: String?,
        @Query("pageNum") pageNum: Int,
        @Query("appId") appId: String?,
        @Query("pageSize") pageSize: Int
    ): Observable<KeyResponse>

    /**
     * Absolute URL on the platform host. A null token leaves the header out.
     */
    @RealEntity
    @GET("https://platform.example/platform-api/app/convergence/user/api/getDictSpecies")
    fun getDictSpecies(@Header("token") token: String?): Observable<StoreDictVosList>

    /**
     * 企业黄页
     * 全部
     */
    @RealEntity
    @GET("https://platform.example/platform-api/app/convergence/mediaclassandcommercialtenant/api/list")
    fun getListByClassId(
        @Header("token") token: String?,
        @Query("classId") classId: String?,
        @Query("type") type: String?,
        @Query("page") pageNum: Int,
        @Query("limit") pageSize: String?
    ): Observable<StorePageEntity>

    /**
     * 企业黄页
     * 全部  new
     */
    @RealEntity
    @GET("https://platform.example/platform-api/app/convergence/mediaclassandcommercialtenant/api/list")
    fun getListByClassIdNew(
        @Header("token") token: String?,
        @Query("classId") classId: String?,
        @Query("type") type: String?,
        @Query("page") pageNum: Int,
        @Query("limit") pageSize: String?
    ): Observable<NewStorePageEntity>

    /**
     * 企业黄页
     * 模糊查询
     */
    @RealEntity
    @GET("https://platform.example/platform-api/app/convergence/shop/api/list")
    fun getListBySearch(
        @Header("token") token: String?,
        @Query("commercialName") commercialName: String?, /*模块查询*/
        @Query("mediaId") mediaId: String?,/*刚甲蜂get到的*/
        @Query("page") pageNum: Int,
        @Query("limit") pageSize: String?
    ): Observable<StorePageEntity>

    /**
     * 企业黄页
     * 最新上线
     */
    @RealEntity
    @GET("https://platform.example/platform-api/app/convergence/shop/api/listByTimeToH5")
    fun getListByTime(
        @Header("token") token: String?,
        @Query("page") pageNum: Int,
        @Query("limit") pageSize: String?
    ): Observable<StorePageEntity>

    /**
     * 企业黄页
     * 折扣店铺
     */
    @RealEntity
    @GET("https://platform.example/platform-api/app/convergence/shop/api/listByDiscountToH5")
    fun getListByDiscount(
        @Header("token") token: String?,
        @Query("page") pageNum: Int,
        @Query("limit") pageSize: String?
    ): Observable<StorePageEntity>

    /**
     * 企业黄页
     * 吐槽反馈
     */
    @RealEntity
    @GET("https://platform.example/platform-api/app/convergence/complaint/api/list")
    fun getFeedbackList(
        @Header("token") token: String?,
        @Query("page") pageNum: Int,
        @Query("limit") pageSize: String?
    ): Observable<StoreFeedbackPageEntity>

    /**
     * Twin of getDataInfoByCondition1. Pick the overload whose body class matches the query being
     * made, because the endpoint is shared.
     */
    @RealEntity
    @POST("https://gateway.example/oa/workspace/getDataInfoByCondition")
    fun getDataInfoByCondition0(
        @Header("Authorization") oaToken: String?,
        @Header("AuthenticationType") authenticationtype: String?,
        @Header("app-platform") platform: String?,
        @Header("X-XSRF-TOKEN") xsrfToken: String?,
        @Header("tenantId") tenantId: Int,
        @Body param: ProcessConfig0
    ): Observable<DataInfoEntity>


    //我关注的列表详情
    @POST
    fun getMyListByDetails(
        @Header("token") token: String?, @Header("appId") appId: String?,
        @Url url: String?, @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int, @Body param: Any?
    ): Observable<ArrayList<BaseWidgetData>>

    /**
     * No leading slash, so the path is appended to the base URL's own path.
     */
    @GET("api/app/wanAccountApp/getMediaAccountInfo")
    @RealEntity
    fun getMediaAccountInfo(): Observable<MediaAccountInfo>

    /**
     * Overload of the POST getFixedInfoFlowList below, chosen by its arguments: Int query values
     * here, a map body there. The two also use different paths.
     */
    @GET("app/cmsPlateSection/getFixedInfoFlowList")
    @Deprecated("  看   getAnnouncementContent()  方法 ")
    fun getFixedInfoFlowList(
        @Query("sectionId") sectionId: Int,
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): Observable<ArrayList<BaseWidgetData>>

    //获取条信息列表
    @POST("api/app/cmsPlateSection/selTitleFlowBySection")
    fun getFixedInfoFlowList(@Body param: HashMap<String, Any>): Observable<ArrayList<BaseWidgetData>>


    //通过片区id获取所有小片区列表 市
    @GET("api/app/plate_channel/AppgetPlateMenu")
    fun getChannelsByPlateId(@Query("plateId") plateId: String): Observable<ArrayList<PlateChannelEntity>>

    /**
     * Same endpoint as getChannelColumns2. This one sends no appId and parses the reply as
     * ChannelColumnItem items.
     */
    @GET("api/app/cmsPlateSection/getAllColumn")
    fun getChannelColumns(@Query("channelId") channelId: String?): Observable<ArrayList<ChannelColumnItem>>

    /**
     * Adds appId and parses the same endpoint's reply as PlateChannelEntity. A null channelId or
     * appId is dropped from the query.
     */
    @GET("api/app/cmsPlateSection/getAllColumn")
    fun getChannelColumns2(
        @Query("channelId") channelId: String?,
        @Query("appId") appId: String?
    ): Observable<ArrayList<PlateChannelEntity>>

    //获取条信息列表 ----数据
    @GET("api/app/cmsPlateSection/getFixedInfoFlowList")
    @RealEntity
    fun getFixedInfoFlowListToHuaiNan(
        @Query("sectionId") sectionId: String,
        @Query("sectionType") sectionType: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String?
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    //通过片区id获取所有小片区列表 市
    @GET("api/app/plate_channel/AppgetPlateMenu")
    fun getChannelsByPlateIdToHuaiNan(@Query("plateId") plateId: String): Observable<ArrayList<PlateChannelEntity>>


    //固定信息流--更多
    @GET("api/app/cmsPlateSection/AppGetListForFixe")
    @RealEntity
    fun getFixedInfoFlowMore(
        @Query("sectionId") sectionId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>


    //首页菜单配置图标
    @GET("api/app/plate_menu/AppList")
    fun getHomeNavIconConfig(): Observable<ArrayList<HomeNavIconEntity>>

    /**
     * A null userId drops the query parameter entirely.
     */
    @GET("api/app/personal/homepage")
    fun getHomePageInfo(@Query("userId") userId: String?): Observable<HomePageEntity>

    /**
     * Each null filter is left out of the query, so null means "no filter" rather than zero. Only
     * non-null values narrow the list.
     */
    @GET("api/product/cmsHuainhAccout/list")
    fun getHuainhAccoutAllFollow(
        @Query("aname") aName: String?,
        @Query("atype") aType: Int?,
        @Query("aclass") aClass: Int?,
        @Query("status") status: Int?,
        @Query("isRecommend") isRecommend: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("pageNum") pageNum: Int?
    ): Observable<ArrayList<FollowBean>>

    @GET("api/product/cmsHuainhAccout/appbanner")
    fun getHuainhAccoutBanner(): Observable<ArrayList<AccoutBanner>>

    /**
     * Same filter set as getHuainhAccoutAllFollow minus status, on the per-user list path.
     */
    @GET("api/product/cmsHuainhAccout/listByUid")
    fun getHuainhAccoutFollow(
        @Query("aname") aName: String?,
        @Query("atype") aType: Int?,
        @Query("aclass") aClass: Int?,
        @Query("isRecommend") isRecommend: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("pageNum") pageNum: Int?
    ): Observable<ArrayList<FollowBean>>

    /**
     * Same filters as getHuainhAccoutFollow, but the reply is parsed as AccoutBanner items.
     */
    @GET("api/product/cmsHuainhAccout/applist")
    fun getHuainhAccoutRecommend(
        @Query("aname") aName: String?,
        @Query("atype") aType: Int?,
        @Query("aclass") aClass: Int?,
        @Query("isRecommend") isRecommend: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("pageNum") pageNum: Int?
    ): Observable<ArrayList<AccoutBanner>>

    /**
     * Same parameters and response type as getHuainhAccoutRecommend, on the "applistNew" path.
     */
    @GET("api/product/cmsHuainhAccout/applistNew")
    fun getHuainhAccoutRecommendNew(
        @Query("aname") aName: String?,
        @Query("atype") aType: Int?,
        @Query("aclass") aClass: Int?,
        @Query("isRecommend") isRecommend: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("pageNum") pageNum: Int?
    ): Observable<ArrayList<AccoutBanner>>

    @GET("api/product/cmsHuainhClass/list")
    fun getHuainhClasslist(): Observable<ArrayList<HuainahClassBean>>

    @GET("api/product/cmsHuainhAccout/get/{id}")
    fun getHuainhInfoByUid(@Path("id") id: String?): Observable<HuaiNanhInfoHeadBean>

    /**
     * Null aid or paging values are dropped from the query.
     */
    @GET("api/product/cmsHuainhInfo/list")
    fun getHuainhInfoListByUid(
        @Query("aid") aid: String?,
        @Query("pageSize") pageSize: Int?,
        @Query("pageNum") pageNum: Int?
    ): Observable<ArrayList<HuaiNanhInfoBean>>

    ///api/system/cmsPlateSection/AppGetLists
    @GET("api/system/cmsPlateSection/AppGetLists")
    fun getLearnPlatform(): Observable<ArrayList<BaseWidgetData>>

    //获取启动页图片
    @POST("api/app/adv/advStart")
    fun getLaunchAd(@Body param: HashMap<String, Any>): Observable<LaunchAdEntity>


    //关注的媒体号列表
    @GET("api/app/wanAccountApp/getFocusMediaAccountContentByUser")
    fun getFocusMediaAccountContentByUser(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String?
    ): Observable<ArrayList<BaseWidgetData>>

    @GET("/api/im-server/token/generate")
    fun getImToken(): Observable<String>

    /**
     * Leading slash. A null cityCode omits the query parameter.
     */
    @GET("/api/app/countyInfo/getCountyInfo")
    @RealEntity
    fun getCountylnfo(@Query("cityCode") cityCode: String?): Observable<MapData>

    @POST("api/app/appAccount/getDeviceRecord")
    fun getDeviceRecord(): Observable<ArrayList<DeviceInfoEntity>>

    /**
     * The map becomes the request body through the client's converter, so every entry goes to the
     * server.
     */
    @POST("/api/live-api/live/getDataForApp")
    fun getDataForApp(@Body param: HashMap<String, String>): Observable<LiveEntity>


    /**
     * cdi流水记录
     */
    @RealEntity
    @GET("api/mall-portal/web/virtualPay/cdiConvertList")
    fun getCdiConvertList(
        @Query("appId") appId: String?,
        @Query("token") token: String?
    ): Observable<CdiConvertSuccessData>

    /**
     * Leading slash. There are no parameters, so the request carries only what the client adds.
     */
    @GET("/api/mall-portal/web/virtualPay/getExchangeableVirtualCoin")
    fun getExchangeableVirtualCoin(): Observable<UserIntegralAndCoins>

    /**
     * The Android ArrayMap is serialized as the body, like the HashMap bodies elsewhere.
     */
    @POST("/api/mall-portal/web/couponExchange/listByShop")
    fun getCouponRecordList(@Body param: ArrayMap<String, Any>): Observable<CouponListEntity>

    /**
     * status and pageNum are non-null Ints and always sent. A null pageSize is omitted.
     */
    @GET("/api/mall-portal/web/couponExchange/listByUser")
    fun getCouponList(
        @Query("status") status: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String?
    ): Observable<ArrayList<UserCouponDetail>>

    /**
     * telephone goes in the query string, so it is part of the request URL.
     */
    @GET("/api/mall-portal/web/sso/getAuthCode")
    @RealEntity
    fun getAuthCode(@Query("telephone") telephone: String?): Observable<AddCartStateEntity>

    /**
     * The Kotlin name packageId is sent under the query key "userPackageId". A null shopId or
     * packageId is left out.
     */
    @GET("/api/mall-portal/web/cart/listByShop")
    fun getCartListByShop(
        @Query("shopId") shopId: String?,
        @Query("userPackageId") packageId: String?
    ): Observable<ArrayList<AddCartEntity>>


    /**   *************************************圈子***********************************/
    /**
     * 获取圈子下明星页面
     */
    @GET("api/app/circle/getCircleMainVo")
    fun getCircleMainVo(@Query("circleId") circleId: String): Observable<CircleEntity>

    /**
     * 获取话题下明星页面
     */
    @GET("api/app/circle/getCircleTopicMainVo")
    fun getCircleTopicMainVo(@Query("topicId") topicId: String): Observable<CircleTopicMainEntity>

    @GET("api/app/circle/getRecommendCircle")
    fun getCircleRecommendCircle(): Observable<ArrayList<CircleEntity>>

    @GET("api/app/circle/getCircleThree")
    fun getCircleTree(): Observable<ArrayList<CircleEntity>>

    /**
     * followType is a non-null Int and is always sent.
     */
    @GET("api/app/circle/getUserFollow")
    fun getCircleUserFollow(@Query("followType") followType: Int): Observable<ArrayList<CircleEntity>>

    /**
     * userId is a non-null Long and is always sent as its decimal text.
     */
    @GET("api/app/circle/getUserMainVo")
    fun getCircleUserMainVo(@Query("userId") userId: Long): Observable<UserEntity>


    /**圈子通用接口*/
    @RealEntity
    @GET("api/app/circle/getCircle")
    fun getCircle(
        @Query("orderBy") orderBy: Int = 0,/*排序类型  一般传0*/

        @Query("searchValue") searchValue: String?= null,/*模糊查询,话题名称模糊查询*/

        @Query("appUserId") appUserId: Long?= null,/*	当前用户id*/

        @Query("topicId") topicId: String?= null,/*圈子下话题页面必填*/

        @Query("circleId") circleId: String?= null,/*圈子主页面必填*/

        @Query("contentId") contentId: String?= null,/*圈子话题内容页查询用户浏览过的圈子传内容的id*/

        @Query("pageSize") pageSize: Int,

        @Query("pageNum") pageNum: Int
    ): Observable<BaseApiData<ArrayList<TopicEntity>>>

    /**
     * getMoreCircle, getMoreCircleByFunction and getMoreCircleNew share one endpoint. This one
     * always sends both paging values because they are non-null Ints.
     */
    @RealEntity
    @GET("api/app/circle/getMoreCircle")
    fun getMoreCircle(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<CircleEntity>>>

    /**
     * Sends no query at all, so the server's default paging applies, and parses the reply as a
     * single MoreCircleEntity.
     */
    @RealEntity
    @GET("api/app/circle/getMoreCircle")
    fun getMoreCircleByFunction(): Observable<MoreCircleEntity>

    /**
     * Every argument is nullable. Any that is null is omitted, so passing all nulls makes the same
     * request as getMoreCircleByFunction with a different response type.
     */
    @RealEntity
    @GET("api/app/circle/getMoreCircle")
    fun getMoreCircleNew(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("keyword") keyword: String?
    ): Observable<BaseApiData<ArrayList<NewCircleEntity>>>

    /**
     * Overload of the fixed-path getAuditContent below. This one takes its whole address from url
     * and adds the token header and the appId query. Null values are left out.
     */
    @GET
    fun getAuditContent(
        @Header("token") token: String?,
        @Url url: String?,
        @Query("id") id: String?,
        @Query("dataObjId") dataObjId: String?,
        @Query("appId") appId: String?
    ): Observable<ArticleDetailEntity>

    /**
     * Fixed path with a leading slash. Retrofit picks between the two getAuditContent overloads by
     * argument count.
     */
    @GET("/api/app/appAudit/getAuditContent")
    fun getAuditContent(
        @Query("id") id: String?,
        @Query("dataObjId") dataObjId: String?
    ): Observable<ArticleDetailEntity>

    /**
     * A null title or status is omitted, so the list is not filtered on that field.
     */
    @GET("api/app/cmsSolicitType/list")
    fun getCmsSolicitTypeList(
        @Query("title") title: String?,
        @Query("status") status: Int?
    ): Observable<ArrayList<SolicitTypeEntity>>

    /**
     * The argument contId is sent as the query key "id".
     */
    @GET("api/product/cmsContentAudio/getAudioDetail")
    fun getAudioArticleDetail(
        @Query("id") contId: String?,
        @Query("dataObjId") dataObjId: String?
    ): Observable<ArticleDetailEntity>

    //活动调取接口
    @RealEntity
    @GET("api/app/cmsSolicitData/list")
    fun getCmsSolicitDataList(
        @Query("orderByType") orderByType: Int?,
        @Query("createId") createId: String?,
        @Query("activityId") activityId: String?,
        @Query("type") type: String?,
        @Query("title") title: String?,
        @Query("status") status: Int?,
        @Query("isRecommend") isRecommend: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<WorksEntity>>>


    /**
     * POST to a caller-supplied address. A null url throws at call time. The map is serialized as
     * the body by the configured converter.
     */
    @RealEntity
    @POST
    fun addArticleInfo(@Url url: String?, @Body param: HashMap<String, Any>): Observable<BaseApiData<String?>>


    //根据类型获取
    @POST("/api/xxqg-api/content/getContListByType")
    fun getContListByType(@QueryMap param: HashMap<String, Any>): Observable<ContestBaseForMoveData>

    /**
     * [activityId]此处为活动id
     */
    @GET("/api/xxqg-api/contestBaseForMove/getContestBaseByActivityId/{id}")
    fun getContestBaseByActivityId(@Path("id") activityId: Int?): Observable<ContestBaseEntity>

    //我上传的记录
    @POST("/api/xxqg-api/content/getContentList")
    fun getContestList(@Body param: HashMap<String, Any>): Observable<ContestBaseForMoveData>

    /**
     * 我参与的
     */
    @GET("/api/xxqg-api/content/getMyContent")
    fun getMyContent(
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("createId") createId: Int?
    ): Observable<ContestBaseForMoveData>

    /**
     * 查询作品详情
     */
    @GET("/api/xxqg-api/content/getContent")
    fun getContent(@Query("id") id: Int?): Observable<ArticleContentEntity>


    // 披露详情
    @GET("api/hbb/hbb/disclosure/get/{id}")
    fun getDisclosureDetail(@Path("id") id: String?): Observable<DisclosureEntity>

    // 披露详情回复接口
    @GET("api/hbb/hbb/disclosureReply/getByDisclosure")
    fun getDisclosureReply(
        @Query("disclosureId") disclosureId: String?,
        @Query("publishFlag") publishFlag: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ReplyInfoEntity>


/**
 * 帮忙办 相关
 */

    //发布语音接口
    @POST("api/hbb/hbb/disclosureReply/add")
    fun addDisclosureReplyAudio(@Body param: DisclosureReplyAddAudioData): Observable<DisclosureReplyAddAudioSuccessData>

    //圈子发帖区
    @POST("app/circle/add")
    fun addCircle(@Body param: ArrayMap<String, Any>): Observable<BaseWidgetData>

    /**
     * 帮忙办点赞用
     * isBad -0  isCollect-1
     */
    @GET("/api/hbb/hbb/disclosure/updateDisclosurelikeOrCollect")
    fun updateDisclosurelikeOrCollect(
        @Query("disclosureId") disclosureId: String?,
        @Query("isBad") isBad: String?,
        @Query("isCollect") isCollect: String?
    ): Observable<CollectSuccessData>

    /**
     * A null contentId is omitted from the query.
     */
    @GET("api/app/circle/getComment")
    fun getCircleComment(@Query("contentId") contentId: String?): Observable<ArrayList<TopicCommentEntity>>
    //圈子评论

    /**
     * 帮忙办点赞评论用
     */
    @GET("/api/hbb/hbb/disclosureReply/doIt")
    fun doItDisclosureReply(@Query("id") id: String?, @Query("type") type: String?): Observable<CollectSuccessData>


    // 帮忙办 推荐披露
    @GET("/api/hbb/hbb/disclosure/getPlacard")
    fun getPlacard(@QueryMap param: HashMap<String, String>): Observable<ArrayList<PlacardEntity>>

    //通用排行
    @GET("api/hbb/hbb/getDisclosureRank")
    fun getDisclosureRank(): Observable<ArrayList<HelpNewRankListEntity>>?

    // 帮忙办 排行榜

    @GET("api/hbb/hbb/getDeptRank")
    fun getDeptRank(
        @Query("pageNum") pageNum: Int,
        @Query("cpId") cpId: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("pageSize") pageSize: Int
    ): Observable<HelpRankListInfoEntity>?

    //帮忙办点赞
    //    1点赞    0取消点赞
    @GET("api/hbb/hbb/disclosure/doGood")
    fun doGood(
        @Query("disclosureId") disclosureId: String,
        @Query("type") type: String
    ): Observable<AppCircleBaseEntity>

    /**
     * Leading slash, so this resolves from the host root. dataObjId is non-null and always sent.
     */
    @GET("/api/product/cmsContentComment/listByDate")
    fun getNewList(
        @Query("dataObjId") dataObjId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ArrayList<TopicCommentEntity>>?

    //帮忙办删除首页
    @POST("/api/hbb/hbb/herlpNew/delete")
    fun herlpNewdelete(@Body param: HashMap<String, String>): Observable<CircleDeleteSuccessData>?

    //圈子删除
    @POST("app/circle/upDown/delete")
    fun deleteCircle(@Body param: HashMap<String, String>): Observable<CircleDeleteSuccessData>?

    //点赞个数
    @kotlin.Deprecated("套壳马冬梅")
    fun newsAgreement(
        @Path("dataObjId") dataObjId: String?
    ): Observable<AgreementSuccessData>?

    //点赞个数
    @kotlin.Deprecated("套壳马冬梅")
    fun collectAgreement(
        @Path("dataObjId") dataObjId: String?
    ): Observable<AgreementSuccessData>?

    //点赞按钮
    @kotlin.Deprecated("套壳马冬梅")
    fun dianZan(
        @Path("dataObjId") dataObjId: String?
    ): Observable<AgreementSuccessData>?


    //评论
    @POST("api/product/cmsContentComment/saveComment")
    fun sendComment(@Body param: HashMap<String, Any>): Observable<AgreementSuccessData>?


    //问卷调查文章夹带信息
    @kotlin.Deprecated("套壳马冬梅")
    fun getQueryAppsoli(
        @Query("authorId") authorId: Int?,
        @Query("dataId") dataId: String?
    ): Observable<BaseApiData<ArrayList<SoliData>>>?


    //问卷调查层内部点赞等等接口
    @POST("api/app/cmsSolicitData/soliApp")
    fun soliApp(@Body param: ArrayMap<String, Any>): Observable<CircleTopicMainEntity>

/*
* 资讯
* 图文直播
* */
    @GET("/api/live-api/live/getLiveDetail/{id}")
    fun getLiveDetail(@Path("id") id: String): Observable<LiveDetailEntity>
    /**[id]此处为直播id
     *
     * */
    @GET("/api/live-api/live/getLiveGraphicByLiveId/{id}")
    fun getLiveGraphicByLiveId(@Path("id") id: String?): Observable<ArrayList<ImageTextLiveEntity>>

    /**
     * A null id makes Retrofit throw instead of requesting "get/null". A non-null Int fills the
     * segment, e.g. 15 gives "api/app/ask/get/15".
     */
    @GET("api/app/ask/get/{id}")
    fun getAskDetail(@Path("id") id: Int?): Observable<AskEntity>
}
