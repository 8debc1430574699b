package com.dalrotia.client.net

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.B2bShopEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CallForPaperEntity
import com.brineno.guanhuaiclient.entity.CardEntity
import com.brineno.guanhuaiclient.entity.CollectionEntity
import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.brineno.guanhuaiclient.entity.DigitalPaperEntity
import com.brineno.guanhuaiclient.entity.HelpRankEntity
import com.brineno.guanhuaiclient.entity.LearnRankEntity
import com.brineno.guanhuaiclient.entity.LiveMoreEntity
import com.brineno.guanhuaiclient.entity.NewBaseWidgetData
import com.brineno.guanhuaiclient.entity.NewTopicCategoryEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderListEntity
import com.brineno.guanhuaiclient.entity.PackageInfo
import com.brineno.guanhuaiclient.entity.PayMethodEntity
import com.brineno.guanhuaiclient.entity.PicSetListItem
import com.brineno.guanhuaiclient.entity.ProductDetailData
import com.brineno.guanhuaiclient.entity.QuestionAnswerEntity
import com.brineno.guanhuaiclient.entity.ReadPaperDataEntity
import com.brineno.guanhuaiclient.entity.ReportCommentEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.brineno.guanhuaiclient.entity.ReviewListPageEntity
import com.brineno.guanhuaiclient.entity.SchoolInfoEntity
import com.brineno.guanhuaiclient.entity.SectionInfo
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.ShareEntity
import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.brineno.guanhuaiclient.entity.ShopHomeNavResponse
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShopReason
import com.brineno.guanhuaiclient.entity.SignConfigEntity
import com.brineno.guanhuaiclient.entity.SignItem
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.StoreBannerList
import com.brineno.guanhuaiclient.entity.StoreClassList
import com.brineno.guanhuaiclient.entity.StoreDetailShopEntity
import com.brineno.guanhuaiclient.entity.StoreMediaAppEntity
import com.brineno.guanhuaiclient.entity.StoreNewsDetailEntity
import com.brineno.guanhuaiclient.entity.StoreNewsPageEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TextLiveDataEntity
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.brineno.guanhuaiclient.entity.UserPackageInfo
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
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

interface ApiService {

    /**
     * 获取支付渠道集合
     */
    @GET("/api/mall-portal/web/virtualPay/getPayOrder")
    fun getPayMethodList(): Observable<PayMethodEntity>

    /**
     * 获取积分获取提示列表
     */
    @GET("api/app/appUserSignRecord/getAppSignConfig")
    fun getSignConfig(): Observable<SignConfigEntity>


    /**
     * 获取任务列表
     */
    @GET("api/system/task/list")
    fun getSignTaskList(
        @Query("taskType") taskType: Int,
        @Query("status") status: Int,
    ): Observable<ArrayList<SignItem>>


    /**
     * 获取用户购买套餐信息
     */
    @GET("/api/mall-portal/web/userPackage/getShopUserPackageInfo")
    fun getShopUserPackageInfo(@Query("shopId") shopId: String): Observable<UserPackageInfo>

    /**
     * 获取商铺套餐列表
     */
    @GET("/api/mall-portal/web/userPackage/getShopPackageList")
    fun getShopPackageList(@Query("shopId") shopId: String): Observable<ArrayList<PackageInfo>>

    /**
     * 驳回原因集合
     */
    @GET("/api/mall-portal/web/returnApply/web/list")
    fun getShopReason(@Query("shopId") shopId: String): Observable<ArrayList<ShopReason>>

    /**
     * 获取商城评论列表
     */
    @GET("/api/mall-portal/web/shopReview/listByShop")
    fun getShopReview(@Query("shopId") shopId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<ReviewListPageEntity>

    /**
     * 获取商品列表
     * @param shopId 商铺id
     */
    @GET("/api/mall-portal/web/product/pos/sku")
    fun getPosProductList(
        @Query("shopId") shopId: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("keyWord") keyWord: String,
        @Query("pageSize") pageSize: String,
        @Query("tag") tag: String,
    ): Observable<ArrayList<ShopProductEntity>>

    /**
     * 获取积分获取记录
     * @param shopId 商铺id
     * @param type 类型
     */
    @GET("/api/mall-portal/web/virtualPay/getShopCoinsLog")
    fun getPosShopCoinsLog(
        @Query("shopId") shopId: String,
        @Query("way") type: String,
        @Query("tag") tag: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
    ): Observable<ArrayList<UserPaymentRecordEntity>>

    /**
     * 获取商铺的订单列表
     * @param shopId 商铺id
     * @param status 订单状态
     * @param pageNum 页码
     */
    @GET("/api/mall-portal/web/order/listByShop")
    fun getPosShopOrderList(
        @Query("status") status: Int,
        @Query("shopId") shopId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
        @Query("tag") tag: String,
    ): Observable<OrderListEntity>

    /**
     * 获取用户的订单列表
     * @param status 订单状态
     * @param pageNum 页码
     */
    @GET("/api/mall-portal/web/order/listByUser")
    fun getOrderList(
        @Query("status") status: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
    ): Observable<OrderListEntity>


    /**
     * 获取自提点订单列表
     * @param status 订单状态
     * @param shopId 商铺id
     * @param pageNum 页码
     */
    @GET("/api/mall-portal/web/selfPickupApp/selOrder")
    fun getPickupOrderList(
        @Query("status") status: Int,
        @Query("shopId") shopId: Int,
        @Query("pickupId") pickupId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
    ): Observable<ArrayList<OrderDetail>>


    //获取实时直播列表
    @RealEntity
    @GET("/api/live-api/live/getRealTimeStream")
    fun getRealTimeStream(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String
    ): Observable<TextLiveDataEntity>

    /**
     * 获取卡卷信息
     * @param orderId 订单id
     * @param type card类型
     */
    @GET("/api/mall-portal/web/order/getOrderCard")
    fun getOrderCard(@Query("orderId") orderId: String, @Query("type") type: Int): Observable<ArrayList<CardEntity>>

    //获取相关内容列表
    @GET("api/app/cmsPlateSection/getRelatedContentList")
    fun getRelatedContentList(@Query("contentId") contentId: String): Observable<ArrayList<BaseWidgetData>>

    // 获取数字报列表
    @GET("api/app/newspaper/getPaper")
    fun getPaper(): Observable<ArrayList<DigitalPaperEntity>>

    /**
     * The newspaper calls share launchDate and paperId, sent as given with no format checked here.
     * getPart yields a single entity, while getRevision below yields a list of the same type.
     */
    @RealEntity
    @GET("api/app/newspaper/getPart")
    fun getPaperPart(
        @Query("launchDate") launchDate: String,
        @Query("paperId") paperId: String,
    ): Observable<ReadPaperDataEntity>

    /**
     * Same query pair as getPart, but the response is decoded as a list.
     */
    @RealEntity
    @GET("api/app/newspaper/getRevision")
    fun getPaperRevision(
        @Query("launchDate") launchDate: String,
        @Query("paperId") paperId: String,
    ): Observable<ArrayList<ReadPaperDataEntity>>

    /**
     * Narrows the getPart query by chapterId and partId. All four values are required and
     * non-null.
     */
    @RealEntity
    @GET("api/app/newspaper/getCatalogue")
    fun getPaperCatalogue(
        @Query("launchDate") launchDate: String,
        @Query("paperId") paperId: String,
        @Query("chapterId") chapterId: String,
        @Query("partId") partId: String
    ): Observable<ReadPaperDataEntity>

    //数字报头图
    @RealEntity
    @GET("api/app/newspaper/getSource")
    fun getPaperSource(
        @Query("launchDate") launchDate: String,
        @Query("paperId") paperId: String,
    ): Observable<ReadPaperDataEntity>


    /**
     * Same name as the GET below, told apart only by parameter type. An ArrayMap argument picks
     * this POST, which sends the map as the request body.
     */
    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getPhotoDetail(@Body param: ArrayMap<String, Any>): Observable<ArticleDetailEntity>

    /**
     * A String argument picks this GET, with the id encoded into the path segment.
     */
    @GET("api/product/cmsContentPhoto/tailPhoto/{id}")
    fun getPhotoDetail(@Path("id") id: String): Observable<ArticleDetailEntity>

    //获取图集列表
    @POST("/api/product/cmsContentPhoto/getPhotoList")
    fun getPicSetList(@Body param: ArrayMap<String, Any>): Observable<ArrayList<PicSetListItem>>

    /**
     * If pageNum is null, Retrofit drops it from the query, so the server sees only channelId and
     * pageSize.
     */
    @GET("/api/system/cmsPlateSection/sectionContentQuery")
    fun getShootVideoList(
        @Query("channelId") channelId: String,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: String
    ): Observable<ArrayList<NewBaseWidgetData>>

    //获取知识库类型集合
    @GET("api/product/cmsContentSubject/getSubjectBySubjectAndTitleId")
    fun getSubjectBySubjectAndTitleId(@Query("subjectId") subjectId: String): Observable<NewTopicCategoryEntity>


    /**
     * 获取商店商品列表
     * @param productCategoryId 商品分类id
     * @param receiveWay 领取方式
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @param tag 标签
     */
    @GET("/api/mall-portal/web/product/queryProductCondition")
    fun getShopPosProductList(
        @Query("productCategoryId") productCategoryId: Int?,
        @Query("receiveWay") receiveWay: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
        @Query("tag") tag: String,
    ): Observable<ArrayList<ShopProductEntity>>


    /**
     * 获取商品sku列表
     * @param id 商品id
     * @param packageId 用户套餐id
     */
    @GET("/api/mall-portal/web/product/sku")
    fun getShopProductSkuList(
        @Query("id") id: Int?,
        @Query("userPackageId") packageId: String
    ): Observable<ArrayList<SkuStockListEntity>>


    /**
     * 获取商品详情
     * @param productId 商品id
     */
    @GET("/api/mall-portal/web/product/detail/{id}")
    fun getShopProductDetail(@Path("id") productId: String): Observable<ProductDetailData>

    /**
     * 获取商店商品列表
     * @param productCategoryId 商品分类id
     * @param receiveWay 领取方式
     * @param sort 排序方式
     * @param pageNum 页码
     * @param pageSize 每页条数
     */
    @GET("/api/mall-portal/web/product/queryProductCondition")
    fun getShopProductList(
        @Query("productCategoryId") productCategoryId: Int?,
        @Query("receiveWay") receiveWay: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
        @Query("sort") sort: Int,
    ): Observable<ArrayList<ShopProductEntity>>


    /**
     * 获取商铺详情
     * @param shopId 商铺id
     */
    @GET("/api/mall-portal/web/shop/detail/{id}")
    fun getShopDetail(@Path("id") shopId: String): Observable<OneShopDetailEntity>

    /**
     * 获取展示首页
     * @param shopId 商铺id
     */
    @GET("/api/mall-portal/web/portalShopHome/getShopHome")
    fun getShopHome(@Query("shopId") shopId: String): Observable<ShopHomeNavResponse>

    /**
     * 获取关联商铺列表
     * @param shopId 商铺id
     */
    @RealEntity
    @GET("/api/mall-portal/web/protalShopRelation/getShopList")
    fun getShopList(@Query("shopId") shopId: String): Observable<B2bShopEntity>

    /**
     * 获取商铺的订单列表
     * @param shopId 商铺id
     * @param status 订单状态
     * @param pageNum 页码
     */
    @GET("/api/mall-portal/web/order/listByShop")
    fun getShopOrderList(
        @Query("status") status: Int,
        @Query("shopId") shopId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
    ): Observable<OrderListEntity>

    /**
     * 获取积分记录列表
     * @param shopId 商铺id
     * @param type 类型
     * @param pageNum 页码
     */
    @GET("/api/mall-portal/web/virtualPay/getShopCoinsLog")
    fun getShopCoinsLog(
        @Query("shopId") shopId: String,
        @Query("way") type: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
    ): Observable<ArrayList<UserPaymentRecordEntity>>

    /**
     * 获取商铺列表
     * @param classId 商品分类id
     * @param name 搜索名称
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @param tagId 标签
     */
    @GET("/api/mall-portal/web/shop/listQuery")
    fun getShopByClassId(
        @Query("classId") classId: Int?,
        @Query("name") name: String,
        @Query("tagId") tagId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
    ): Observable<ArrayList<OneShopEntity>>

    /**
     * 话题库-新--热点-积极向上-视频精选-接口
     */
    @RealEntity
    @GET("api/product/cmsContentSubject/getSubjectDetailBySubjectIdAndIDForDown")
    fun getSubjectDetailBySubjectIdAndIDForDown(
        @Query("subjectId") subjectId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    //知识库聚合
    @GET("api/product/cmsContentSubject/getSubjectDetailByChannelId")
    fun getSubjectList(
        @Query("id") channelId: String,
        @Query("type") type: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ArrayList<BaseWidgetData>>

    //获取征稿活动列表
    @RealEntity
    @GET("api/app/cmsSolicitActivity/list")
    fun getSolicitActivityPage(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("title") title: String,
        @Query("status") status: Int?
    ): Observable<BaseApiData<ArrayList<CallForPaperEntity>>>

    //获取融云token
    @POST("api/app/rongCloud/register")
    fun getRongYunToken(@Body hashMap: HashMap<String, Any>): Observable<String>

    /**
     * 获取我的消息
     */
    @RealEntity
    @POST("api/app/message/getMyMessageListByOther")
    fun getMyMessageListByOther(@Body hashMap: HashMap<String, String>, @Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int): Observable<BaseApiData<List<CollectionEntity>>>

    /**
     * 获取答题列表
     */
    @POST("/api/xxqg-api/activityQa/listQa")
    fun getQuestionList(@Body param: HashMap<String, Any>): Observable<ArrayList<QuestionAnswerEntity>>

    /**
     * 获取答题排行榜
     */
    @GET("/api/xxqg-api/activityQa/pageActivityQaRankList")
    fun getQaRankList(
        @Query("activityId") activityId: Int?,
        @Query("rankType") rankType: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
        @Query("appId") appId: String,
    ): Observable<LearnRankEntity>

    /**
     * 获取直播栏目信息
     */
    @POST("/api/live-api/live/getSectionInfo")
    fun getSectionInfo(@Body param: HashMap<String, String>): Observable<LiveMoreEntity>

    @RealEntity
    @POST
    fun getRedis(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("token") token: String,
        @Url url: String,
        @Body param: ArrayMap<String, Any>
    ): Observable<SuccessData>

    /**
     * Takes no parameters. The path has no leading slash, so it resolves under the base URL's
     * path.
     */
    @RealEntity
    @GET("api/mall-portal/web/schoolForApp/getSchoolList")
    fun getSchoolList(): Observable<SchoolInfoEntity>

    /**
     * Here the leading slash makes the path resolve from the host root, whatever path the base URL
     * carries.
     */
    @GET("/api/mall-portal/web/selfPickupApp/listByUser")
    fun getSelfPickup(): Observable<ArrayList<SelfPickupEntity>>

    /**
     * Relative path; the channelId string is sent unchanged.
     */
    @GET("api/app/cmsPlateSection/getSectionListInfo")
    fun getSectionListInfo(@Query("channelId") channelId: String): Observable<ArrayList<SectionInfo>>

    //一键分享
    @GET("api/hbb/hbb/share/get/{id}")
    fun getShareDetail(@Path("id") id: String): Observable<ShareEntity>

    /**
     * The response is decoded as a plain String rather than an entity.
     */
    @RealEntity
    @GET("api/app/cmsContentShareRecord/getShareIntegral")
    fun getShareIntegral(): Observable<String>

    /**
     * Both dates are sent as raw strings, so the caller must supply whatever format the server
     * expects.
     */
    @GET("api/hbb/hbb/getStatistic")
    fun getStatistic(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Observable<HelpRankEntity>

    /**
     * The date is a raw string, as in getStatistic; channelId picks one channel's schedule.
     */
    @GET("api/app/radioChannel/getRadioByChannelAndDate")
    fun getRadioByChannelAndDate(
        @Query("channelId") channelId: String,
        @Query("date") date: String
    ): Observable<ArrayList<TvAndRadioEntity>>

    /**
     * Same element type as getRadioByChannelAndDate, with no filter applied.
     */
    @GET("api/app/radioChannel/getChannel")
    fun getRadioInfo(): Observable<ArrayList<TvAndRadioEntity>>

    /**
     * 待发表话题
     */
    @RealEntity
    @GET("api/app/cmsPhotographerTopic/pageList")
    fun getShootTopicList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("title") title: String
    ): Observable<BaseApiData<ArrayList<ShootEntity>>>

    /**
     * idVideo is an Int while pId is a String. Both are required, and status filters the comments.
     */
    @RealEntity
    @GET("api/app/cmsPhotographerComment/page")
    fun getShootTopicCommentList(
        @Query("idVideo") idVideo: Int,
        @Query("pId") pId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int
    ): Observable<BaseApiData<ArrayList<ShootCommentEntity>>>


    /**
     * orderType may be null, which leaves it off the query. The other five parameters are always
     * sent.
     */
    @RealEntity
    @GET("api/app/cmsPhotographerVideo/page")
    fun getShootTopicVideo(
        @Query("idUser") idUser: String,
        @Query("orderType") orderType: Int?,
        @Query("idTopic") idTopic: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("auditStatus") auditStatus: Int
    ): Observable<BaseApiData<ArrayList<ShootEntity>>>


    /**
     * Paging only, with no user or topic filter, unlike getShootTopicVideo.
     */
    @RealEntity
    @GET("api/app/cmsPhotographerVideo/page/selected")
    fun getShootTopicVideoFeatured(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<ShootEntity>>>

    /**
     * The id is an Int here, while getShootTopicDetails takes a String id.
     */
    @GET("api/app/cmsPhotographerVideo/selectDetails")
    fun getShootVideoFeaturedById(@Query("id") id: Int): Observable<ShootEntity>

    /**
     * TopicParamEntity goes out as the request body, serialized by the converter Retrofit was
     * built with.
     */
    @RealEntity
    @POST("api/app/cmsCollectReportContent/getReportList")
    fun getReportList(@Body topic: TopicParamEntity): Observable<BaseApiData<ArrayList<ReportEntity>>>

    /**
     * Same body type as getReportList, but returns a single report.
     */
    @POST("api/app/cmsCollectReportContent/getReportById")
    fun getReportDetails(@Body topic: TopicParamEntity): Observable<ReportEntity>

    /**
     * Paging travels in the query string while the topic filter travels in the body, so both must
     * be set.
     */
    @RealEntity
    @POST("api/app/cmsCollectReportContent/getCommentList")
    fun getReportCommentList(@Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int, @Body topic: TopicParamEntity): Observable<BaseApiData<ArrayList<ReportCommentEntity>>>

    /**
     * 新话题列表
     */
    @RealEntity
    @GET("api/app/cmsPhotographerTopic/page")
    fun getShootTopicSquare(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<ShootEntity>>>

    /**
     * 话题详情
     */
    @GET("api/app/cmsPhotographerTopic/info")
    fun getShootTopicDetails(@Query("id") id: String): Observable<ShootEntity>

    /**
     * 话题专题列表
     */
    @RealEntity
    @POST("api/system/cmsCollectReportTheme/hotList")
    fun getReportThemeHot(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("appId") appId: String): Observable<BaseApiData<ArrayList<ReportThemeEntity>>>

    /**
     * 话题专题详情
     */
    @POST("api/system/cmsCollectReportTheme/themeDetails")
    fun getReportThemeDetails(@Body topic: TopicParamEntity): Observable<ReportThemeEntity>

    /**
     * Record/cancel pairs for collection and favorite all POST the whole ShootEntity as the body.
     * Which fields the server reads is not fixed here.
     */
    @RealEntity
    @POST("api/app/cmsPhotographerCollection/record")
    fun getShootTopicAddCollection(@Body data: ShootEntity): Observable<CommonResultEntity>

    /**
     * Counterpart of the collection record call, with the same body type and result type.
     */
    @RealEntity
    @POST("api/app/cmsPhotographerCollection/cancel")
    fun getShootTopicCancelCollection(@Body data: ShootEntity): Observable<CommonResultEntity>

    /**
     * Favorite record call, sending the same body and result types as the collection pair.
     */
    @RealEntity
    @POST("api/app/cmsPhotographerFavorite/record")
    fun getShootTopicAddFavorite(@Body data: ShootEntity): Observable<CommonResultEntity>

    /**
     * Counterpart of the favorite record call.
     */
    @RealEntity
    @POST("api/app/cmsPhotographerFavorite/cancel")
    fun getShootTopicCancelFavorite(@Body data: ShootEntity): Observable<CommonResultEntity>

    /**
     * Decoded as Any, so callers get no typed result and should rely only on success or error.
     */
    @POST("api/app/cmsPhotographerVideo/save")
    fun getShootTopicAddTopic(@Body data: ShootEntity): Observable<Any>

    /**
     * Follow and unfollow both send a ShootEntity body and return Any.
     */
    @POST("api/app/cmsPhotographerFollow/follow")
    fun getShootTopicAddFollow(@Body data: ShootEntity): Observable<Any>

    /**
     * Counterpart of the follow call.
     */
    @POST("api/app/cmsPhotographerFollow/cancel")
    fun getShootTopicUnFollow(@Body data: ShootEntity): Observable<Any>

    /**
     * Records a view, returning the same untyped result as the other record calls.
     */
    @POST("api/app/cmsPhotographerView/record")
    fun getShootTopicAddScan(@Body data: ShootEntity): Observable<Any>

    /**
     * Records a share, also returning an untyped result.
     */
    @POST("api/app/cmsPhotographerShare/record")
    fun getShootTopicAddShare(@Body data: ShootEntity): Observable<Any>

    /**
     * Comment record and cancel take ShootCommentEntity instead of ShootEntity.
     */
    @POST("api/app/cmsPhotographerComment/record")
    fun getShootTopicAddComment(@Body data: ShootCommentEntity): Observable<Any>

    /**
     * Counterpart of the comment record call.
     */
    @POST("api/app/cmsPhotographerComment/cancel")
    fun getShootTopicCancelComment(@Body data: ShootCommentEntity): Observable<Any>

    /**
     * 根据应用id获取商店媒体信息
     */
    @RealEntity
    @GET("https://store-api.example/platform-api/convergence/mediaapp/getMediaId/{appId}")
    fun getStoreIdByAppId(@Path("appId") appId: String): Observable<StoreMediaAppEntity>

    /**
     * 获取商店详情
     */
    @RealEntity
    @GET("https://store-api.example/platform-api/app/convergence/shop/api/info/{mediaId}")
    fun getStoreDetail(@Header("token") token: String, @Path("mediaId") mediaId: String): Observable<StoreDetailShopEntity>

    /**
     * 获取资讯列表
     */
    @RealEntity
    @GET("https://store-api.example/platform-api/app/mall/helpnews/list")
    fun getNewsList(@Header("token") token: String, @Query("page") pageNum: Int, @Query("limit") pageSize: String): Observable<StoreNewsPageEntity>

    /**
     * 获取商店分类列表
     */
    @RealEntity
    @GET("https://store-api.example/platform-api/app/convergence/mediaclass/api/queryAll")
    fun getStoreClassList(@Header("token") token: String, @Query("convergenceMediaId") convergenceMediaId: String): Observable<StoreClassList>

    /**
     * 获取商店轮播图列表
     */
    @RealEntity
    @GET("https://store-api.example/platform-api/app/convergence/mediaslideshow/api/queryAll")
    fun getStoreBannerList(@Header("token") token: String, @Query("convergenceMediaId") convergenceMediaId: String): Observable<StoreBannerList>


    /**
     * An absolute URL bypasses the base URL entirely. Like the other store calls, the token must
     * be passed per call as a header.
     */
    @RealEntity
    @GET("https://store-api.example/platform-api/app/mall/helpnews/info/{id}")
    fun getNewsInfo(@Header("token") token: String, @Path("id") id: String): Observable<StoreNewsDetailEntity>

}
