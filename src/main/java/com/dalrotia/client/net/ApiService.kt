/*
 * Declares the app's HTTP calls as a Retrofit interface: each annotated method becomes one
 * request, and its reply arrives through an RxJava Observable. Nothing is stored here; every
 * token, tenant id, XSRF value, page number and payload is passed in per call as a header, query,
 * path, form field or body argument. Most content, mall and account requests use paths resolved
 * against the base URL. Gateway, store, wallet and tracking requests use fixed absolute URLs, and
 * a group of methods takes the whole address from a caller-supplied @Url. Any call order, such as
 * fetching a token before sending it in a header, is left to the callers.
 */
package com.dalrotia.client.net

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.AccountApiResponse
import com.brineno.guanhuaiclient.entity.AccountClassData
import com.brineno.guanhuaiclient.entity.AccountDynamicData
import com.brineno.guanhuaiclient.entity.AccountResponse
import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.brineno.guanhuaiclient.entity.ActivityInfoEntity
import com.brineno.guanhuaiclient.entity.ActivityListEntity
import com.brineno.guanhuaiclient.entity.ActivityRecordListEntity
import com.brineno.guanhuaiclient.entity.ActivitySubmitWithUserIdEntity
import com.brineno.guanhuaiclient.entity.ActivityUserEntity
import com.brineno.guanhuaiclient.entity.AddArticleData
import com.brineno.guanhuaiclient.entity.AddArticleEntity
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.AddHuaiHelpEntity
import com.brineno.guanhuaiclient.entity.AddHuaiShareEntity
import com.brineno.guanhuaiclient.entity.AddStoreEntity
import com.brineno.guanhuaiclient.entity.AddVoteEntity
import com.brineno.guanhuaiclient.entity.AddVoteResultEntity
import com.brineno.guanhuaiclient.entity.AdvEjectResp
import com.brineno.guanhuaiclient.entity.AgreementSuccessData
import com.brineno.guanhuaiclient.entity.AllQuestionRecordEntity
import com.brineno.guanhuaiclient.entity.AnnouncementEntity
import com.brineno.guanhuaiclient.entity.AppCircleBaseEntity
import com.brineno.guanhuaiclient.entity.AppColorEntity
import com.brineno.guanhuaiclient.entity.AppThemeEntity
import com.brineno.guanhuaiclient.entity.AppVersion
import com.brineno.guanhuaiclient.entity.ApplyLeaveDays
import com.brineno.guanhuaiclient.entity.ApprovalNode
import com.brineno.guanhuaiclient.entity.ApprovalProcessResponse
import com.brineno.guanhuaiclient.entity.ArticleAndAdDetailEntity
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.ArticleContentEntity
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.ArticleResponse
import com.brineno.guanhuaiclient.entity.AskCategoryEntity
import com.brineno.guanhuaiclient.entity.AskEntity
import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.AwardUserListEntity
import com.brineno.guanhuaiclient.entity.B2bShopEntity
import com.brineno.guanhuaiclient.entity.BankInfoEntity
import com.brineno.guanhuaiclient.entity.BaseMemberEntity
import com.brineno.guanhuaiclient.entity.BaseMsg
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CallForPaperEntity
import com.brineno.guanhuaiclient.entity.CarListResponse
import com.brineno.guanhuaiclient.entity.CardEntity
import com.brineno.guanhuaiclient.entity.CartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.CategoryEntity
import com.brineno.guanhuaiclient.entity.CategoryMenuData
import com.brineno.guanhuaiclient.entity.CbTokenData
import com.brineno.guanhuaiclient.entity.CdiConvertSuccessData
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.ChannelListEntity
import com.brineno.guanhuaiclient.entity.ChannelResponse
import com.brineno.guanhuaiclient.entity.CircleDeleteSuccessData
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.CircleTopicMainEntity
import com.brineno.guanhuaiclient.entity.CmsHuanuAccount
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.CollectSuccessData
import com.brineno.guanhuaiclient.entity.CollectionEntity
import com.brineno.guanhuaiclient.entity.CommentLike
import com.brineno.guanhuaiclient.entity.CommentsDetail
import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.brineno.guanhuaiclient.entity.ContentInfo
import com.brineno.guanhuaiclient.entity.ContentRequest
import com.brineno.guanhuaiclient.entity.ContestBaseEntity
import com.brineno.guanhuaiclient.entity.ContestBaseForMoveData
import com.brineno.guanhuaiclient.entity.ConvertToCdiReq
import com.brineno.guanhuaiclient.entity.ConvertToCdiRes
import com.brineno.guanhuaiclient.entity.CouponListEntity
import com.brineno.guanhuaiclient.entity.CreateProIns
import com.brineno.guanhuaiclient.entity.CreateTextData
import com.brineno.guanhuaiclient.entity.CreateTextEntity
import com.brineno.guanhuaiclient.entity.CurrentUserInfoResponse
import com.brineno.guanhuaiclient.entity.DalrotiaHeaderEntity
import com.brineno.guanhuaiclient.entity.DataInfoEntity
import com.brineno.guanhuaiclient.entity.DayChannel
import com.brineno.guanhuaiclient.entity.DeviceInfoEntity
import com.brineno.guanhuaiclient.entity.DigitalPaperEntity
import com.brineno.guanhuaiclient.entity.DisclosureEntity
import com.brineno.guanhuaiclient.entity.DisclosureInfoEntity
import com.brineno.guanhuaiclient.entity.DisclosureReplyAddAudioData
import com.brineno.guanhuaiclient.entity.DisclosureReplyAddAudioSuccessData
import com.brineno.guanhuaiclient.entity.DocumentInfo
import com.brineno.guanhuaiclient.entity.DocumentInfoUpdate
import com.brineno.guanhuaiclient.entity.EveryDaySignEntity
import com.brineno.guanhuaiclient.entity.FlyCardChannelItem
import com.brineno.guanhuaiclient.entity.FlyCardItem
import com.brineno.guanhuaiclient.entity.FocusAndBlockEntity
import com.brineno.guanhuaiclient.entity.FocusAndBlockUserEntity
import com.brineno.guanhuaiclient.entity.FollowBean
import com.brineno.guanhuaiclient.entity.ForgetPwdParam
import com.brineno.guanhuaiclient.entity.GoodsResponseData
import com.brineno.guanhuaiclient.entity.HelpNewRankListEntity
import com.brineno.guanhuaiclient.entity.HelpRankEntity
import com.brineno.guanhuaiclient.entity.HelpRankListInfoEntity
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.brineno.guanhuaiclient.entity.HomePageEntity
import com.brineno.guanhuaiclient.entity.HuaiNanhInfoBean
import com.brineno.guanhuaiclient.entity.HuaiNanhInfoHeadBean
import com.brineno.guanhuaiclient.entity.HuainahClassBean
import com.brineno.guanhuaiclient.entity.HunaihRegisterInfoBean
import com.brineno.guanhuaiclient.entity.ImLiveRoomEntity
import com.brineno.guanhuaiclient.entity.ImResponseData
import com.brineno.guanhuaiclient.entity.ImTextLiveEntity
import com.brineno.guanhuaiclient.entity.ImageTextLiveEntity
import com.brineno.guanhuaiclient.entity.IsFocus
import com.brineno.guanhuaiclient.entity.KeyResponse
import com.brineno.guanhuaiclient.entity.LaunchAdEntity
import com.brineno.guanhuaiclient.entity.LaunchVideoEntity
import com.brineno.guanhuaiclient.entity.LearnActivityEntity
import com.brineno.guanhuaiclient.entity.LearnActivityInfoEntity
import com.brineno.guanhuaiclient.entity.LearnAwardEntity
import com.brineno.guanhuaiclient.entity.LearnRankEntity
import com.brineno.guanhuaiclient.entity.LeaveResponse
import com.brineno.guanhuaiclient.entity.LikeEntity
import com.brineno.guanhuaiclient.entity.LiveDetailEntity
import com.brineno.guanhuaiclient.entity.LiveEntity
import com.brineno.guanhuaiclient.entity.LiveMoreEntity
import com.brineno.guanhuaiclient.entity.LockSuccessData
import com.brineno.guanhuaiclient.entity.LogArticleEntity
import com.brineno.guanhuaiclient.entity.LogArticleTimeEntity
import com.brineno.guanhuaiclient.entity.LogExitAppEntity
import com.brineno.guanhuaiclient.entity.LogInitEntity
import com.brineno.guanhuaiclient.entity.LoginMallEntity
import com.brineno.guanhuaiclient.entity.LoginParam
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.LoginTokenApiResponse
import com.brineno.guanhuaiclient.entity.LogoEntity
import com.brineno.guanhuaiclient.entity.LoseCategoryEntity
import com.brineno.guanhuaiclient.entity.LoseCategoryItem
import com.brineno.guanhuaiclient.entity.LosePubParams
import com.brineno.guanhuaiclient.entity.MapData
import com.brineno.guanhuaiclient.entity.MealsData
import com.brineno.guanhuaiclient.entity.MediaAccountInfo
import com.brineno.guanhuaiclient.entity.MeetingResponse
import com.brineno.guanhuaiclient.entity.MeetingRoom
import com.brineno.guanhuaiclient.entity.MeetingRoomResponse
import com.brineno.guanhuaiclient.entity.MessageEntity
import com.brineno.guanhuaiclient.entity.MessageInfoEntity
import com.brineno.guanhuaiclient.entity.MessageListEntity
import com.brineno.guanhuaiclient.entity.MessageRecordEntity
import com.brineno.guanhuaiclient.entity.MineUserInfo
import com.brineno.guanhuaiclient.entity.MoreCircleEntity
import com.brineno.guanhuaiclient.entity.MyPosDataAndCodeEntity
import com.brineno.guanhuaiclient.entity.NewBaseWidgetData
import com.brineno.guanhuaiclient.entity.NewCircleEntity
import com.brineno.guanhuaiclient.entity.NewCodeEntity
import com.brineno.guanhuaiclient.entity.NewFlyCardItem
import com.brineno.guanhuaiclient.entity.NewMyShopDataEntity
import com.brineno.guanhuaiclient.entity.NewStorePageEntity
import com.brineno.guanhuaiclient.entity.NewTopicCategoryEntity
import com.brineno.guanhuaiclient.entity.NewTopicEntity
import com.brineno.guanhuaiclient.entity.NewsAdEntity
import com.brineno.guanhuaiclient.entity.NewsListResponse
import com.brineno.guanhuaiclient.entity.NodeListData
import com.brineno.guanhuaiclient.entity.NoticeResponse
import com.brineno.guanhuaiclient.entity.OaCompleteData
import com.brineno.guanhuaiclient.entity.OfficialMealApply
import com.brineno.guanhuaiclient.entity.OneNewsCategoryEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderListEntity
import com.brineno.guanhuaiclient.entity.OrderResponseEntity
import com.brineno.guanhuaiclient.entity.PackageInfo
import com.brineno.guanhuaiclient.entity.PageCurrentUserToDoTaskListEntity
import com.brineno.guanhuaiclient.entity.PayMethodEntity
import com.brineno.guanhuaiclient.entity.PicSetItem
import com.brineno.guanhuaiclient.entity.PicSetListItem
import com.brineno.guanhuaiclient.entity.PickupDataEntity
import com.brineno.guanhuaiclient.entity.PlacardEntity
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.PlatformResponse
import com.brineno.guanhuaiclient.entity.PosCartOrderEntityStateEntity
import com.brineno.guanhuaiclient.entity.PosOrderPrint
import com.brineno.guanhuaiclient.entity.PostPayMethodVirtualCoin
import com.brineno.guanhuaiclient.entity.PreDecreaseData
import com.brineno.guanhuaiclient.entity.PrepayResponse
import com.brineno.guanhuaiclient.entity.ProcessConfig0
import com.brineno.guanhuaiclient.entity.ProcessConfig1
import com.brineno.guanhuaiclient.entity.ProcessDetailByCondition
import com.brineno.guanhuaiclient.entity.ProductCategoryResponse
import com.brineno.guanhuaiclient.entity.ProductDetailData
import com.brineno.guanhuaiclient.entity.ProductResponse
import com.brineno.guanhuaiclient.entity.QueryTextResponse
import com.brineno.guanhuaiclient.entity.QueryTransferResultEntity
import com.brineno.guanhuaiclient.entity.QuestionActivityEntity
import com.brineno.guanhuaiclient.entity.QuestionAnswerEntity
import com.brineno.guanhuaiclient.entity.RankSettingEntity
import com.brineno.guanhuaiclient.entity.ReadPaperDataEntity
import com.brineno.guanhuaiclient.entity.ReadResponseData
import com.brineno.guanhuaiclient.entity.RealCodeLoginEntity
import com.brineno.guanhuaiclient.entity.ReplyInfoEntity
import com.brineno.guanhuaiclient.entity.ReportCommentEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.ReportInfoEntity
import com.brineno.guanhuaiclient.entity.ReportReleaseParams
import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.brineno.guanhuaiclient.entity.ResponseEntity
import com.brineno.guanhuaiclient.entity.ResponseWrapper
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.brineno.guanhuaiclient.entity.ReturnApply
import com.brineno.guanhuaiclient.entity.ReviewEntity
import com.brineno.guanhuaiclient.entity.ReviewListPageEntity
import com.brineno.guanhuaiclient.entity.RouterResponse
import com.brineno.guanhuaiclient.entity.RxPhotoResponse
import com.brineno.guanhuaiclient.entity.SaveAskEntity
import com.brineno.guanhuaiclient.entity.SaveOrUpdateResponse
import com.brineno.guanhuaiclient.entity.ScanPayResultEntity
import com.brineno.guanhuaiclient.entity.SchoolHomeResponse
import com.brineno.guanhuaiclient.entity.SchoolInfoEntity
import com.brineno.guanhuaiclient.entity.ScoreRecordEntity
import com.brineno.guanhuaiclient.entity.SearchTabItemBean
import com.brineno.guanhuaiclient.entity.SearchUserBean
import com.brineno.guanhuaiclient.entity.SectionInfo
import com.brineno.guanhuaiclient.entity.SectionResp
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.SendMessageEntity
import com.brineno.guanhuaiclient.entity.SessionEntity
import com.brineno.guanhuaiclient.entity.SettingEntity
import com.brineno.guanhuaiclient.entity.ShareEntity
import com.brineno.guanhuaiclient.entity.ShareInfoEntity
import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.ShopHomeNavResponse
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShopReason
import com.brineno.guanhuaiclient.entity.ShopScanStateEntity
import com.brineno.guanhuaiclient.entity.ShortVideoEntity
import com.brineno.guanhuaiclient.entity.SideAdEntity
import com.brineno.guanhuaiclient.entity.SignConfigEntity
import com.brineno.guanhuaiclient.entity.SignInEntity
import com.brineno.guanhuaiclient.entity.SignItem
import com.brineno.guanhuaiclient.entity.SignListEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.SmsParam
import com.brineno.guanhuaiclient.entity.SocialLoginEntity
import com.brineno.guanhuaiclient.entity.SoliData
import com.brineno.guanhuaiclient.entity.SolicitTypeEntity
import com.brineno.guanhuaiclient.entity.StartProcessJsonData
import com.brineno.guanhuaiclient.entity.StopProcess
import com.brineno.guanhuaiclient.entity.StoreBannerList
import com.brineno.guanhuaiclient.entity.StoreClassList
import com.brineno.guanhuaiclient.entity.StoreDetailShopEntity
import com.brineno.guanhuaiclient.entity.StoreDictVosList
import com.brineno.guanhuaiclient.entity.StoreFeedbackPageEntity
import com.brineno.guanhuaiclient.entity.StoreMediaAppEntity
import com.brineno.guanhuaiclient.entity.StoreMyShopDataEntity
import com.brineno.guanhuaiclient.entity.StoreMyShopPageEntity
import com.brineno.guanhuaiclient.entity.StoreNewsDetailEntity
import com.brineno.guanhuaiclient.entity.StoreNewsPageEntity
import com.brineno.guanhuaiclient.entity.StoreOrderEntity
import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.brineno.guanhuaiclient.entity.StorePayMethod
import com.brineno.guanhuaiclient.entity.StorePayStateEntity
import com.brineno.guanhuaiclient.entity.StoreRecordPageEntity
import com.brineno.guanhuaiclient.entity.StoreShopRecordPageEntity
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.brineno.guanhuaiclient.entity.StoreUserCodeEntity
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.brineno.guanhuaiclient.entity.StoreUserInfo
import com.brineno.guanhuaiclient.entity.StoreUserOrderEntity
import com.brineno.guanhuaiclient.entity.SubjectResponse
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TaskCommentData
import com.brineno.guanhuaiclient.entity.TaskListEntity
import com.brineno.guanhuaiclient.entity.TaskQueryParams
import com.brineno.guanhuaiclient.entity.TaskResultEntity
import com.brineno.guanhuaiclient.entity.TextLiveDataEntity
import com.brineno.guanhuaiclient.entity.ThirdPayEntity
import com.brineno.guanhuaiclient.entity.ThumbsUpParam
import com.brineno.guanhuaiclient.entity.TopicCategoryEntity
import com.brineno.guanhuaiclient.entity.TopicCommentEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.TopicParamEntity
import com.brineno.guanhuaiclient.entity.TopicResp
import com.brineno.guanhuaiclient.entity.TransferResultEntity
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.brineno.guanhuaiclient.entity.TvProgramDataEntity
import com.brineno.guanhuaiclient.entity.UpdateFactorEntity
import com.brineno.guanhuaiclient.entity.UpdateZt
import com.brineno.guanhuaiclient.entity.UploadDoc
import com.brineno.guanhuaiclient.entity.UserCouponDetail
import com.brineno.guanhuaiclient.entity.UserEntity
import com.brineno.guanhuaiclient.entity.UserIntegralAndCoins
import com.brineno.guanhuaiclient.entity.UserPackageInfo
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.brineno.guanhuaiclient.entity.UserResponseData
import com.brineno.guanhuaiclient.entity.UserTopicParamEntity
import com.brineno.guanhuaiclient.entity.Vehicle
import com.brineno.guanhuaiclient.entity.VideoResponse
import com.brineno.guanhuaiclient.entity.ViewListData
import com.brineno.guanhuaiclient.entity.VirtualCoinEntity
import com.brineno.guanhuaiclient.entity.VirtualCoinRecord
import com.brineno.guanhuaiclient.entity.VoteActivityInfoEntity
import com.brineno.guanhuaiclient.entity.VoteActivityListEntity
import com.brineno.guanhuaiclient.entity.VoteInfoEntity
import com.brineno.guanhuaiclient.entity.WeatherEntity
import com.brineno.guanhuaiclient.entity.WeekEntity
import com.brineno.guanhuaiclient.entity.WenResultData
import com.brineno.guanhuaiclient.entity.WorkbenchEntity
import com.brineno.guanhuaiclient.entity.WorksEntity
import com.brineno.guanhuaiclient.entity.WxLoginEntity
import com.brineno.guanhuaiclient.entity.cwyzData
import com.brineno.guanhuaiclient.entity.listTenantDeptTree
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.brineno.guanhuaiclient.entity.pageCurrentUserProcessList
import com.brineno.guanhuaiclient.entity.startFlowDeptEntity
import com.brineno.guanhuaiclient.entity.startFlowEntity
import com.brineno.guanhuaiclient.entity.wenDetailEntity
import com.dalrotia.client.http.annotation.RealEntity
import com.dalrotia.client.util.AppInfoUtils

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap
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
import retrofit2.http.QueryMap
import retrofit2.http.Url

// Retrofit endpoints for accounts, carts, articles, circles and related requests.
// Retrofit interface declaring endpoint methods for subject lists, TV and radio channels,
// videos, user accounts, votes, store, OA workflow lookups, and instant messaging.
/**
 * Retrofit builds the implementation of this interface. Paths starting with "/" resolve from the
 * host root of the base URL, paths without it resolve under the base URL's own path, and full
 * https URLs ignore the base URL. If the base URL gains a path segment, those forms stop pointing
 * at the same place.
 *
 * Retrofit contract for the app's HTTP calls; each method returns an RxJava Observable. Kotlin
 * fills in the default arguments at the call site, so Retrofit always receives concrete values,
 * for example "web-auth" and "app" for the auth and platform headers.
 */
interface ApiService {

    //授权
    @RealEntity
    @POST("api/mall-portal/darunfa/authorize")
    fun authorize(@Header("Content-Type") type: String = "application/json;charset=UTF-8",@Body map: ArrayMap<String, Any>): Observable<SuccessData>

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
     * Posts the AddHuaiHelpEntity as the request body to a path with no leading slash, so it
     * resolves under the base URL's path. addShare just below uses the same api/hbb/hbb prefix,
     * the same relative form and the same ResultEntity reply, differing only in its body type and
     * final path segments.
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
     * Sends pageNum as an Int and pageSize as a String, both in the query of a body-less GET.
     * Despite the paging arguments, the reply is decoded as a single LogoEntity rather than as a
     * list.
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
     * Absolute-URL POST that carries the five gateway headers repeated across the OA calls:
     * Authorization, AuthenticationType, app-platform, X-XSRF-TOKEN and tenantId. The ArrayMap
     * goes in the body. tenantId is an Int that Retrofit writes as its decimal text, so 12 becomes
     * the header value "12".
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
     * Posts a ConvertToCdiReq body to a relative virtualPay path and decodes ConvertToCdiRes.
     * getCdiConvertList further down reads virtualPay/cdiConvertList in the same relative form,
     * passing appId and token as query values rather than headers.
     */
    @RealEntity
    @POST("api/mall-portal/web/virtualPay/convertToCdi")
    fun convertToCdi(@Body req: ConvertToCdiReq): Observable<ConvertToCdiRes>

    /**
     * The argument is named pageNo in Kotlin but is bound to the env query key, so whatever string
     * is passed becomes env=... in the URL. The path is root-relative, unlike the many api/app
     * paths in this interface that have no leading slash.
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
     * Posts the HashMap body to the chat-room endpoint and reads the reply as a plain String.
     * forbiddenTalkingStatus just below targets a sibling path and carries the user id and Int
     * status as path segments instead of a body.
     */
    @POST("/api/im-server/chatRoom/setForbiddenTalking")
    fun forbiddenTalking(@Body param: HashMap<String, Any>): Observable<String>

    /**
     * 解禁
     */
    @POST("/api/im-server/chatRoom/setThievesForbiddenTalking/{userId}/{status}")
    fun forbiddenTalkingStatus(@Path("userId") userId: String,@Path("status") status: Int): Observable<String>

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
     * memberType fills the {memberType} segment, so "admin" would call
     * /api/im-server/chatRoom/member/admin on the base host. The HashMap travels as the body, and
     * the reply is a list of BaseMemberEntity, the type getUserInfo below returns as a single
     * value.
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
    fun getLivePointLikesList(@Path("liveId") liveId: String): Observable<ArrayList<BaseMemberEntity>>
    /**
     * Posts a HashMap to a root-relative xxqg-api path and reads a String back.
     * findActivityUserByUserId later reads the same activityUser resource but sends only an appId
     * query, without any user id argument.
     */
    @POST("/api/xxqg-api/activityUser/add")
    fun addActivityUser(@Body param: HashMap<String, Any>): Observable<String>
    /*在线竞赛获奖名单*/
    @GET("/api/xxqg-api/activityQaWinner/page")
    fun activityQaWinner(@Query("activityId") activityId: Int?,@Query("pageNum") pageNum: Int,@Query("pageSize") pageSize: String,@Query("appId") appId: String): Observable<LearnAwardEntity>

    /**
     * Posts the HashMap body to clockRecord/add and reads a String. selectMonthRecord near the end
     * of the interface reads the same clockRecord resource, sending userId and appId as required
     * query values.
     */
    @POST("/api/xxqg-api/clockRecord/add")
    fun addMonthRecord(@Body param: HashMap<String, Any>): Observable<String>

    /**
     * The ArrayMap body's keys are chosen entirely by the caller, since the signature fixes none
     * of them. This call and clearCart below both decode AddCartStateEntity, as do several other
     * mall-portal writes that follow.
     */
    @RealEntity
    @POST("/api/mall-portal/web/cart/addCart")
    fun addCart(@Body param: ArrayMap<String, Any>): Observable<AddCartStateEntity>

    /**
     * shopId is nullable, and a null value drops the shopId query entirely. packageId defaults to
     * the empty string, which still sends userPackageId= with no value; only an explicit null
     * would remove that key from the URL.
     */
    @RealEntity
    @GET("/api/mall-portal/web/cart/clear")
    fun clearCart(@Query("shopId") shopId: String?,@Query("userPackageId") packageId: String = ""): Observable<AddCartStateEntity>
    /**
     * A GET that carries only an orderId query and decodes AddCartStateEntity. cancelUserOrder and
     * deleteOrder use this same request shape and reply type, so the three differ only in the
     * final path segment.
     */
    @RealEntity
    @GET("/api/mall-portal/web/order/confirmReceiveOrder")
    fun confirmReceiveOrder(@Query("orderId") orderId: Int): Observable<AddCartStateEntity>
    /**
     * Same shape as confirmReceiveOrder. For example, an orderId of 42 yields
     * /api/mall-portal/web/order/cancelUserOrder?orderId=42 on the base host, because the leading
     * slash anchors the path at the host root.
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
     * Posts an ArrayMap to the plate_channel resource, whose appPlateList read appears earlier in
     * the interface. The reply is taken as a bare String, so any structure in it is left to the
     * caller.
     */
    @RealEntity
    @POST("/api/app/plate_channel/addPlateSort")
    fun addPlateSort(@Body param: ArrayMap<String, Any>): Observable<String>
    /**
     * The body is a HashMap<String, String>, so every value must already be text before the call.
     * cancelBookById just below targets the matching liveBookApp resource with a GET and an id
     * path segment.
     */
    @RealEntity
    @POST("/api/live-api/liveBookApp/add")
    fun addLive(@Body param: HashMap<String, String>): Observable<String>
    /**
     * id fills the {id} segment of the GET path. The Kotlin type is non-null, and Retrofit would
     * also refuse a null path value, so an id is always required here.
     */
    @RealEntity
    @GET("/api/live-api/liveBookApp/cancelBookById/{id}")
    fun cancelBookById(@Path("id") id: String): Observable<String>

    /**
     * accountId is a Long and userId a String, both sent as query parameters of a GET.
     * accountFocusApp below is the POST that creates or updates the same kind of follow from an
     * ArrayMap body.
     */
    @RealEntity
    @GET("/api/app/accountFocusApp/cancelFocus")
    fun cancelFocus(@Query("accountId") accountId: Long,@Query("userId") userId: String): Observable<String>

    /**
     * Creates or updates an account follow from the ArrayMap body and reads a String reply.
     * cancelFocus above removes a follow using query parameters instead of a body.
     */
    @RealEntity
    @POST("/api/app/accountFocusApp/saveOrUpdate")
    fun accountFocusApp(@Body param: ArrayMap<String, Any>): Observable<String>

    @POST("/api/mall-portal/web/device/bindPhoneApp")
    fun bindPhoneApp(@Body param: ArrayMap<String, Any>): Observable<String>

    /**
     * The Int id goes in the query of a GET. refundUserCoin later in the interface sends an id of
     * the same kind together with an agree flag to the refundUserCoin path, and both calls decode
     * AddCartStateEntity.
     */
    @RealEntity
    @GET("/api/mall-portal/web/virtualPay/applyRefundUseCoinsLog")
    fun applyRefundUseCoinsLog(@Query("id") id: Int): Observable<AddCartStateEntity>

    /**
     * Relative society/bind path with a HashMap body, replying with CodeLoginEntity like the login
     * calls. delBind further down posts to the sibling society/delBind path with the same body and
     * reply types.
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
    fun checkAppVersion(@Query("appType") appType: String = "1"): Observable<AppVersion>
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
                  @Header("app-platform")  platform: String = "app", @Header("tenantId")  tenantId: String,@Body entity: LogInitEntity): Observable<AddCartStateEntity>

    /**
     * 上报统计信息--退出统计
     *
     */
    @RealEntity
    @POST("https://gateway.example/datatracker/escalation/appClientTime")
    fun appClientTime(@Header("x-signature") signature: String, @Header("x-client-id") clientId: String,
                  @Header("app-platform")  platform: String = "app", @Header("tenantId")  tenantId: String,@Body entity: LogExitAppEntity): Observable<AddCartStateEntity>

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
     * A POST with no body parameter: id and like go into the URL query, so Retrofit sends an empty
     * request body. The reply type is Any, which leaves its decoded shape to the configured
     * converter.
     */
    @POST("api/app/cmsSolicitData/like")
    fun cmsSolicitDataLike(@Query("id") id: String, @Query("like") like: String): Observable<Any>

    /**
     * Another POST whose only input is the id query, so its body is also empty. Its reply is
     * decoded as a list of CallForPaperEntity rather than as a status value.
     */
    @POST("api/app/cmsSolicitData/remove")
    fun cmsSolicitDataRemove(@Query("id") id: String): Observable<ArrayList<CallForPaperEntity>>


    @FormUrlEncoded
    @POST("api/app/cmsSolicitData/saveOrUpdate")
    fun cmsSolicitDataSaveOrUpdate(@Field("id") id: String, @Field("activityId") activityId: String,
                                      @Field("type") type: String, @Field("title") title: String,
                                      @Field("content") content: String,@Field("status") status: Int?): Observable<Any>

    /**
     * Takes a prebuilt OkHttp RequestBody, so Retrofit's converter is bypassed and the caller
     * fixes both the bytes and their content type. bindingPhoneNumber just below takes its body
     * the same way.
     */
    @POST("api/product/cmsSolicit/save")
    fun cmsSolicitContribute(@Body body: RequestBody): Observable<String>
    /**
     * 修改绑定手机号
     */
    @POST("api/app/appAccount/changeMobile")
    fun bindingPhoneNumber(@Body body: RequestBody): Observable<String>

    /**
     * Posts the HashMap to ContentOperate/ThumbsUp and reads Any. thumbsUp near the end of the
     * interface reaches the same relative path with a typed ThumbsUpParam body and a String reply,
     * so either method reaches this endpoint.
     */
    @POST("api/app/ContentOperate/ThumbsUp")
    fun articleLike(@Body param: HashMap<String, Any>): Observable<Any>

    /**
     * The queryThumbsUp counterpart of articleLike: same HashMap body shape, same relative
     * ContentOperate prefix, with the reply read as a String.
     */
    @POST("api/app/ContentOperate/queryThumbsUp")
    fun articleIsLike(@Body param: HashMap<String, Any>): Observable<String>

    /**
     * Collection write in the ContentOperate group, with a HashMap body and Any reply.
     * articleIsCollect just below asks queryCollection, and queryCollectionList later reads a list
     * from the same group.
     */
    @POST("api/app/ContentOperate/Collection")
    fun articleCollect(@Body param: HashMap<String, Any>): Observable<Any>

    /**
     * Posts the HashMap to queryCollection and reads the answer as a String, mirroring how
     * articleIsLike asks queryThumbsUp.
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
     * Despite the add segment in its path, this is a GET with only liveId, pageNum and pageSize
     * queries. Those are the same parameters and reply type that chatRecord uses on the
     * chatRecord/page path.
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
     * A POST with no parameters at all, so Retrofit sends an empty body; the reply is read as a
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
    fun appUserFollowList(@Query("userId") userId: String, @Query("pageNum") page: Int, @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<FocusAndBlockEntity>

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
    fun blackUserList(@Query("pageNum") page: Int, @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ArrayList<FocusAndBlockUserEntity>>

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
    /**
     * Absolute POST whose body is typed Any, so any object the converter can serialize is
     * accepted. copyRead below uses the identical header set and body type on the copy/read path.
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
     * Same five headers and Any body as copyPage, but the reply is decoded as SuccessData instead
     * of ReadResponseData.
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
    fun createNewCode(@Query("qrcodeType") codeType: Int, @Query("shopId") shopId: String? = null, @Query("orderId") orderId: String? = null): Observable<NewCodeEntity>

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

    @RealEntity
    @POST
    fun createProIns(
        @Header("token") token: String,
        @Header("appId") appId: String,
        @Url url: String,
        @Body body: ArrayMap<String, Any>
    ): Observable<String>

    /**
     * Creates a review from the ArrayMap body and decodes ResultEntity. appendShopReview earlier
     * posts to shopReview/append with the same body and reply types, and getShopReview pages the
     * reviews by shopId.
     */
    @RealEntity
    @POST("/api/mall-portal/web/shopReview/create")
    fun createShopReview(@Body body: ArrayMap<String, Any>): Observable<ResultEntity>

    /**
     * Opens a feedback session from the ArrayMap body and decodes SessionEntity. supportRecords
     * later pages records by a sessionId query, and sendSupport posts a MessageEntity to the same
     * feedback resource.
     */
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
     * Header-only GET on a model-list path whose last segment is fixed as cwgl. oaMune builds the
     * same path shape with the segment passed as {id}, but its URL is on a different absolute
     * host.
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

    /**
     * Same header-only shape as cwgl with the cwyz segment. The model-list calls cwgl, cwyz, cggl,
     * caiggl, askForLeave, gzbgl, zsgl and oaMune all decode into cwyzData.
     */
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

    /**
     * Removes a blacklist entry through a GET with the id as a query value. The matching create
     * call is addBlackUser, a POST with an ArrayMap body that also decodes ResultEntity.
     */
    @RealEntity
    @GET("api/app/blackUser/delBlackUser")
    fun delBlackUser(@Query("id") id: String): Observable<ResultEntity>

    /**
     * infoId is nullable and is left out of the query when null, while userId is always sent.
     * getSystemMessageById reads the same message resource with the same two parameters.
     */
    @RealEntity
    @GET("api/app/message/delSystemMessageById")
    fun delSystemMessageById(@Query("infoId") infoId: Int?, @Query("userId") userId: String): Observable<String>

    /**
     * A POST whose only data is the id in the path, so the body is empty. The other address
     * writes, addAddress and updateAddress, both send a ShopAddressEntity body.
     */
    @RealEntity
    @POST("/api/mall-portal/web/member/address/delete/{id}")
    fun deleteAddress(@Path("id") id: Int): Observable<AddCartStateEntity>

    /**
     * First of two deleteById overloads. Here a nullable Int fills the {id} segment, and a null
     * would make Retrofit throw, because path values must not be null.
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

    @POST("api/app/appUserComment/deleteVir/{ConId}")
    fun deleteCommentList(@Path("ConId") conId: String): Observable<Any>

    /**
     * Same GET-with-orderId shape as confirmReceiveOrder and cancelUserOrder, decoding
     * AddCartStateEntity; only the deleteOrder segment differs.
     */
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

    /**
     * Takes no arguments at all: a root-relative GET decoded to MyPosDataAndCodeEntity.
     */
    @RealEntity
    @GET("/api/mall-portal/web/cashier/enterCash")
    fun enterCash(): Observable<MyPosDataAndCodeEntity>

    @GET("/api/mall-portal/web/shop/enterShop")
    fun enterShop(): Observable<NewMyShopDataEntity>

    /**
     * Posts the ArrayMap to virtualPay/exchangeVirtualCoin and decodes ResultEntity.
     * getExchangeableVirtualCoin later reads from the same virtualPay group with no arguments.
     */
    @RealEntity
    @POST("/api/mall-portal/web/virtualPay/exchangeVirtualCoin")
    fun exchangeVirtualCoin(@Body body: ArrayMap<String, Any>): Observable<ResultEntity>

    //意见反馈
    @POST("api/app/cmsFeedback/save")
    fun feedBack(@Query("feedbackContent") feedbackContent: String, @Query("feedbackType") feedbackType: String): Observable<String>

    /**
     * activityId is nullable in Kotlin, but a null cannot become a path segment, so Retrofit
     * throws rather than building the URL. appId is always sent as a query value.
     */
    @GET("/api/xxqg-api/activityQa/findActivityQaRankSetting/{activityId}")
    fun findActivityQaRankSetting(@Path("activityId") activityId: Int?, @Query("appId") appId: String): Observable<RankSettingEntity>

    /**
     * The only argument is appId, sent as a query value. addActivityUser earlier writes to the
     * same activityUser resource with a HashMap body.
     */
    @GET("/api/xxqg-api/activityUser/findActivityUserByUserId")
    fun findActivityUserByUserId(@Query("appId") appId: String): Observable<ActivityUserEntity>

    /**
     * activityId is a non-null Int placed in the path, so 7 becomes
     * /api/xxqg-api/activity/findAnnouncementByActivityId/7 on the base host.
     */
    @GET("/api/xxqg-api/activity/findAnnouncementByActivityId/{activityId}")
    fun findAnnouncementByActivityId(@Path("activityId") activityId: Int): Observable<AnnouncementEntity>

    // 获取用户基本信息
    @GET("api/app/appAccount/findAppUserBaseInfo")
    fun findAppUserBaseInfo(): Observable<MineUserInfo>

    /**
     * Sends both processInstanceId and processId as required queries.
     * findProcessDetailByConditionWen below calls the same absolute URL with only processId and
     * decodes the same type.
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
     * Same URL and reply as findProcessDetailByCondition, minus the processInstanceId query.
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

    /**
     * subjectId is inserted as the final path segment; the reply is a single
     * OneNewsCategoryEntity.
     */
    @GET("/api/app/subject/findSubjectDetailById/{subjectId}")
    fun findSubjectDetailById(@Path("subjectId") subjectId: String): Observable<OneNewsCategoryEntity>

    /**
     * Reads vote/findById/{id} into VoteInfoEntity. getVoteInfoById later reads
     * vote/getVoteInfoForm with id as a query parameter and decodes VoteActivityInfoEntity
     * instead.
     */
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
     * Sends pageNum, relationId, relationType and pageSize as required query values, with pageSize
     * passed as a String. The reply is wrapped in BaseApiData around a list of NewFlyCardItem.
     */
    @RealEntity
    @GET("api/app/flyingcard/pageFlyingcardCmsContentList")
    fun flyCardContentList(
        @Query("pageNum") pageNum: Int,
        @Query("relationId") relationId: String,
        @Query("relationType") relationType: String,
        @Query("pageSize") pageSize: String
    ): Observable<BaseApiData<ArrayList<NewFlyCardItem>>>

    /**
     * flyingcardId fills the final path segment. The reply lists FlyCardChannelItem, the same
     * element type that listForFlyingCardChannel returns with no arguments.
     */
    @GET("api//app/flyingcard/listFlyingcardRelationNavs/{flyingcardId}")
    fun flyCardMenuList(@Path("flyingcardId") flyingcardId: String): Observable<ArrayList<FlyCardChannelItem>>

    /**
     * Posts a ForgetPwdParam body and decodes CodeLoginEntity, the same reply type used by login,
     * bindPhone and the one-key login calls.
     */
    @RealEntity
    @POST("api/app/appAccount/forgetPwd")
    fun forgetPwd(@Body body: ForgetPwdParam): Observable<CodeLoginEntity>

    //创建一码通
    @POST("https://store-test.example/platform-api/app/convergence/shop/api/generateCode")
    @RealEntity
    fun generateCode(@Header("token") token: String, @Body map: ArrayMap<String, Any>): Observable<String>

    /**
     * generateConfirmCouponOrder, generateConfirmOrder and generateConfirmSchoolOrder share the
     * ArrayMap body type and CartOrderEntityStateEntity reply; only their paths differ.
     */
    @RealEntity
    @POST("/api/mall-portal/web/order/generateConfirmCouponOrder")
    fun generateConfirmCouponOrder(@Body body: ArrayMap<String, Any>): Observable<CartOrderEntityStateEntity>

    /**
     * updateGenerateConfirmOrder later posts an ArrayMap to the matching update path and decodes
     * the same type. generateOrder takes an ArrayMap of the same type and returns
     * OrderResponseEntity.
     */
    @RealEntity
    @POST("/api/mall-portal/web/order/generateConfirmOrder")
    fun generateConfirmOrder(@Body body: ArrayMap<String, Any>): Observable<CartOrderEntityStateEntity>

    /**
     * This one's path has no leading slash, unlike its two siblings above, so a path segment added
     * to the base URL would move only this request.
     */
    @RealEntity
    @POST("api/mall-portal/web/order/generateConfirmSchoolOrder")
    fun generateConfirmSchoolOrder(@Body body: ArrayMap<String, Any>): Observable<CartOrderEntityStateEntity>

    /**
     * The form key affairs_user_shop is fixed in the absolute URL, so only the five header values
     * can vary between calls.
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

    /**
     * Body type is ArrayMap<String, Any?>, so entries may hold null; how such entries are written
     * depends on the converter. updateGeneratePosConfirmOrder later decodes the same reply type.
     */
    @RealEntity
    @POST("/api/mall-portal/web/order/generateConfirmOrderByShop")
    fun generatePosConfirmOrder(@Body body: ArrayMap<String, Any?>): Observable<PosCartOrderEntityStateEntity>

    /**
     * Shop-side counterpart of generateOrder, with the same OrderResponseEntity reply but a
     * nullable-valued map body.
     */
    @POST("/api/mall-portal/web/order/generateOrderByShop")
    fun generatePosOrder(@Body body: ArrayMap<String, Any?>): Observable<OrderResponseEntity>

    /**
     * type is nullable and dropped from the query when null, which leaves only pageNum and
     * pageSize; pageSize is passed as a String.
     */
    @RealEntity
    @GET("api/app/message/getAcceptMessage")
    fun getAcceptMessage(@Query("type") type: Int?, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<MessageListEntity>

    /**
     * Int? overload: a null type omits the parameter, so the request then carries no query at all.
     */
    @RealEntity
    @GET("api/app/message/getAcceptNotReadMessageNum")
    fun getAcceptNotReadMessageNum(@Query("type") type: Int?): Observable<String>

    /**
     * String overload of the same URL. Kotlin picks between the two by the argument's static type;
     * passing "3" here or 3 to the Int overload builds the same query, type=3.
     */
    @RealEntity
    @GET("api/app/message/getAcceptNotReadMessageNum")
    fun getAcceptNotReadMessageNum(@Query("type") type: String): Observable<String>

    /**
     * Pages one account's content by id and decodes a list of BaseWidgetData. getAccountDynamic
     * below uses the same three queries on getAccountDynamic.
     */
    @GET("api/app/wanAccountApp/getDalrotiaAccountContent")
    fun getAccountContent(@Query("id") id: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<ArrayList<BaseWidgetData>>

    @RealEntity
    @GET("api/app/wanAccountApp/getAccountDynamic")
    fun getAccountDynamic(@Query("id") id: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String): Observable<AccountDynamicData>

    /**
     * The query key is type while the argument is named activityType; a null drops it and leaves
     * only appId.
     */
    @RealEntity
    @GET("/api/xxqg-api/activity/page")
    fun getActivitiesByType(@Query("type") activityType: Int?, @Query("appId") appId: String): Observable<BaseApiData<LearnActivityEntity>>

    /**
     * activityId must be non-null at run time because it fills a path segment, even though its
     * Kotlin type allows null.
     */
    @GET("/api/xxqg-api/activity/preview/{activityId}")
    fun getActivityInfo(@Path("activityId") activityId: Int?, @Query("appId") appId: String): Observable<LearnActivityInfoEntity>

    /**
     * Parameterless read of the address list; its ShopAddressEntity elements are the same type
     * addAddress and updateAddress send.
     */
    @GET("/api/mall-portal/web/member/address/list")
    fun getAddressList(): Observable<ArrayList<ShopAddressEntity>>

    /**
     * ArrayMap body on a root-relative adv path, while advVideo, advEject and getLaunchAd use
     * relative adv paths with HashMap bodies.
     */
    @POST("/api/app/adv/advInfo")
    fun getAdvInfo(@Body body: ArrayMap<String, Any>): Observable<ArrayList<BaseWidgetData>>

    /**
     * Posts filter values in an ArrayMap and decodes a list of ProductCategoryResponse.
     */
    @POST("/api/mall-portal/web/product/getAllCategoryProducts")
    fun getAllCategoryProducts(@Body body: ArrayMap<String, Any>): Observable<ArrayList<ProductCategoryResponse>>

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
     * Filters AppGetListForNew by channelId. getAnnouncementContentByColumnId and
     * listForNewsByChannelId hit the same relative path keyed by columnId, or by both keys.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    fun getAnnouncementContent(@Query("channelId") channelId: String, @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * Same path and reply as getAnnouncementContent, keyed by columnId instead of channelId.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    fun getAnnouncementContentByColumnId(@Query("columnId") columnId: String, @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * Root-relative theme read with no arguments, decoded to AppThemeEntity.
     */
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
     * Body is a HashMap of strings. getApproveListForEdit below reaches a caller-chosen URL with
     * paging queries and an ArrayMap body instead.
     */
    @POST("/api/app/appAudit/getApproveList")
    fun getApproveList(@Body body: HashMap<String, String>): Observable<ArrayList<BaseWidgetData>>

    @POST
    fun getApproveListForEdit(
        @Header("token") token: String,
        @Header("appId") appId: String,
        @Url url: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize(),
        @Body map: ArrayMap<String, Any>
    ): Observable<ArrayList<BaseWidgetData>>

    @RealEntity
    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getArticleAndAdDetail(@Body body: ArrayMap<String, Any>): Observable<ArticleAndAdDetailEntity>

    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getArticleDetail(@Body body: ArrayMap<String, Any>): Observable<ArticleDetailEntity>

    @RealEntity
    @POST
    fun getArticleDetailForEdit(@Header("token") token: String, @Url url: String, @Body body: ArrayMap<String, Any>): Observable<ArticleResponse>

    /**
     * channelId, columnId and the Int type all go in the query as required values.
     */
    @GET("api/app/askCategories/list")
    fun getAskCategories(@Query("channelId") channelId: String, @Query("columnId") columnId: String, @Query("type") type: Int): Observable<ArrayList<AskCategoryEntity>>
    /**
     * Body-less POST, so Retrofit sends an empty body. getCurrentUserInfo just below takes a
     * nullable token header, which is left off the request when null.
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
     * Every header value here is nullable, and Retrofit skips a header whose value is null, so a
     * null oaToken simply leaves Authorization off the request. tenantId is always sent.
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
     * Posts a ProcessConfig1 to the same URL that getDataInfoByCondition0 uses with
     * ProcessConfig0; both decode DataInfoEntity.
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

    /**
     * Everything but the id query comes from the caller. A null token leaves the header off and a
     * null id leaves the query off, but a null url makes Retrofit throw.
     */
    @GET
    @RealEntity
    fun getList(
        @Header("token") token: String?,
        @Url url: String?,
        @Query("id") id: String?
    ): Observable<SectionResp>

    /**
     * Same request shape as getList, decoded to TopicResp instead of SectionResp.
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
     * Only a token header, sent unless null, against a fixed absolute URL.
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
     * Counterpart of getDataInfoByCondition1; the declared body type alone decides which config
     * shape is serialized for the shared URL.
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
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize(), @Body param: Any?
    ): Observable<ArrayList<BaseWidgetData>>

    /**
     * Parameterless GET decoded to MediaAccountInfo.
     */
    @GET("api/app/wanAccountApp/getMediaAccountInfo")
    @RealEntity
    fun getMediaAccountInfo(): Observable<MediaAccountInfo>

    /**
     * First of two getFixedInfoFlowList overloads. This GET form carries a deprecation message
     * pointing to getAnnouncementContent, while the POST overload below takes a HashMap body.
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
     * A null channelId drops the query. getChannelColumns2 calls the same path with an extra appId
     * and decodes PlateChannelEntity instead of ChannelColumnItem.
     */
    @GET("api/app/cmsPlateSection/getAllColumn")
    fun getChannelColumns(@Query("channelId") channelId: String?): Observable<ArrayList<ChannelColumnItem>>

    /**
     * Same path as getChannelColumns; each query disappears when its value is null.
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
     * A null userId omits the query, leaving a bare request to personal/homepage.
     */
    @GET("api/app/personal/homepage")
    fun getHomePageInfo(@Query("userId") userId: String?): Observable<HomePageEntity>

    /**
     * Every filter is nullable and omitted when null, so a call with all nulls sends a bare list
     * request. The short names aname, atype and aclass are the literal query keys.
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

    /**
     * Parameterless banner read returning AccoutBanner items, the element type also used by the
     * two recommend calls below.
     */
    @GET("api/product/cmsHuainhAccout/appbanner")
    fun getHuainhAccoutBanner(): Observable<ArrayList<AccoutBanner>>

    /**
     * Same filters as getHuainhAccoutAllFollow minus status, against listByUid.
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
     * applist with the same six nullable filters, each dropped when null.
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
     * applistNew variant with parameters and reply type identical to getHuainhAccoutRecommend.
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

    /**
     * Parameterless list of HuainahClassBean.
     */
    @GET("api/product/cmsHuainhClass/list")
    fun getHuainhClasslist(): Observable<ArrayList<HuainahClassBean>>

    /**
     * id is nullable yet fills a path segment, so null makes Retrofit throw; the value goes into
     * get/{id}.
     */
    @GET("api/product/cmsHuainhAccout/get/{id}")
    fun getHuainhInfoByUid(@Path("id") id: String?): Observable<HuaiNanhInfoHeadBean>

    /**
     * aid, pageSize and pageNum are all optional; any null one is left out of the query.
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

    /**
     * Root-relative GET returning the token as a String; no identity is passed as an argument.
     */
    @GET("/api/im-server/token/generate")
    fun getImToken(): Observable<String>

    /**
     * cityCode is omitted from the query when null, leaving a bare request.
     */
    @GET("/api/app/countyInfo/getCountyInfo")
    @RealEntity
    fun getCountylnfo(@Query("cityCode") cityCode: String?): Observable<MapData>

    /**
     * Body-less POST, so an empty body is sent. deviceRecord earlier posts the ArrayMap body to
     * the sibling deviceRecord path.
     */
    @POST("api/app/appAccount/getDeviceRecord")
    fun getDeviceRecord(): Observable<ArrayList<DeviceInfoEntity>>

    /**
     * HashMap<String, String> body. getSectionInfo later posts the same body type to a sibling
     * live path and decodes LiveMoreEntity.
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
     * Parameterless read decoded to UserIntegralAndCoins; exchangeVirtualCoin posts to the same
     * virtualPay group.
     */
    @GET("/api/mall-portal/web/virtualPay/getExchangeableVirtualCoin")
    fun getExchangeableVirtualCoin(): Observable<UserIntegralAndCoins>

    /**
     * POST with an ArrayMap body to couponExchange/listByShop, whereas getCouponList below is a
     * GET with status and paging queries on listByUser.
     */
    @POST("/api/mall-portal/web/couponExchange/listByShop")
    fun getCouponRecordList(@Body param: ArrayMap<String, Any>): Observable<CouponListEntity>

    /**
     * pageSize defaults to the app page size turned into a String at each call; passing null
     * removes the query instead.
     */
    @GET("/api/mall-portal/web/couponExchange/listByUser")
    fun getCouponList(
        @Query("status") status: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String? = AppInfoUtils.getAppPageSize().toString()
    ): Observable<ArrayList<UserCouponDetail>>

    /**
     * A null telephone leaves the query out; otherwise Retrofit URL-encodes it into telephone=.
     */
    @GET("/api/mall-portal/web/sso/getAuthCode")
    @RealEntity
    fun getAuthCode(@Query("telephone") telephone: String?): Observable<AddCartStateEntity>

    /**
     * Same parameters as clearCart, but packageId is nullable here: the default empty string still
     * sends userPackageId=, while an explicit null removes it.
     */
    @GET("/api/mall-portal/web/cart/listByShop")
    fun getCartListByShop(
        @Query("shopId") shopId: String?,
        @Query("userPackageId") packageId: String? = ""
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

    /**
     * Parameterless list of CircleEntity from getRecommendCircle.
     */
    @GET("api/app/circle/getRecommendCircle")
    fun getCircleRecommendCircle(): Observable<ArrayList<CircleEntity>>

    /**
     * Reads the getCircleThree path into a list of CircleEntity.
     */
    @GET("api/app/circle/getCircleThree")
    fun getCircleTree(): Observable<ArrayList<CircleEntity>>

    /**
     * followType is a required Int query value.
     */
    @GET("api/app/circle/getUserFollow")
    fun getCircleUserFollow(@Query("followType") followType: Int): Observable<ArrayList<CircleEntity>>

    /**
     * userId is a Long here, while most other user ids in this interface are passed as Strings.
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
     * getMoreCircle, getMoreCircleByFunction and getMoreCircleNew share one path; they differ in
     * which queries they send and in the reply type.
     */
    @RealEntity
    @GET("api/app/circle/getMoreCircle")
    fun getMoreCircle(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<CircleEntity>>>

    /**
     * Sends no query at all to the same getMoreCircle path, decoded to MoreCircleEntity.
     */
    @RealEntity
    @GET("api/app/circle/getMoreCircle")
    fun getMoreCircleByFunction(): Observable<MoreCircleEntity>

    /**
     * All three queries are nullable and each is omitted when null; the reply wraps
     * NewCircleEntity items.
     */
    @RealEntity
    @GET("api/app/circle/getMoreCircle")
    fun getMoreCircleNew(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("keyword") keyword: String?
    ): Observable<BaseApiData<ArrayList<NewCircleEntity>>>

    /**
     * Overload reaching a caller-chosen URL with a token header and three queries. The overload
     * below uses the fixed appAudit path with only id and dataObjId.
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
     * Fixed-path overload; a null id or dataObjId is dropped from the query.
     */
    @GET("/api/app/appAudit/getAuditContent")
    fun getAuditContent(
        @Query("id") id: String?,
        @Query("dataObjId") dataObjId: String?
    ): Observable<ArticleDetailEntity>

    /**
     * title and status are optional filters, each left out when null.
     */
    @GET("api/app/cmsSolicitType/list")
    fun getCmsSolicitTypeList(
        @Query("title") title: String?,
        @Query("status") status: Int?
    ): Observable<ArrayList<SolicitTypeEntity>>

    /**
     * The id query is bound to the argument named contId; both queries are optional.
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
     * A null contentId sends the request without any contentId query.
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
    fun getDisclosureRank(): Observable<ArrayList<HelpNewRankListEntity>>

    //帮忙办点赞
    //    1点赞    0取消点赞
    @GET("api/hbb/hbb/disclosure/doGood")
    fun doGood(
        @Query("disclosureId") disclosureId: String,
        @Query("type") type: String
    ): Observable<AppCircleBaseEntity>

    /**
     * dataObjId, pageNum and pageSize are required queries on the root-relative listByDate path.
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
     * id is nullable but used as a path segment, so a null throws before any request; the reply is
     * the AskEntity type that askList pages.
     */
    @GET("api/app/ask/get/{id}")
    fun getAskDetail(@Path("id") id: Int?): Observable<AskEntity>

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
    fun getShopReview(@Query("shopId") shopId: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ReviewListPageEntity>

    /**
     * 获取商品列表
     * @param shopId 商铺id
     */
    @GET("/api/mall-portal/web/product/pos/sku")
    fun getPosProductList(
        @Query("shopId") shopId: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("keyWord") keyWord: String,
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),
        @Query("tag") tag: String = "pos",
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
        @Query("tag") tag: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),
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
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),
        @Query("tag") tag: String = "pos",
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
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()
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
     * getPaperPart, getPaperRevision, getPaperCatalogue and getPaperSource all send launchDate and
     * paperId; the catalogue call adds chapterId and partId, and only the revision call decodes a
     * list.
     */
    @RealEntity
    @GET("api/app/newspaper/getPart")
    fun getPaperPart(
        @Query("launchDate") launchDate: String,
        @Query("paperId") paperId: String,
    ): Observable<ReadPaperDataEntity>

    /**
     * Same two queries as getPaperPart, decoded to a list of ReadPaperDataEntity.
     */
    @RealEntity
    @GET("api/app/newspaper/getRevision")
    fun getPaperRevision(
        @Query("launchDate") launchDate: String,
        @Query("paperId") paperId: String,
    ): Observable<ArrayList<ReadPaperDataEntity>>

    /**
     * Needs all four values; an empty chapterId or partId is still sent as an empty query value.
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
     * First getPhotoDetail overload, posting to the shared getContentDetailsForMove path; the
     * overload below reads tailPhoto/{id} instead.
     */
    @POST("api/product/cmsContent/getContentDetailsForMove")
    fun getPhotoDetail(@Body param: ArrayMap<String, Any>): Observable<ArticleDetailEntity>

    /**
     * Path-segment overload; Kotlin picks it when a String is passed rather than an ArrayMap.
     */
    @GET("api/product/cmsContentPhoto/tailPhoto/{id}")
    fun getPhotoDetail(@Path("id") id: String): Observable<ArticleDetailEntity>

    //获取图集列表
    @POST("/api/product/cmsContentPhoto/getPhotoList")
    fun getPicSetList(@Body param: ArrayMap<String, Any>): Observable<ArrayList<PicSetListItem>>

    /**
     * pageNum is nullable and dropped when null; channelId and pageSize are always sent.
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
        @Query("receiveWay") receiveWay: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),
        @Query("tag") tag: String = "pos",
    ): Observable<ArrayList<ShopProductEntity>>


    /**
     * 获取商品sku列表
     * @param id 商品id
     * @param packageId 用户套餐id
     */
    @GET("/api/mall-portal/web/product/sku")
    fun getShopProductSkuList(
        @Query("id") id: Int?,
        @Query("userPackageId") packageId: String = ""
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
        @Query("receiveWay") receiveWay: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),
        @Query("sort") sort: Int = 0,
    ): Observable<ArrayList<ShopProductEntity>>


    /**
     * 获取商铺详情
     * @param shopId 商铺id
     */
    @GET("/api/mall-portal/web/shop/detail/{id}")
    fun getShopDetail(@Path("id") id: String): Observable<OneShopDetailEntity>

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
        @Query("name") name: String?,
        @Query("tagId") tagId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),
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

    /**
     * Reaches a caller-chosen URL with Authorization, AuthenticationType, app-platform and token
     * headers but no X-XSRF-TOKEN or tenantId. deleteRedis and deleteText earlier have the same
     * signature.
     */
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
     * Parameterless read decoded to SchoolInfoEntity.
     */
    @RealEntity
    @GET("api/mall-portal/web/schoolForApp/getSchoolList")
    fun getSchoolList(): Observable<SchoolInfoEntity>

    /**
     * Parameterless GET on listByUser, returning the same SelfPickupEntity list type as
     * selfPickupList.
     */
    @GET("/api/mall-portal/web/selfPickupApp/listByUser")
    fun getSelfPickup(): Observable<ArrayList<SelfPickupEntity>>

    /**
     * channelId is the only query; the reply is a list of SectionInfo.
     */
    @GET("api/app/cmsPlateSection/getSectionListInfo")
    fun getSectionListInfo(@Query("channelId") channelId: String): Observable<ArrayList<SectionInfo>>

    //一键分享
    @GET("api/hbb/hbb/share/get/{id}")
    fun getShareDetail(@Path("id") id: String): Observable<ShareEntity>

    /**
     * Parameterless GET whose reply is read as a String.
     */
    @RealEntity
    @GET("api/app/cmsContentShareRecord/getShareIntegral")
    fun getShareIntegral(): Observable<String>

    /**
     * channelId and date are plain strings. getTvByChannelAndDate uses the same two queries on the
     * TV channel path.
     */
    @GET("api/app/radioChannel/getRadioByChannelAndDate")
    fun getRadioByChannelAndDate(
        @Query("channelId") channelId: String,
        @Query("date") date: String
    ): Observable<ArrayList<TvAndRadioEntity>>

    /**
     * Parameterless list of TvAndRadioEntity, the element type shared with getTvInfo.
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
     * orderType is the only optional query, omitted when null; auditStatus is required.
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
     * Paging only, against page/selected.
     */
    @RealEntity
    @GET("api/app/cmsPhotographerVideo/page/selected")
    fun getShootTopicVideoFeatured(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<ShootEntity>>>

    /**
     * id is a required Int query; the reply is one ShootEntity.
     */
    @GET("api/app/cmsPhotographerVideo/selectDetails")
    fun getShootVideoFeaturedById(@Query("id") id: Int): Observable<ShootEntity>

    /**
     * Posts a TopicParamEntity. getUserReportList later posts a UserTopicParamEntity to the same
     * path with the same reply type.
     */
    @RealEntity
    @POST("api/app/cmsCollectReportContent/getReportList")
    fun getReportList(@Body topic: TopicParamEntity): Observable<BaseApiData<ArrayList<ReportEntity>>>

    @POST("api/app/cmsCollectReportContent/getReportById")
    fun getReportDetails(@Body topic: TopicParamEntity): Observable<ReportEntity>

    /**
     * Mixes query paging with a TopicParamEntity body on one POST.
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

    @RealEntity
    @POST("api/app/cmsPhotographerCollection/record")
    fun getShootTopicAddCollection(@Body data: ShootEntity): Observable<CommonResultEntity>

    /**
     * Cancel counterpart of getShootTopicAddCollection, with the same body and reply types.
     */
    @RealEntity
    @POST("api/app/cmsPhotographerCollection/cancel")
    fun getShootTopicCancelCollection(@Body data: ShootEntity): Observable<CommonResultEntity>

    /**
     * Favorite record call; getShootTopicCancelFavorite below posts the same body to the cancel
     * path.
     */
    @RealEntity
    @POST("api/app/cmsPhotographerFavorite/record")
    fun getShootTopicAddFavorite(@Body data: ShootEntity): Observable<CommonResultEntity>

    /**
     * Cancel counterpart of getShootTopicAddFavorite.
     */
    @RealEntity
    @POST("api/app/cmsPhotographerFavorite/cancel")
    fun getShootTopicCancelFavorite(@Body data: ShootEntity): Observable<CommonResultEntity>

    /**
     * Posts the ShootEntity to cmsPhotographerVideo/save; the Any reply leaves decoding to the
     * converter.
     */
    @POST("api/app/cmsPhotographerVideo/save")
    fun getShootTopicAddTopic(@Body data: ShootEntity): Observable<Any>

    /**
     * Follow call; getShootTopicUnFollow below posts the same body to the cancel path.
     */
    @POST("api/app/cmsPhotographerFollow/follow")
    fun getShootTopicAddFollow(@Body data: ShootEntity): Observable<Any>

    /**
     * Unfollow counterpart of getShootTopicAddFollow.
     */
    @POST("api/app/cmsPhotographerFollow/cancel")
    fun getShootTopicUnFollow(@Body data: ShootEntity): Observable<Any>

    /**
     * Posts the ShootEntity to cmsPhotographerView/record.
     */
    @POST("api/app/cmsPhotographerView/record")
    fun getShootTopicAddScan(@Body data: ShootEntity): Observable<Any>

    /**
     * Posts the ShootEntity to cmsPhotographerShare/record, the same body shape as the other shoot
     * writes.
     */
    @POST("api/app/cmsPhotographerShare/record")
    fun getShootTopicAddShare(@Body data: ShootEntity): Observable<Any>

    /**
     * Takes a ShootCommentEntity, the element type getShootTopicCommentList pages.
     */
    @POST("api/app/cmsPhotographerComment/record")
    fun getShootTopicAddComment(@Body data: ShootCommentEntity): Observable<Any>

    /**
     * Cancel counterpart of getShootTopicAddComment, with the same body type.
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
    fun getNewsList(@Header("token") token: String, @Query("page") pageNum: Int, @Query("limit") pageSize: String = AppInfoUtils.getAppPageSize().toString()): Observable<StoreNewsPageEntity>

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
     * id fills the info/{id} segment and the token travels as a header; getNewsList pages the same
     * helpnews resource.
     */
    @RealEntity
    @GET("https://store-api.example/platform-api/app/mall/helpnews/info/{id}")
    fun getNewsInfo(@Header("token") token: String, @Path("id") id: String): Observable<StoreNewsDetailEntity>
    /**
     * The explicit public modifier has no effect, because interface members are public already.
     * infoId is omitted when null.
     */
    @GET("api/app/message/getSystemMessageById")
    public fun getSystemMessageById(@Query("infoId") infoId: Int?, @Query("userId") stringUserId: String): Observable<MessageInfoEntity>

    /**
     * Same path and queries as getSubjectList; only the Kotlin name of the id argument differs.
     */
    @GET("api/product/cmsContentSubject/getSubjectDetailByChannelId")
    public fun getSubjectListToHuaiNan(
        @Query("id") id: String,
        @Query("type") type: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ArrayList<BaseWidgetData>>


    /**
     * Shares its path with getTopicCategoryList further down; this one decodes the list as
     * CategoryEntity, the other as TopicCategoryEntity.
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
     * Sends a token header and, separately, a token query taken from get_token; both are required
     * and independent of each other.
     */
    @RealEntity
    @GET
    public fun getUserPlateScopeTreeList(
        @Header("token") token: String,
        @Url url: String,
        @Query("token") get_token: String
    ): Observable<SuccessData>


    /**
     * Same path as getTopicCategoryList2 with a TopicCategoryEntity element type.
     */
    @GET("api/product/cmsContentSubject/getSubjectDetailBySubjectId")
    public fun getTopicCategoryList(@Query("subjectId") subjectId: String): Observable<ArrayList<TopicCategoryEntity>>


    /**
     * pageNum and pageSize are dropped when null; keyword is always sent, as an empty value if
     * blank.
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
        @Query("dataObjId") dataObjId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()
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
     * ArrayMap<String, String> body, so every value is sent as text; the reply is CommentLike.
     */
    @RealEntity
    @POST("api/app/appUserComment/likeNum")
    public fun likeCommentList(@Body params: ArrayMap<String, String>): Observable<CommentLike>

    /**
     * Same path as getReportList with a UserTopicParamEntity body.
     */
    @RealEntity
    @POST("api/app/cmsCollectReportContent/getReportList")
    public fun getUserReportList(@Body topic: UserTopicParamEntity): Observable<BaseApiData<ArrayList<ReportEntity>>>

    /**
     * appId fills the path segment; the reply is read as a String.
     */
    @GET("api/app/file/getCommonFile/{appId}")
    public fun getUploadFile(@Path("appId") appId: String): Observable<String>

    /**
     * Only a token header and a caller-built URL; any id must already be inside that URL.
     */
    @RealEntity
    @GET
    public fun getTailPhotoForEdit(@Header("token") token: String, @Url url: String): Observable<RxPhotoResponse>


    /**
     * Caller-chosen URL plus a required id query, decoded to VideoResponse.
     */
    @RealEntity
    @GET
    public fun getVideoDetailForEdit(
        @Header("token") token: String,
        @Url url: String,
        @Query("id") id: String
    ): Observable<VideoResponse>

    /**
     * HashMap body, replying with a list of BaseWidgetData.
     */
    @POST("api/product/cmsContentVideo/getVideoList")
    public fun getVideoList(@Body params: HashMap<String, Any>): Observable<ArrayList<BaseWidgetData>>

    @RealEntity
    @POST("api/product/cmsContent/getContentDetailsForMove")
    public fun getVideoDetail(@Body params: ArrayMap<String, Any>): Observable<ArticleDetailEntity>

    /**
     * Posts LoginParams; socialLogin later posts the same type to society/login but decodes
     * UserEntity.
     */
    @RealEntity
    @POST("api/app/login")
    public fun login(@Body params: LoginParams): Observable<CodeLoginEntity>


    /**
     * Parameterless list of LoseCategoryEntity; lostCategoryChildList below reads children by
     * lostCateId.
     */
    @GET("api/app/cmsLostCategory/list")
    public fun lostCategoryList(): Observable<ArrayList<LoseCategoryEntity>>


    /**
     * lostCateId is required and sent as a query value.
     */
    @GET("api/app/cmsLostBiz/list")
    public fun lostCategoryChildList(@Query("lostCateId") lostCateId: String): Observable<ArrayList<LoseCategoryItem>>


    /**
     * Body-less POST, so an empty body is sent; the Any reply leaves decoding to the converter.
     */
    @POST("api/app/logout")
    public fun logOut(): Observable<Any>


    /**
     * Posts a ReportInfoEntity to addCommentControl; reportControl later posts an ArrayMap to
     * reportControl/save.
     */
    @RealEntity
    @POST("api/app/reportControl/addCommentControl")
    public fun newReportControl(@Body params: ReportInfoEntity): Observable<ResultEntity>


    /**
     * Parameterless GET decoded to WeekEntity.
     */
    @RealEntity
    @GET("api/app/appUserSignRecord/getWeekNum")
    public fun getWeekNum(): Observable<WeekEntity>


    /**
     * Parameterless GET decoded to HunaihRegisterInfoBean; registerHuainhAccout later posts to
     * cmsHuainhAccout/save.
     */
    @GET("api/product/cmsHuainhAccout/gethnh")
    public fun getcmsHuainhAccoutIsApply(): Observable<HunaihRegisterInfoBean>


    /**
     * Takes a caller-built RequestBody, unlike checkHuainhAccoutIsFollow, which sends nothing;
     * both decode IsFocus.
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
     * id is nullable and left out of the query when null; paging is required.
     */
    @GET("api/product/cmsContentSubject/getSubjectTitleByTitleId")
    public fun getSubjectTitleByTitleId(
        @Query("id") id: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ArrayList<BaseWidgetData>>


    /**
     * Query-based counterpart to findVoteInfoById, decoded to VoteActivityInfoEntity.
     */
    @GET("api/xxqg-api/vote/getVoteInfoForm")
    public fun getVoteInfoById(@Query("id") id: Int): Observable<VoteActivityInfoEntity>


    /**
     * Posts an ArrayMap to vote/queryInfo and returns a list of VoteActivityListEntity.
     */
    @POST("api/xxqg-api/vote/queryInfo")
    public fun getVoteListById(@Body params: ArrayMap<String, Any>): Observable<ArrayList<VoteActivityListEntity>>


    /**
     * Posts an ArrayMap and decodes BankInfoEntity.
     */
    @RealEntity
    @POST("api/system/hsBank/init")
    public fun hsBankInit(@Body params: ArrayMap<String, Any>): Observable<BankInfoEntity>


    /**
     * channelId, pageSize and pageNum are required; listForFlyingCardChannel below lists
     * FlyCardChannelItem values with no arguments.
     */
    @RealEntity
    @GET("api/app/content/listForFlyingCard")
    public fun listForFlyingCard(
        @Query("channelId") channelId: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): Observable<BaseApiData<ArrayList<FlyCardItem>>>


    /**
     * Parameterless; returns the same element type as flyCardMenuList.
     */
    @GET("api/app/plate_channel/listForFlyingCard")
    public fun listForFlyingCardChannel(): Observable<ArrayList<FlyCardChannelItem>>


    /**
     * pageSize and columnId have defaults; columnId defaults to the empty string, so the query
     * always holds columnId= unless null is passed, and a null channelId drops channelId.
     */
    @RealEntity
    @GET("api/app/cmsPlateSection/AppGetListForNew")
    public fun listForNewsByChannelId(
        @Query("channelId") channelId: String?,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString(),
        @Query("columnId") columnId: String = ""
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>


    /**
     * Same path with every parameter required and non-null, and no defaults.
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
     * Second getUserInfo in the interface. This one sends a token header and an ArrayMap to an
     * absolute store URL, while the first posts a HashMap to the chat-room path.
     */
    @RealEntity
    @POST("https://store-api.example/platform-api/app/convergence/user/api/getUserInfo")
    public fun getUserInfo(@Header("token") token: String, @Body params: ArrayMap<String, Any>): Observable<StoreUserEntity>


    /**
     * shopName is a required query, and paging uses page and limit keys rather than pageNum and
     * pageSize, as the other absolute store calls do.
     */
    @RealEntity
    @GET("https://store-api.example/platform-api/app/convergence/userbalance/api/listByTransactionDetailUser")
    public fun listByTransactionDetailUser(
        @Header("token") token: String,
        @Query("shopName") shopName: String,
        @Query("page") pageNum: Int,
        @Query("limit") pageSize: String
    ): Observable<StoreRecordPageEntity>


    /**
     * Same parameters as getStoreBannerList, but against CentralQueryAll.
     */
    @RealEntity
    @GET("https://store-api.example/platform-api/app/convergence/mediaslideshow/api/CentralQueryAll")
    public fun middleBannerList(
        @Header("token") token: String,
        @Query("convergenceMediaId") convergenceMediaId: String
    ): Observable<StoreBannerList>


    /**
     * POST with only a token header, so the body is empty.
     */
    @RealEntity
    @POST("https://store-api.example/platform-api/app/convergence/shop/api/entranceByShop")
    public fun myShopList(@Header("token") token: String): Observable<StoreMyShopPageEntity>


    /**
     * Tracking post with signature and client-id headers instead of the OA set. platform defaults
     * to "app", and tenantId is a String here, not an Int.
     */
    @RealEntity
    @POST("https://gateway.example/datatracker/escalation/manuscript")
    public fun manuscript(
        @Header("x-signature") signature: String,
        @Header("x-client-id") clientId: String,
        @Header("app-platform") platform: String = "app",
        @Header("tenantId") tenantId: String,
        @Body entity: LogArticleEntity
    ): Observable<AddCartStateEntity>


    /**
     * Same headers as manuscript with a LogArticleTimeEntity body; appClient and appClientTime
     * earlier are the matching pair for app-level events.
     */
    @RealEntity
    @POST("https://gateway.example/datatracker/escalation/manuscriptTime")
    public fun manuscriptTime(
        @Header("x-signature") signature: String,
        @Header("x-client-id") clientId: String,
        @Header("app-platform") platform: String = "app",
        @Header("tenantId") tenantId: String,
        @Body entity: LogArticleTimeEntity
    ): Observable<AddCartStateEntity>

    /**
     * Shares its URL with listTenantDeptTreeOld further down; this one decodes ChannelResponse,
     * the other listTenantDeptTree.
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
     * Authorization is nullable, and a null leaves that header off while the other four are still
     * sent; id fills the path.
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
     * pageNo is an Int while pageSize is a String.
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
     * taskId is nullable and omitted when null, while type is always sent.
     */
    @RealEntity
    @GET("https://gateway.example/oa/task/listComment")
    fun listComment(
        @Header("Authorization") authorization: String?, // OA凭证
        @Header("AuthenticationType") authenticationType: String,
        @Header("app-platform") appPlatform: String,
        @Header("X-XSRF-TOKEN") xsrf: String,
        @Header("tenantId") tenantId: Int, // 租户ID
        @Query("taskId") taskId: String?,
        @Query("type") type: String,
    ): Observable<TaskCommentData>

    /**
     * Only taskId as a query, dropped when null.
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
     * Defaults fill sort with 0, the three strings with empty values and pageSize with the app
     * page size; only page is required. So helpNewList(page = 2) sends sort=0, pageNum=2, empty
     * startDate, disclosureTitle and endDate, and the page size.
     */
    @GET("api/hbb/hbb/disclosure/user/all/page")
    public fun helpNewList(
        @Query("sort") sort: Int = 0,
        @Query("pageNum") page: Int,
        @Query("startDate") startDate: String = "",
        @Query("disclosureTitle") disclosureTitle: String = "",
        @Query("endDate") endDate: String = "",
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()
    ): Observable<DisclosureInfoEntity>

    /**
     * Parameterless GET whose reply is read as a String.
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


    /**
     * pageSize defaults to the app page size as a String, computed at each call.
     */
    @GET("/api/mall-portal/web/virtualPay/getUseCoinsLog")
    public fun getUseCoinsLog(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()): Observable<ArrayList<UserPaymentRecordEntity>>


    /**
     * Reads sso/log pages as VirtualCoinRecord items, with the same paging defaults as
     * getUseCoinsLog.
     */
    @GET("/api/mall-portal/web/sso/log")
    public fun getUseRechargeLog(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()): Observable<ArrayList<VirtualCoinRecord>>


    /**
     * Parameterless list of VirtualCoinEntity.
     */
    @GET("/api/mall-portal/web/virtualPay/getVirtual")
    public fun getVirtual(): Observable<ArrayList<VirtualCoinEntity>>


    /**
     * A null classId drops that filter; searchSubscribeAccount later hits the same path with a
     * name query instead.
     */
    @GET("/api/app/wanAccountApp/getDalrotiaAccount")
    @RealEntity
    public fun getDalrotiaAccount(
        @Query("classId") classId: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()
    ): Observable<AccountApiResponse>


    /**
     * The id query is filled from the argument named userId.
     */
    @GET("api/app/wanAccountApp/getDalrotiaHeader")
    public fun getDalrotiaHeader(@Query("id") userId: String): Observable<DalrotiaHeaderEntity>


    /**
     * channelId and columnId are both required query values.
     */
    @GET("/api/system/advPlate/listByPlate")
    public fun listByPlate(@Query("channelId") channelId: String, @Query("columnId") columnId: String): Observable<ArrayList<NewsAdEntity>>

    /**
     * num is sent alongside id, so likeById(5, 3) requests /api/live-api/live/likeById?id=5&num=3.
     */
    @GET("/api/live-api/live/likeById")
    public fun likeById(@Query("id") id: Int, @Query("num") num: Int): Observable<String>

    /**
     * 未读私信数量
     */
    @RealEntity
    @GET("api/app/cmsPersonalLetter/unread/count")
    fun imUnReadMessageCount(): Observable<BaseApiData<Int>>


    /**
     * 消息动态留言回复已读
     */
    @POST("api/app/cmsPersonalLetter/read/{uuid}")
    fun imReadMessage(
        @Path("uuid") uuid: String?
    ): Observable<Any>

    /**
     * 消息动态留言提交
     */
    @FormUrlEncoded
    @POST("api/app/cmsPersonalLetter/save")
    fun imSendMessage(
        @Field("appId") appId: String?, @Field("content") content: String?,
        @Field("send") send: String?, @Field("receive") receive: String?
    ): Observable<Any>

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

    /**
     * Parameterless TV channel list, the same element type as getRadioInfo.
     */
    @GET("api/app/tvChannel/getChannel")
    fun getTvInfo(): Observable<ArrayList<TvAndRadioEntity>>


    /**
     * liveType is an Int, while liveReleaseStatus and clientType are strings; all five queries are
     * required.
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
     * Parameterless read wrapped in BaseApiData.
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


    /**
     * Same queries as getRadioByChannelAndDate, decoded to a single DayChannel rather than a list.
     */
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
     * Header-only model-list GET like cwgl, declared on a single line.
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
        @Query("key") key: String = "YOUR_WEATHER_KEY",//心知天气的账号key,类似于api密钥
        @Query("location") location: String,//位置的参数,可以是城市ID,城市拼音，城市坐标，城市名称
        @Query("language") language: String = "zh-Hans", //查询返回的结果语言，zh-Hans 为简体中文、zh-Hant 为繁体中文、en为英文
        @Query("unit") unit: String? = "c" //c 为摄氏度、f 为华氏度
    ): Observable<WeatherEntity>

    /**
     * 消息一键全部已读
     */
    @GET("api/app/message/oneClickReadAll")
    @RealEntity
    fun oneClickReadAll(@Query("type") type: Int?): Observable<String>

    /**
     * oaCategory and the OA calls after it up to pageMineList share one absolute host, distinct
     * from the hosts of the other OA calls; the five headers are the same.
     */
    @GET("https://api-gateway.example/oa/category/page")
    @RealEntity
    fun oaCategory(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String
    ): Observable<CategoryMenuData>

    /**
     * Same paging shape as oaCategory, decoded to the ImResponseData type that imPage also uses.
     */
    @GET("https://api-gateway.example/notify/notice/page")
    @RealEntity
    fun noticePage(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String
    ): Observable<ImResponseData>

    @POST("https://api-gateway.example/notify/im/read/{id}")
    fun oaRead(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Path("id") id: Int,
    ): Observable<SuccessData>
    /**
     * Body typed Any, while oaReject below requires an OaCompleteData.
     */
    @POST("https://api-gateway.example/oa/task/complete")
    @RealEntity
    fun oaComplete(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Body param:Any
    ): Observable<SuccessData>

    /**
     * Same headers and reply as oaComplete, with a typed OaCompleteData body.
     */
    @POST("https://api-gateway.example/oa/task/reject")
    @RealEntity
    fun oaReject(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Body param: OaCompleteData
    ): Observable<SuccessData>

    /**
     * This call has no query or body, only the headers.
     */
    @GET("https://api-gateway.example/permission/workspace/getUser")
    @RealEntity
    fun oaGetUser(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
    ): Observable<oaUserResponseData>

    /**
     * Posts a PreDecreaseData to inventory/batchPreDecrease; selectList later reads an inventory
     * list.
     */
    @POST("https://api-gateway.example/permission/inventory/batchPreDecrease")
    @RealEntity
    fun preDecrease(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Body param: PreDecreaseData
    ): Observable<SuccessData>

    /**
     * Booleans go out as true or false text. With taskTimeQueryType 1, orderType 0, modelKey "",
     * active true, pageNo 1 and pageSize "10", the query is
     * taskTimeQueryType=1&orderType=0&modelKey=&active=true&pageNo=1&pageSize=10.
     */
    @GET("https://api-gateway.example/oa/task/pageCurrentUserToDoTaskList")
    @RealEntity
    fun pageCurrentUserToDoTaskList(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("taskTimeQueryType") taskTimeQueryType: Int,
        @Query("orderType") orderType: Int,
        @Query("modelKey") modelKey: String,
        @Query("active") active: Boolean,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String
    ): Observable<PageCurrentUserToDoTaskListEntity>

    /**
     * POST variant taking a TaskQueryParams body instead of queries and decoding ResponseEntity.
     */
    @POST("https://api-gateway.example/oa/task/pageCurrentUserToDoTaskListWithVariables")
    @RealEntity
    fun pageCurrentUserToDoTaskListWithVariables(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Body param: TaskQueryParams
    ): Observable<ResponseEntity>

    /**
     * Like the to-do pager but on the done list, with an extra includeProcessVariables flag.
     */
    @GET("https://api-gateway.example/oa/task/pageCurrentUserDoneTaskList")
    @RealEntity
    fun pageCurrentUserDoneTaskList(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("taskTimeQueryType") taskTimeQueryType: Int,
        @Query("orderType") orderType: Int,
        @Query("modelKey") modelKey: String,
        @Query("active") active: Boolean,
        @Query("includeProcessVariables") includeProcessVariables: Boolean,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String
    ): Observable<PageCurrentUserToDoTaskListEntity>

    /**
     * Body-based done list, mirroring pageCurrentUserToDoTaskListWithVariables.
     */
    @POST("https://api-gateway.example/oa/task/pageCurrentUserDoneTaskListWithVariables")
    @RealEntity
    fun pageCurrentUserDoneTaskListWithVariables(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Body param: TaskQueryParams
    ): Observable<ResponseEntity>
    //审批流程
    @GET("https://api-gateway.example/oa/process/pageCurrentUserProcessList")
    @RealEntity
    fun pageCurrentUserProcessList(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("modelKey") modelKey: String,
        @Query("timeQueryType") taskTimeQueryType: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String
    ): Observable<pageCurrentUserProcessList>
    ///process/pageCurrentUserProcessList
    @GET("https://api-gateway.example/oa/process/pageCurrentUserProcessList")
    @RealEntity
    fun pageCurrentUserProcessListByStutus(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("modelKey") modelKey: String,
        @Query("timeQueryType") taskTimeQueryType: Int,
        @Query("status") status: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String
    ): Observable<pageCurrentUserProcessList>

    @GET("https://api-gateway.example/oa/process/pageCurrentUserAffAirsProcessList")
    fun pageCurrentUserAffAirsProcessList(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("modelKey") modelKey: String,
        @Query("oaName") oaName: String,
        @Query("status") status: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String
    ): Observable<ArrayList<OfficialMealApply>>
    /**
     * tenantId appears twice, as a header from tenantId and as a query from tenantIdQ; the two
     * values are independent.
     */
    @GET("https://api-gateway.example/oa/process/pageProcessList")
    @RealEntity
    fun pageProcessList(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("modelKey") modelKey: String,
        @Query("timeQueryType") taskTimeQueryType: Int,
        @Query("pageNo") pageNo: Int,
        @Query("tenantId") tenantIdQ: Int,
        @Query("currentDept") currentDept: Boolean,
        @Query("includeProcessVariables") includeProcessVariables: Boolean,
        @Query("pageSize") pageSize: String
    ): Observable<pageCurrentUserProcessList>

    /**
     * Same as pageProcessList with an added status query.
     */
    @GET("https://api-gateway.example/oa/process/pageProcessList")
    @RealEntity
    fun pageProcessListByStutus(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("modelKey") modelKey: String,
        @Query("timeQueryType") taskTimeQueryType: Int,
        @Query("status") status: Int,
        @Query("pageNo") pageNo: Int,
        @Query("tenantId") tenantIdQ: Int,
        @Query("currentDept") currentDept: Boolean,
        @Query("includeProcessVariables") includeProcessVariables: Boolean,
        @Query("pageSize") pageSize: String
    ): Observable<pageCurrentUserProcessList>
    //oaViewList
    @GET("https://api-gateway.example/oa/flow/viewList")
    @RealEntity
    fun oaViewList(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("categoryCode") categoryCode: String
    ): Observable<ViewListData>

    /**
     * id fills the last path segment, so passing "cwyz" builds the model-list path for that key on
     * this host.
     */
    @GET("https://api-gateway.example/oa/model/list/{id}")
    @RealEntity
    fun oaMune(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Path("id") id:String
    ): Observable<cwyzData>

    /**
     * Required pageNo, pageSize and status queries, decoded to WenResultData.
     */
    @GET("https://api-gateway.example/officialflow/receipt/registration/pageList")
    @RealEntity
    fun pageList(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String,
        @Query("status") status: Int
    ):Observable<WenResultData>


    /**
     * Same parameters and reply as pageList, on pageMineList.
     */
    @GET("https://api-gateway.example/officialflow/receipt/registration/pageMineList")
    @RealEntity
    fun pageMineList(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: String,
        @Query("status") status: Int
    ):Observable<WenResultData>

    /*--------------------------------------------------------------------------- 云就诊 -----------------------------------------------------------------*/
    /**
     *  实名认证
     */
    @POST("api/app/appAccount/certification")
    @RealEntity
    fun realNameAuthentication(@Body body: RequestBody): Observable<ResultEntity>

    /**
     *  查询专题文章列表
     */
    @GET("api/product/cmsContentSubject/getSubjectDetailBySubjectIdAndID")
    @RealEntity
    fun queryTopicArticles(
        @Query("subjectId") subjectId: String,
        @Query("id") categoryId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     *   分发资讯
     */
    @POST("api/product/cmsHuainhInfo/toinfo")
    fun postDistributeNews(@Body body: RequestBody): Observable<String>


    /******************************************************答题接口*************************************************************/

    /**
     *  查询活动列表
     */
    @POST("/api/xxqg-api/appActivitySurvey/pageFindUserActivity")
    fun pageFindUserActivity(@Body param: ArrayMap<String, Any>): Observable<ActivityListEntity>

    /**
     *  查询活动信息列表
     */
    @POST("api/app/ActivityBaseInfo/queryActivityInfoList")
    fun queryActivityInfoList(@Body param: ArrayMap<String, Any>): Observable<ArrayList<ActivityInfoEntity>>

    /**
     *  查询活动记录列表
     */
    @GET("/api/xxqg-api/activityQaRecord/page")
    fun recordList(
        @Query("type") activityType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
        @Query("appId") appId: String
    ): Observable<AllQuestionRecordEntity>

    /**
     * 查询开奖名单
     */
    @GET("/api/xxqg-api/activityQaWinner/pageDetails")
    fun pageDetails(
        @Query("drawId") drawId: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String,
        @Query("appId") appId: String
    ): Observable<AwardUserListEntity>

    /**
     * 提交答案
     */
    @RealEntity
    @POST("/api/xxqg-api/activityQaRecord/recordUserQa")
    fun recordUserQa(
        @Body params: ActivitySubmitWithUserIdEntity
    ): Observable<String>


    /**
     * 	获取活动问卷调查
     */
    @RealEntity
    @GET("/api/xxqg-api/appActivitySurvey/recallActivitySurvey")
    fun recallActivitySurvey(
        @Query("id") id: String
    ): Observable<ResultEntity>


    /*--------------------------------------------------------------------------- 首页 -----------------------------------------------------------------*/

    /**
     * 栏目页面数据
     */
    @GET("api/app/cmsPlateSection/pageActivities")
    fun pageActivities(
        @Query("pageId") pageId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("channelId") channelId: String,
        @Query("columnId") columnId: String
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * 按条件分页查询内容
     */
    @GET("/api/app/content/pageContentByCondition")
    @RealEntity
    fun pageContentByCondition(
        @Query("keywords") keywords: String,
        @Query("pageNum") pageNum: Int,
        @Query("id") id: String,
        @Query("dataObjId") dataObjId: Int?,
        @Query("pageSize") pageSize: String
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>


    /**
     * 查询文章评论
     */
    @GET("api/app/appUserComment/pageCommentByFirstLevel")
    @RealEntity
    fun pageCommentByFirstLevel(
        @Query("pid") pid: String,
        @Query("dataObjId") dataObjId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()
    ): Observable<BaseApiData<ArrayList<CommentsDetail>>>


    /**
     * 查询文章的收藏
     */
    @POST("api/app/ContentOperate/queryCollectionList")
    @RealEntity
    fun queryCollectionList(@Body map: HashMap<String, String>): Observable<BaseApiData<List<BaseWidgetData>>>

    /*--------------------------------------------------------------------------- 短视频 -----------------------------------------------------------------*/

    /**
     * 短视频推荐
     */
    @GET("api/app/cmsPlateSection/pageSmallChannel")
    @RealEntity
    fun pageSmallChannel(
        @Query("channelId") channelId: String,
        @Query("type") type: Int,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("columnId") columnId: String
    ): Observable<ShortVideoEntity>

    /*--------------------------------------------------------------------------- APP登录 -----------------------------------------------------------------*/

    /**
     * 获取短信验证码
     */
    @POST("api/app/appsms/smsCode")
    fun oneNewsSmsCode(@Body param: SmsParam): Observable<Any>


    /**
     * 快捷登录
     */
    @POST("api/app/oneKeyLogin")
    @RealEntity
    fun oneKeyLogin(@Body param: HashMap<String, Any>): Observable<CodeLoginEntity>


    /**
     * Same body and reply types as oneKeyLogin above, on oneKeyLoginBy.
     */
    @POST("api/app/oneKeyLoginBy")
    @RealEntity
    fun oneKeyLoginBy(@Body param: HashMap<String, Any>): Observable<CodeLoginEntity>

    /**
     * 注册
     */
    @POST("api/app/appAccount/register")
    @RealEntity
    fun regAccount(@Body param: LoginParam): Observable<CodeLoginEntity>

    /*--------------------------------------------------------------------------- APP首页 -----------------------------------------------------------------*/

    /**
     * 专题内容列表
     */
    @GET("/api/app/subject/pageSubjectContentList")
    fun pageSubjectContentList(
        @Query("tabId") tabId: Int?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int
    ): Observable<ArrayList<BaseWidgetData>>

    /*--------------------------------------------------------------------------- APP图片合集 -----------------------------------------------------------------*/

    /**
     * 图片合集拉取content接口
     */

    fun queryPicSetData(
        @Query("columnId") columnId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String
    ): Observable<ArrayList<PicSetItem>>

    /*--------------------------------------------------------------------------- APP消息中心 -----------------------------------------------------------------*/

    /**
     *  查询消息列表
     */
    @POST
    @RealEntity
    fun queryText(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("token") token: String,
        @Url url: String,
        @Body param: ArrayMap<String, Any>
    ): Observable<NewsListResponse>

    /**
     * Identical signature to queryText above; only the caller-given url tells them apart.
     */
    @POST
    @RealEntity
    fun queryTextShouldCheck(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("token") token: String,
        @Url url: String,
        @Body param: ArrayMap<String, Any>
    ): Observable<NewsListResponse>


    /**
     *  查询消息详情
     */
    @GET
    @RealEntity
    fun queryTextDetail(
        @Header("token") token: String,
        @Url url: String,
        @Query("appId") appId: Int,
        @Query("textId") textId: Int
    ): Observable<QueryTextResponse>


    /*--------------------------------------------------------------------------- APP商城 -----------------------------------------------------------------*/

    /**
     *   查询商品
     */
    @GET("api/mall-portal/web/topic/class/productList")
    @RealEntity
    fun productList(
        @Query("token") token: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize(),
        @Query("type") type: String,
        @Query("topicClassId") topicClassId: String
    ): Observable<ProductResponse>

    /**
     * packageId is an Int here, while the other userPackageId parameters in this interface are
     * Strings.
     */
    @GET("/api/mall-portal/web/product/queryPackageProductCondition")
    fun queryPackageProductCondition(
        @Query("shopId") shopId: String,
        @Query("userPackageId") packageId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()
    ): Observable<ArrayList<ShopProductEntity>>


    /*--------------------------------------------------------------- 商家二维码生成 --------------------------------------------------------------------------------*/

    /**
     *   商家查询我的店铺信息
     */
    @RealEntity
    @POST("https://store-test.example/platform-api/app/convergence/shop/api/operatingData")
    fun operatingData(@Header("token") token: String, @Body param: ArrayMap<String, Any>): Observable<StoreMyShopDataEntity>

    /**
     *   商家二维码生成支付二维码
     */
    @RealEntity
    @POST("https://store-test.example/platform-api/app/convergence/order/api/pay")
    fun orderPay(@Header("token") token: String, @Body param: ArrayMap<String, Any>): Observable<StorePayStateEntity>

    /**
     *   商家订单退款
     */
    @RealEntity
    @POST("https://store-test.example/platform-api/app/convergence/order/api/refund")
    fun orderRefund(@Header("token") token: String, @Body param: ArrayMap<String, Any>): Observable<StorePayStateEntity>

    /*--------------------------------------------------------------- 商家查询交易状态 --------------------------------------------------------------------------------*/

    /**
     *  查询交易状态
     */
    @RealEntity
    @POST("api/mall-portal/web/pay/queryTransferResult")
    fun queryTransferResult(@Body param: ArrayMap<String, Any>): Observable<QueryTransferResultEntity>


    /*--------------------------------------------------------------- 商家二维码支付 --------------------------------------------------------------------------------*/

    /**
     *  E云行二维码生成支付二维码
     */
    @RealEntity
    @POST("/api/mall-portal/web/sso/buy")
    fun payNow(@Body param: ArrayMap<String, Any>): Observable<ScanPayResultEntity>


    /*--------------------------------------------------------------- 商家二维码扫描查询收款状态 --------------------------------------------------------------------------------*/


    /**
     *  打印订单
     */
    @GET("/api/mall-portal/web/cashier/print")
    @RealEntity
    fun printOrder(
        @Query("orderId") orderId: Int
    ): Observable<PosOrderPrint>

    /**
     *  退款
     */
    @GET("/api/mall-portal/web/virtualPay/refundUserCoin")
    @RealEntity
    fun refundUserCoin(
        @Query("id") id: Int,
        @Query("agree") agree: Int
    ): Observable<AddCartStateEntity>
    /**
     * Map values may be null, as the body type is ArrayMap<String, Any?>.
     */
    @POST("/api/mall-portal/web/returnApply/web/update/status")
    @RealEntity
    fun refundUserOrder(@Body param: ArrayMap<String, Any?>
): Observable<AddCartStateEntity>

    /**
     *  扫描查询收款状态
     */
    @RealEntity
    @POST("/api/mall-portal/web/sso/verifyByPos")
    fun posScanCode(@Body param: ArrayMap<String, Any?>): Observable<ShopScanStateEntity>


    /*--------------------------------------------------------------------------- E云行 -----------------------------------------------------------------*/

    /**
     *  授权登录
     */
    @POST("api/mall-portal/web/cdi/oauthLogin")
    fun oauthLogin(@Header("Content-Type") type: String): Observable<Any>

    /**
     * 获取验证码
     */
    @POST("api/app/appsms/sendCode")
    fun sendSmsCode(@Body param: SmsParam?): Observable<Any>

    /**
     * Nullable LoginParam body; Retrofit refuses a null before any request, since body values must
     * not be null.
     */
    @RealEntity
    @POST("api/app/appAccount/regAccountByMobile")
    fun regAccountByMobile(@Body param: LoginParam?): Observable<RealCodeLoginEntity>

    /**
     * startDate and endDate default to empty strings, which are still sent as empty query values;
     * pageSize is recomputed per call.
     */
    @GET("api/hbb/hbb/share/user/all/page")
    fun shareList(
        @Query("pageNum") pageNum: Int, @Query("startDate") startDate: String = "",
        @Query("endDate") endDate: String = "", @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()
    ): Observable<ShareInfoEntity>

    /**
     * 发布失物招领
     */
    @POST("api/app/cmsLostInfo/save")
    fun submitLosePublishInfo(@Body param: LosePubParams): Observable<Any>

    /**
     * Nullable RequestBody; passing null makes Retrofit throw rather than post nothing.
     */
    @POST("api/product/cmsHuainhAccout/focus")
    fun setHuainhAccoutFollowUser(@Body body: RequestBody?): Observable<Any>

    /**
     * Caller-built body posted to cmsHuainhAccout/save.
     */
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

    /**
     * Caller-built RequestBody; the Any reply leaves decoding to the converter.
     */
    @POST("api/app/appAccount/signInWithScore")
    fun signInWithScore(@Body body: RequestBody?): Observable<Any>

    /**
     * Nullable ArrayMap body, which Retrofit still rejects when null.
     */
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
     * pageSize is nullable with a default, so passing null removes it; a null name drops the name
     * filter.
     */
    @RealEntity
    @GET("/api/app/wanAccountApp/getDalrotiaAccount")
    fun searchSubscribeAccount(
        @Query("name") name: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String? = AppInfoUtils.getAppPageSize().toString()
    ): Observable<AccountApiResponse>

    /**
     * ArrayMap counterpart of newReportControl, on a different path.
     */
    @RealEntity
    @POST("api/app/reportControl/save")
    fun reportControl(@Body param: ArrayMap<String, Any>?): Observable<ResultEntity>

    /**
     * Pages records by sessionId, with the app page size as the default.
     */
    @RealEntity
    @GET("api/app/feedback/session/pageRecords")
    fun supportRecords(
        @Query("sessionId") sessionId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()
    ): Observable<MessageRecordEntity>

    /**
     * Nullable MessageEntity body, decoded to SendMessageEntity.
     */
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
     * The token goes in the query, not a header, and is dropped when null.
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
     * scanCode, scanPayCode and shopScanCode all post to sso/verify; they differ only in the
     * body's nullability and the reply type they decode.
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
        @Query("pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()
    ): Observable<ArrayList<OrderDetail>>

    /**
     * shopId and pickupId are required Int query values.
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
     * userId and appId are required; addMonthRecord writes to the same clockRecord resource.
     */
    @GET("/api/xxqg-api/clockRecord/selectMonthRecord")
    fun selectMonthRecord(
        @Query("userId") userId: String,
        @Query("appId") appId: String
    ): Observable<SignInEntity>

    /**
     * Uses page and limit as paging keys, like the other absolute store calls.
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
     * The token header is nullable and skipped when null; the body is an ArrayMap.
     */
    @RealEntity
    @POST("https://store-test.example/platform-api/app/convergence/order/api/selOrder")
    fun selOrder(
        @Header("token") token: String?,
        @Body param: ArrayMap<String, Any>
    ): Observable<StoreUserOrderEntity>

    /**
     * Any body and caller URL; selfApprove and saveKeyword have the same signature.
     */
    @RealEntity
    @POST
    fun selfApprove(
        @Header("token") token: String?,
        @Body param: Any?,
        @Url url: String?
    ): Observable<SuccessData>

    /**
     * Same shape as selfApprove; the url alone separates them.
     */
    @RealEntity
    @POST
    fun saveKeyword(
        @Header("token") token: String?,
        @Body param: Any?,
        @Url url: String?
    ): Observable<SuccessData>

    /**
     * ContentRequest body sent to a caller URL with token and appId headers.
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
     * Carries Authorization, AuthenticationType, app-platform and token headers, without tenantId
     * or X-XSRF-TOKEN, like queryText and reviewText.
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

    /**
     * No headers at all; the body and the caller URL make up the whole request.
     */
    @RealEntity
    @POST
    fun replaceEdit(
        @Body param: Any?,
        @Url url: String?
    ): Observable<CbTokenData>

    /**
     * token and lgToken are required query values; confirm earlier sends tempToken and lgToken to
     * the sibling confirm path.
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
     * Same headers as submitTextToReview, but with a nullable body, which Retrofit rejects when
     * null.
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
    fun shopScanCode(@Body param: ArrayMap<String, Any?>): Observable<ShopScanStateEntity>

    /**
     * 门店设置解绑
     */
    @RealEntity
    @POST("/api/mall-portal/web/device/unbind")
    fun shopUnbind(
        @Query("merchantId") merchantId: Int,
        @Query("deviceId") deviceId: String,
        @Query("stableDeviceId") stableDeviceId: String,
        @Query("deviceType") deviceType: String? = null
    ): Observable<AddCartStateEntity>

    /**
     * 提交虚拟币支付
     */
    @POST("/api/mall-portal/web/virtualPay/setPayOrder")
    fun setPayMethodList(@Body param: PostPayMethodVirtualCoin?): Observable<PayMethodEntity>

    /**
     * Same path as articleLike with a typed ThumbsUpParam body.
     */
    @POST("api/app/ContentOperate/ThumbsUp")
    fun thumbsUp(@Body data: ThumbsUpParam?): Observable<String>

    /**
     * First of two transfer overloads; this one posts an ArrayMap to a relative pay path.
     */
    @RealEntity
    @POST("api/mall-portal/web/pay/transfer")
    fun transfer(@Body param: ArrayMap<String, Any>?): Observable<TransferResultEntity>

    /**
     * Second overload, selected by its six-parameter signature; the Any body goes to an absolute
     * OA task URL.
     */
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
     * sectionId and pageNum are dropped when null; title and pageSize are always sent.
     */
    @RealEntity
    @GET("api/system/cmsPlateSection/sectionQuery")
    fun sectionQuery(
        @Query("sectionId") sectionId: Int?,
        @Query("pageNum") pageNum: Int?,
        @Query("title") title: String,
        @Query("pageSize") pageSize: String
    ): Observable<BaseApiData<ArrayList<BaseWidgetData>>>

    /**
     * Typed SaveAskEntity body, with the reply read as a String.
     */
    @RealEntity
    @POST("api/app/ask/save")
    fun saveAskQuestion(@Body params: SaveAskEntity): Observable<String>

    /**
     * A GET whose id and type are both optional query values.
     */
    @GET("/api/xxqg-api/content/setContentLike")
    fun setContentLike(
        @Query("id") id: Int?, @Query("type") type: Int?
    ): Observable<LikeEntity>

    /**
     * pageNum is optional; pageSize is required.
     */
    @GET("/api/app/AppColor/selectAppColor")
    fun selectAppColor(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: String
    ): Observable<ArrayList<AppColorEntity>>

    /**
     * Same path as getSignTaskList, but with paging queries instead of taskType and status.
     */
    @GET("api/system/task/list")
    @RealEntity
    fun taskList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<TaskListEntity>

    /**
     * goodsName and type are required; an empty goodsName still sends goodsName= in the query.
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
     * Paging is nullable; a null pageSize or pageNum is dropped.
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
     * The trailing /1 is part of the fixed URL; only startTime and endTime vary.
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
     * StartProcessJsonData body; stopProcess below posts a StopProcess to the sibling stop path.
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

    /**
     * Counterpart of startProcess, with the same headers and reply.
     */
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

    /**
     * Posts a startFlowDeptEntity to the dept startFlow path; startFlow below uses a
     * startFlowEntity on the registration path.
     */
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

    /**
     * Registration startFlow, with the same headers and SuccessData reply as startFlowDept.
     */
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
     * Nullable HashMap body; getQuestionList posts the same map type to listQa.
     */
    @POST("/api/xxqg-api/activityQa/startQa")
    fun startQuestion(@Body param: HashMap<String, Any>?): Observable<QuestionActivityEntity>

    /**
     * Posts a DocumentInfo to registration/staging; wenUpdate later posts a DocumentInfoUpdate to
     * registration/update.
     */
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
     * id is a path Int; the reply is MeetingResponse.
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

    /**
     * Token header and ArrayMap body, with the same StoreStateEntity reply as the other store
     * writes.
     */
    @RealEntity
    @POST("https://store-test.example/platform-api/app/convergence/complaint/api/save")
    fun saveFeedback(
        @Header("token") token: String,
        @Body param: ArrayMap<String, Any>
    ): Observable<StoreStateEntity>

    /**
     * Same shape as saveFeedback.
     */
    @RealEntity
    @POST("https://store-test.example/platform-api/app/index/smsCodeByCode")
    fun smsCodeByCode(
        @Header("token") token: String,
        @Body param: ArrayMap<String, Any>
    ): Observable<StoreStateEntity>

    /**
     * Unlike its store neighbours, it sends no token header, only the ArrayMap body.
     */
    @RealEntity
    @POST("https://store-test.example/platform-api/app/auth/loginByApp")
    fun storeLoginByToken(
        @Body param: ArrayMap<String, Any>
    ): Observable<StoreUserInfo>

    /**
     * POST with only a token header, so the body is empty; updateIsWithoutCodePay later posts to
     * the matching update path.
     */
    @RealEntity
    @POST("https://store-test.example/platform-api/app/convergence/user/api/selectIsWithoutCodePay")
    fun selectIsWithoutCodePay(
        @Header("token") token: String?
    ): Observable<StorePayMethod>

    /**
     * id goes in the path and a ShopAddressEntity in the body.
     */
    @RealEntity
    @POST("/api/mall-portal/web/member/address/update/{id}")
    fun updateAddress(
        @Path("id") id: Int,
        @Body param: ShopAddressEntity
    ): Observable<AddCartStateEntity>

    /**
     * ArrayMap body to updateGenerateConfirmOrder, decoded like generateConfirmOrder.
     */
    @RealEntity
    @POST("/api/mall-portal/web/order/updateGenerateConfirmOrder")
    fun updateGenerateConfirmOrder(
        @Body param: ArrayMap<String, Any>
    ): Observable<CartOrderEntityStateEntity>

    /**
     * Shop counterpart, decoded like generatePosConfirmOrder, though its map values are non-null.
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
        @Query("pageSize") pageSize: String? = AppInfoUtils.getAppPageSize().toString(),
        @Query("tag") tag: String? = "pos"
    ): Observable<ArrayList<ShopProductEntity>>
    /**
     * Nullable RequestBody; a null is refused before sending.
     */
    @RealEntity
    @POST("api/app/appAccount/updateUserInfo")
    fun updateUserInfo(@Body params: RequestBody?): Observable<CodeLoginEntity>

    /**
     * relId is nullable and fills a path segment, so a null throws.
     */
    @GET("api/app/personal/updateRelId/{relId}")
    fun updateRelId(@Path("relId") relId: String?): Observable<String>

    /**
     * Multipart POST with one raw part. A null part is skipped, which leaves no parts and makes
     * OkHttp's multipart builder throw.
     */
    @RealEntity
    @Multipart
    @POST("api/product/cmsHuainhInfo/upladDoctoCont")
    fun upladDoctoCont(@Part file: MultipartBody.Part?): Observable<UploadDoc>

    /**
     * Form-encoded single field; a null value is skipped, leaving an empty form body.
     */
    @FormUrlEncoded
    @POST("app/ResSyn/ResPushNotify")
    fun updatePushSwitch(@Field("query") query: String?): Observable<Any>

    //热点列表
    @GET("api/hbb/hbb/disclosure/user/my/page")
    fun userHelpNewList(
        @Query("sort") sort: Int,
        @Query("pageNum") pageNum: Int,
        @Query("startDate") startDate: String? = "",
        @Query("endDate") endDate: String? = "",
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()
    ): Observable<DisclosureInfoEntity>

    //分享列表
    @GET("api/hbb/hbb/share/user/my/page")
    fun userShareList(
        @Query("pageNum") pageNum: Int,
        @Query("startDate") startDate: String? = "",
        @Query("endDate") endDate: String? = "",
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()
    ): Observable<ShareInfoEntity>

    /**
     * 获取湾粉
     */
    @GET("api/system/cmsIntegralRecord/list")
    fun userIntegralRecordList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()
    ): Observable<ArrayList<ScoreRecordEntity?>>

    /**
     * All headers are nullable and skipped when null; the name and deptCode filters drop out when
     * null.
     */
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

    /**
     * Both values travel as query parameters of a GET; null ones are dropped.
     */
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
    fun wanAccountApp(@Body params: ArrayMap<String?, Any?>?): Observable<String>

    /**
     * Parameterless read decoded to AccountClassData.
     */
    @RealEntity
    @GET("/api/system/wanAccountClass/listForApp")
    fun wanAccountClass(): Observable<AccountClassData?>

    /**
     * Same headers as createText, but all nullable; the CreateTextEntity body is refused when
     * null.
     */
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

    /**
     * activityId and id are optional and dropped when null; addVote posts an AddVoteEntity and
     * decodes the same AddVoteResultEntity.
     */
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
    fun writeArticleComment(@Body params: ArticleCommentParams?): Observable<Any>

    /**
     * id is nullable yet fills the path, so a null throws.
     */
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

    /**
     * Header-only model list like cwgl, on this host.
     */
    @RealEntity
    @GET("https://gateway.example/oa/model/list/zsgl")
    fun zsgl(
        @Header("Authorization") Authorization: String?,
        @Header("AuthenticationType") AuthenticationType: String?,
        @Header("app-platform") appPlatform: String?,
        @Header("X-XSRF-TOKEN") XXSRFTOKEN: String?,
        @Header("tenantId") tenantId: Int
    ): Observable<cwyzData>

    /**
     * DocumentInfoUpdate body, refused when null.
     */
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

    /**
     * Vehicle body; carSelectList earlier lists vehicles, and leaveLock and meetingRoomLock are
     * the parallel lock calls.
     */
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

    /**
     * Token header and ArrayMap body; the wallet calls share this shape and the StoreStateEntity
     * reply.
     */
    @RealEntity
    @POST("https://wallet.example/platform-api/app/convergence/user/api/wandouPayToFriend")
    fun wandouPayToFriend(
        @Header("token") token: String,
        @Body params: ArrayMap<String, Any>
    ): Observable<StoreStateEntity>

    /**
     * Same shape as wandouPayToFriend.
     */
    @RealEntity
    @POST("https://wallet.example/platform-api/app/convergence/user/api/updatePayPassword")
    fun updatePayPassword(
        @Header("token") token: String,
        @Body params: ArrayMap<String, Any>
    ): Observable<StoreStateEntity>

    /**
     * Same shape as wandouPayToFriend; selectIsWithoutCodePay reads from the matching select path.
     */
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
        @Query("simplified") simplified: String? = null
    ): Observable<ScanPayResultEntity>

    /**
     * orderId and password go into the query string of a GET; a null userPackageId is dropped.
     */
    @RealEntity
    /**
     * 虚拟币支付订单
     */
    @GET("/api/mall-portal/web/virtualPay/useCoinsPay")
    fun useCoinsPay(
        @Query("orderId") orderId: Int,
        @Query("password") password: String,
        @Query("userPackageId") userPackageId: String? = null
    ): Observable<AddCartStateEntity>

    /**
     * token and url are nullable: a null url fails at call time, while a null token just drops the
     * header.
     */
    @POST
    fun updateZt(
        @Header("token") token: String?,
        @Url url: String?,
        @Body param: UpdateZt?
    ): Observable<SuccessData?>

    /**
     * Relative path under a different prefix than the api/ calls; pageNum defaults to 1 and
     * pageSize to the app page size.
     */
    @GET("gsr/cms/v1/blog-home/app/attention-article")
    fun getAccountContentFocus(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: String? = AppInfoUtils.getAppPageSize().toString()
    ): Observable<ArrayList<BaseWidgetData>>


    /**
     * Same defaults as getAccountContentFocus, decoded to AccountApiResponse.
     */
    @GET("gsr/cms/v1/media/code/recommonddatas")
    fun getAccountRecommend(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: String? = AppInfoUtils.getAppPageSize().toString()
    ): Observable<AccountApiResponse>

    /**
     * Same paging defaults, decoded to a list of BaseWidgetData.
     */
    @GET("gsr/cms/v1/media/code/focusmediasdata")
    fun getFocusMediaAccountContentByUser(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: String? = AppInfoUtils.getAppPageSize().toString()
    ): Observable<ArrayList<BaseWidgetData>>

    /**
     * Uses named annotation arguments; appType defaults to "1", like checkAppVersion, which
     * decodes the same AppVersion type.
     */
    @GET(value = "dalrotia-data/system/checkTerminalInfo")
    fun checkPosAppVersion(@Query(value = "appType") appType: String = "1"): Observable<AppVersion>

    //帮助公告详情回复列表
    @POST(value = "/help/disclosure/disclosure/getUserReplies")
    fun getDisclosureReply(@Query(value = "disclosureId") disclosureId: String? = "", @Query(value = "publishFlag") publishFlag: String? = "2", @Query(value = "pageNum") pageNum: Int = 1, @Query(value = "pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ReplyInfoEntity>

    //帮助排名，按人
    @POST(value = "/dalrotia-data//help/assistRank/getStatistic")
    fun getStatistic(@Query(value = "startDate") startDate: String? = "", @Query(value = "endDate") endDate: String? = ""): Observable<HelpRankEntity>

    //根据接口获取部门帮助详情排名
    @POST(value = "/dalrotia-data/help/assistRank/getDeptRank")
    fun getDeptRank(@Query(value = "pageNum") pageNum: Int = 1, @Query(value = "cpId") cpId: String? = "", @Query(value = "startDate") startDate: String? = "", @Query(value = "endDate") endDate: String? = "", @Query(value = "pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<HelpRankListInfoEntity>

    /**
     * POST with only query values, so the body is empty; activityId defaults to an empty string
     * and is sent as activityId= unless null is passed.
     */
    @POST(value = "/poster/posterActSurvey/getPosterActSurveyTimes")
    fun getActivitySurveyTimes(@Query(value = "activityId") activityId: String? = "", @Query(value = "pageNum") pageNum: Int = 1, @Query(value = "pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ActivityRecordListEntity>
}
