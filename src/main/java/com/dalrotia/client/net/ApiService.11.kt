package com.dalrotia.client.net

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.CreateTextEntity
import com.brineno.guanhuaiclient.entity.LogArticleEntity
import com.brineno.guanhuaiclient.entity.LogArticleTimeEntity
import com.brineno.guanhuaiclient.entity.LogExitAppEntity
import com.brineno.guanhuaiclient.entity.LogInitEntity
import com.brineno.guanhuaiclient.entity.Vehicle
import com.dalrotia.client.util.AppInfoUtils
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit contract for the app's HTTP calls; each method returns an RxJava Observable. Kotlin
 * fills in the default arguments at the call site, so Retrofit always receives concrete values,
 * for example "web-auth" and "app" for the auth and platform headers.
 */
interface ApiService {
    
    /**
     * Sends two credentials: the OA token under Authorization and the app token under the separate
     * token header.
     */
    @POST(value = "/mp-business/m/distributionCenter/queryUserDcId")
    fun oaRead(@Header(value = "Authorization") oaToken: String, @Header(value = "AuthenticationType") authenticationtype: String = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "token") token: String, @Part("notifyId") notifyId: Int, @Part("branCode") branCode: Int): Observable<SuccessData>
    
    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path. A leading
     * slash would resolve it against the host root. The page size is read from AppInfoUtils on
     * every call and sent as text.
     */
    @GET(value = "dalrotia-data/system/getUseRechargeLog")
    fun getUseRechargeLog(@Query(value = "pageNum") pageNum: Int = 1, @Query(value = "pageSize") pageSize: String = AppInfoUtils.getAppPageSize().toString()): Observable<LiveMyCouponEntity>

    @GET(value = "/dalrotia-data/business/qr/scan/{type}/{code}/{data}")
    abstract fun scan(@Header(value = "Authorization") token: String, @Header("AuthenticationType") authType: String = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String, @Path("type") type: Int, @Path("code") code: String, @Path("data") data: String): Observable<SuccessData>

    /**
     * Takes the same arguments as scan and fills the same segments, but on the confirm route.
     */
    @GET(value = "/dalrotia-data/business/qr/confirm/{type}/{code}/{data}")
    abstract fun confirm(@Header(value = "Authorization") token: String, @Header("AuthenticationType") authType: String = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String, @Path("type") type: Int, @Path("code") code: String, @Path("data") data: String): Observable<SuccessData>

    /**
     * Relative path, so a base URL with a path prefix applies here; appType defaults to "1".
     */
    @GET(value = "dalrotia-data/system/checkTerminalInfo")
    fun checkPosAppVersion(@Query(value = "appType") appType: String = "1"): Observable<AppVersion>

    @GET
    fun getKeyword(@Header(value = "token") token: String, @Url url: String, @Query(value = "pageNum") pageNum: Int = 1, @Query(value = "appId") appId: String, @Query(value = "pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<KeyResponse>

    /**
     * Returns a nullable Observable, so callers have to handle null before subscribing.
     */
    @GET(value = "/dalrotia-data/took/support/record/list")
    fun supportRecords(@Query(value = "helpId") helpId: String, @Query(value = "pageNum") pageNum: Int = 1, @Query(value = "pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ListBean>?

    @POST(value = "/dalrotia-data/open/liuzhuang/vehicleLock/{shopId}")
    fun vehicleLock(@Header(value = "Authorization") token: String, @Header("AuthenticationType") authType: String = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String, @Path("shopId") type: Int, @Body vehicle: Vehicle): Observable<SuccessData>

    /**
     * Retrofit leaves out query parameters whose value is null, but sends an empty value for "".
     * Passing null instead of the default therefore changes the request. pageSize defaults to 1
     * here, not the app page size.
     */
    @GET(value = "/dalrotia-note/affairs/processes/listCurrentUserAffAirsProcesses/{shopId}")
    fun pageCurrentUserAffAirsProcessList(@Header(value = "Authorization") token: String, @Header("AuthenticationType") authType: String = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String, @Path("shopId") type: Int, @Query(value = "keyword") keyword: String? = "", @Query(value = "status") status: String? = "", @Query(value = "processType") processType: String? = "affairs_user_shop", @Query(value = "sortOrder") sort: String? = "", @Query(value = "pageNumByWechat") pageNum: Int = 1, @Query(value = "pageSizeByWechat") pageSize: Int = 1, @Query(value = "openStoreId") shopId: String = AppInfoUtils.getAppPageSize().toString()): Observable<HistoryWaterBill>?

    @POST(value = "/dalrotia-note/affairs/processes/finish/{shopId}")
    fun abandoned(@Header(value = "Authorization") token: String, @Header("AuthenticationType") authType: String = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String, @Path("shopId") type: Int, @Body param: ArrayMap<String, Any>?): Observable<SuccessData>?

    @POST(value = "dalrotia-data/business/storeAuth/delete")
    fun shopUnbind(@Query(value = "storeId") shopId: Int = 0, @Query(value = "mobile") code: String = "", @Query(value = "description") remark: String = "", @Query(value = "terminalType") status: String? = "1"): Observable<SuccessData>

    @POST(value = "/log/app/client")
    fun appClient(@Header(value = "x-signature") signature: String?, @Header(value = "x-client-id") clientId: String?, @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String?, @Body param: LogInitEntity?): Observable<AddCartStateEntity>

    /**
     * Uses the same signature headers as appClient, with the exit-app entity as the body.
     */
    @POST(value = "/log/app/client/time")
    fun appClientTime(@Header(value = "x-signature") signature: String?, @Header(value = "x-client-id") clientId: String?, @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String?, @Body param: LogExitAppEntity?): Observable<AddCartStateEntity>

    /**
     * Article log; the null-header rule from appClient applies.
     */
    @POST(value = "/log/app-article")
    fun manuscript(@Header(value = "x-signature") signature: String?, @Header(value = "x-client-id") clientId: String?, @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String?, @Body param: LogArticleEntity?): Observable<AddCartStateEntity>

    /**
     * Article time log; the null-header rule from appClient applies.
     */
    @POST(value = "/log/app-article/time")
    fun manuscriptTime(@Header(value = "x-signature") signature: String?, @Header(value = "x-client-id") clientId: String?, @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String?, @Body param: LogArticleTimeEntity?): Observable<AddCartStateEntity>

    /**
     * The Int? openStoreId is omitted from the query when null. The shopId path value comes from
     * the parameter named type.
     */
    @GET(value = "/merchant/my/shopAllTwo/{shopId}")
    fun getAllShopList(@Header(value = "Authorization") token: String, @Header("AuthenticationType") authType: String = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String, @Path("shopId") type: Int, @Query(value = "openStoreId") status: Int?): Observable<MyShopEntity>

    /**
     * The {url} segment is filled from the Int parameter named version.
     */
    @GET(value = "/dalrotia-data/help/formDetail/generateFormByKey/{url}")
    abstract fun generateFormByKey(@Header(value = "Authorization") token: String, @Header("AuthenticationType") authType: String = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String?, @Path("url") version: Int): Observable<DynamicFormEntity>

    @GET(value = "/merchant/wechatInvite/myFollowingUserList}")
    fun appUserFollowList(@Query(value = "userId") userId: String, @Query(value = "pageNum") pageNum: Int = 1, @Query(value = "pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<FocusAndBlockEntity>

    @GET(value = "/merchant/wechatInvite/myShieldUserList}")
    fun blackUserList(@Query(value = "pageNum") pageNum: Int = 1, @Query(value = "pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ArrayList<FocusAndBlockUserEntity>>

    /**
     * List and search queries use the pageNumByWechat/pageSizeByWechat names, not
     * pageNum/pageSize.
     */
    @GET(value = "/dalrotia-note/contark/listWithAffairsCount")
    fun helpNewList(@Query(value = "version") type: Int = 0, @Query(value = "pageNumByWechat") pageNum: Int = 1, @Query(value = "title") keyword: String? = "", @Query(value = "openStoreId") status: String? = "", @Query(value = "sortOrder") sortOrder: String = "", @Query(value = "pageSizeByWechat") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<UserHelpEntity>

    @GET(value = "/dalrotia-note/contark/pageTakeEffectContarkView")
    fun userHelpNewList(@Query(value = "version") type: Int = 0, @Query(value = "pageNumByWechat") pageNum: Int = 1, @Query(value = "title") keyword: String? = "", @Query(value = "sortOrder") status: String? = "", @Query(value = "pageSizeByWechat") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<UserHelpEntity>

    @GET(value = "/dalrotia-data/help/shared")
    fun shareList(@Query(value = "pageNum") pageNum: Int = 1, @Query(value = "title") keyword: String? = "", @Query(value = "terminalTypeEnum") status: String? = "", @Query(value = "pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ShareEntity>

    /**
     * Page number is sent as pageNextNum, while the size uses pageSizeByWechat.
     */
    @GET(value = "/dalrotia-data/help/pageTakeEffectSharePoint")
    fun userShareList(@Query(value = "pageNextNum") pageNum: Int = 1, @Query(value = "title") keyword: String? = "", @Query(value = "sortOrder") status: String? = "", @Query(value = "pageSizeByWechat") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ShareEntity>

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
     * The response is decoded straight into a list with no wrapper object; type defaults to 1.
     */
    @GET(value = "/dalrotia-data/orderCenter/getOrderCardList")
    fun getOrderCard(@Query(value = "orderId") orderId: String = "", @Query(value = "type") type: Int = 1): Observable<ArrayList<CardEntity>>

    @GET
    fun getAllSection(@Header(value = "token") token: String, @Url url: String, @Query(value = "appId") appId: Int = 1): Observable<ChannelResponse>

    /**
     * The x-client-id default is "web-auth". A null tenant code or operator sends no header.
     */
    @POST(value = "/dalrotia-data/content/create/createText")
    fun createText(@Header(value = "x-signature") signature: String?, @Header(value = "x-client-id") clientId: String? = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String?, @Header(value = "x-tenant-code") tenantCode: String?, @Header(value = "x-operator") operator: String?, @Body param: CreateTextEntity?): Observable<AddCartStateEntity>

    /**
     * Takes the same headers and body type as createText, on the update route.
     */
    @POST(value = "/dalrotia-data/content/create/updateText")
    fun updateText(@Header(value = "x-signature") signature: String?, @Header(value = "x-client-id") clientId: String? = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String?, @Header(value = "x-tenant-code") tenantCode: String?, @Header(value = "x-operator") operator: String?, @Body param: CreateTextEntity?): Observable<AddCartStateEntity>

    /**
     * Body is a free-form map; a null map sends no body.
     */
    @POST(value = "/dalrotia-data/content/create/queryText")
    fun queryText(@Header(value = "x-signature") signature: String?, @Header(value = "x-client-id") clientId: String? = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String?, @Header(value = "x-tenant-code") tenantCode: String?, @Body param: ArrayMap<String, Any>?): Observable<TextResponse>

    /**
     * Same headers and body as queryText, on a different route.
     */
    @POST(value = "/dalrotia-data/content/create/queryTextShouldCheck")
    fun queryTextShouldCheck(@Header(value = "x-signature") signature: String?, @Header(value = "x-client-id") clientId: String? = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String?, @Header(value = "x-tenant-code") tenantCode: String?, @Body param: ArrayMap<String, Any>?): Observable<TextResponse>

    /**
     * The parameter named clientId fills the x-tenant-code header. Page size defaults to 1.
     */
    @POST(value = "/dalrotia-data/content/create/queryTextDetail")
    fun queryTextDetail(@Header(value = "x-signature") signature: String?, @Header(value = "x-tenant-code") clientId: String?, @Query(value = "pageNumByWechat") pageNum: Int = 1, @Query(value = "pageSizeByWechat") pageSize: Int = 1): Observable<DraftDetailResponse>

    /**
     * Takes the same header set as queryText.
     */
    @POST(value = "/dalrotia-data/content/create/reviewText")
    fun reviewText(@Header(value = "x-signature") signature: String?, @Header(value = "x-client-id") clientId: String? = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String?, @Header(value = "x-tenant-code") tenantCode: String?, @Body param: ArrayMap<String, Any>?): Observable<SuccessData>

    /**
     * Takes the same header set as queryText.
     */
    @POST(value = "/dalrotia-data/content/create/submitTextToReview")
    fun submitTextToReview(@Header(value = "x-signature") signature: String?, @Header(value = "x-client-id") clientId: String? = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String?, @Header(value = "x-tenant-code") tenantCode: String?, @Body param: ArrayMap<String, Any>?): Observable<SuccessData>

    /**
     * Full URL supplied by the caller. Authorization may be null and is then left out, but token
     * must be non-null.
     */
    @POST
    fun deleteText(@Header(value = "Authorization") oaToken: String?, @Header(value = "AuthenticationType") authenticationtype: String = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "token") token: String, @Url url: String, @Body param: ArrayMap<String, Any>?): Observable<SuccessData>

    /**
     * Same shape as deleteText; only the caller's URL differs.
     */
    @POST
    fun getRedis(@Header(value = "Authorization") oaToken: String?, @Header(value = "AuthenticationType") authenticationtype: String = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "token") token: String, @Url url: String, @Body param: ArrayMap<String, Any>?): Observable<SuccessData>

    /**
     * Same shape as deleteText; only the caller's URL differs.
     */
    @POST
    fun deleteRedis(@Header(value = "Authorization") oaToken: String?, @Header(value = "AuthenticationType") authenticationtype: String = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "token") token: String, @Url url: String, @Body param: ArrayMap<String, Any>?): Observable<SuccessData>

    /**
     * The {userId} segment is filled from the parameter named pageNum, and {role} from pageSize.
     */
    @POST(value = "/dalrotia-data/system/menuDirRelation/listRouterByUserId/{userId}/{role}")
    fun listRouterByUserId(@Header(value = "Authorization") token: String, @Header("AuthenticationType") authType: String = "web-auth", @Header(value = "app-platform") platform: String = "app", @Header(value = "tenantId") tenantId: String, @Path("userId") pageNum: Int, @Path("role") pageSize: Int, @Query(value = "appMarkKey") routerType: String? = "custem", @Query(value = "sourceType") sourceType: Int = 2): Observable<RouterListResponse>?

    // 调查撤回
    @POST(value = "/poster/posterActSurvey/cancelPosterActSurvey")
    fun recallActivitySurvey(@Query(value = "id") activityId: String = ""): Observable<SuccessData>

    /**
     * The paging defaults of 1 and the app page size apply when omitted.
     */
    @POST(value = "/poster/posterActSurvey/getPosterActSurveyTimes")
    fun getActivitySurveyTimes(@Query(value = "activityId") activityId: String? = "", @Query(value = "pageNum") pageNum: Int = 1, @Query(value = "pageSize") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ActivityRecordListEntity>

    //商品评论
    @GET(value = "/dalrotia-shop-client/product/product/rateList")
    fun getShopReview(@Query(value = "commodityId") shopId: String? = "", @Query(value = "pageNumByWechat") pageNum: Int = 1, @Query(value = "pageSizeByWechat") pageSize: Int = AppInfoUtils.getAppPageSize()): Observable<ShopReviewEntity>

    /**
     * Only a Content-Type header is sent; no body parameter is declared.
     */
    @POST(value = "/client-apps/oauthLogin")
    fun oauthLogin(@Header(value = "Content-Type") type: String? = "application/json;charset=UTF-8"): Observable<SuccessData>

    /**
     * A Content-Type given as a header parameter is applied to the request body in place of the
     * converter's media type.
     */
    @POST(value = "/client-apps/authorize")
    fun authorize(@Header(value = "Content-Type") type: String = "application/json;charset=UTF-8", @Body param: ArrayMap<String, Any>): Observable<SuccessData>

    @GET(value = "/{shopId}/products")
    fun productList(@Header(value = "Authorization") token: String, @Query(value = "pageNumByWechat") pageNum: Int = 1, @Query(value = "pageSizeByWechat") pageSize: Int = AppInfoUtils.getAppPageSize(), @Path("shopId") shopId: String?, @Query(value = "title") productName: String): Observable<ProductBaseEntity>?

}
