package com.dalrotia.client.net

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.ActivityInfoEntity
import com.brineno.guanhuaiclient.entity.ActivityListEntity
import com.brineno.guanhuaiclient.entity.ActivitySubmitWithUserIdEntity
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.AllQuestionRecordEntity
import com.brineno.guanhuaiclient.entity.AwardUserListEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CategoryMenuData
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.CommentsDetail
import com.brineno.guanhuaiclient.entity.ImResponseData
import com.brineno.guanhuaiclient.entity.LoginParam
import com.brineno.guanhuaiclient.entity.NewsListResponse
import com.brineno.guanhuaiclient.entity.OaCompleteData
import com.brineno.guanhuaiclient.entity.OfficialMealApply
import com.brineno.guanhuaiclient.entity.PageCurrentUserToDoTaskListEntity
import com.brineno.guanhuaiclient.entity.PicSetItem
import com.brineno.guanhuaiclient.entity.PosOrderPrint
import com.brineno.guanhuaiclient.entity.PreDecreaseData
import com.brineno.guanhuaiclient.entity.ProductResponse
import com.brineno.guanhuaiclient.entity.QueryTextResponse
import com.brineno.guanhuaiclient.entity.QueryTransferResultEntity
import com.brineno.guanhuaiclient.entity.ResponseEntity
import com.brineno.guanhuaiclient.entity.ResultEntity
import com.brineno.guanhuaiclient.entity.ScanPayResultEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShopScanStateEntity
import com.brineno.guanhuaiclient.entity.ShortVideoEntity
import com.brineno.guanhuaiclient.entity.SmsParam
import com.brineno.guanhuaiclient.entity.StoreMyShopDataEntity
import com.brineno.guanhuaiclient.entity.StorePayStateEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TaskQueryParams
import com.brineno.guanhuaiclient.entity.ViewListData
import com.brineno.guanhuaiclient.entity.WenResultData
import com.brineno.guanhuaiclient.entity.cwyzData
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.brineno.guanhuaiclient.entity.pageCurrentUserProcessList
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
     * 消息一键全部已读
     */
    @GET("api/app/message/oneClickReadAll")
    @RealEntity
    fun oneClickReadAll(@Query("type") type: Int?): Observable<String>

    /**
     * All OA gateway calls take the same five headers, passed in explicitly on every call; nothing
     * here adds them. An Int header such as tenantId is sent as its decimal text. OkHttp rejects
     * header values that contain non-ASCII or control characters, so tokens must already be plain
     * text. pageNo is an Int while pageSize is a String, and both end up as query text.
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
     * This has the same header set and paging parameters as oaCategory, against the notify service
     * instead of oa, and is parsed as ImResponseData.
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
     * This is the same header set and SuccessData result as oaComplete, but the body is restricted
     * to OaCompleteData.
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
     * This call has no query or body, only the headers. The tenantId header value comes from the
     * parameter tenantld.
     */
    @GET("https://api-gateway.example/permission/workspace/getUser")
    @RealEntity
    fun oaGetUser(
        @Header("Authorization") oaToken: String,
        @Header("AuthenticationType") authenticationtype: String,
        @Header("app-platform") platform: String,
        @Header("X-XSRF-TOKEN") xsrfToken: String,
        @Header("tenantId") tenantld: Int,
    ): Observable<oaUserResponseData>

    /**
     * This is a POST with a PreDecreaseData body and the OA header set, answered with SuccessData.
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
     * The Boolean active is sent as the text "true" or "false". This GET form puts every filter in
     * the query string. pageCurrentUserToDoTaskListWithVariables sends the filters as a
     * TaskQueryParams body instead and returns ResponseEntity rather than
     * PageCurrentUserToDoTaskListEntity.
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
     * This is the POST counterpart of pageCurrentUserToDoTaskList. The filters travel in the
     * TaskQueryParams body, and only the headers stay outside it.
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
     * This has the same query shape as the to-do list plus includeProcessVariables, sent as "true"
     * or "false". It shares PageCurrentUserToDoTaskListEntity as its result type.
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
     * This is the POST counterpart of pageCurrentUserDoneTaskList. It uses the same
     * TaskQueryParams body and ResponseEntity result as the to-do variant.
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
     * tenantId is sent twice, once as a header and once as the query parameter tenantId taken from
     * tenantIdQ. The two are independent arguments, so the caller must supply both. The Kotlin
     * parameter taskTimeQueryType is sent under the query name timeQueryType.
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
     * This uses the same path and parameters as pageProcessList with an added status query. Both
     * methods carry both copies of tenantId.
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
     * The Kotlin parameter named name is what is sent as the status query parameter. pageMineList
     * sends the same query under a parameter called status.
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
        @Query("status") name: Int
    ):Observable<WenResultData>


    /**
     * This has the same headers, paging and status query as pageList, on the pageMineList path,
     * and is also parsed as WenResultData.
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
        @Query("pageSize") pageSize: Int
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
     * This has the same HashMap body and CodeLoginEntity result as oneKeyLogin, but posts to the
     * oneKeyLoginBy path.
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
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String,
        @Query("topicClassId") topicClassId: String
    ): Observable<ProductResponse>

    @GET("/api/mall-portal/web/product/queryPackageProductCondition")
    fun queryPackageProductCondition(
        @Query("shopId") shopId: String,
        @Query("userPackageId") packageId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: String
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
     * Unlike refundUserCoin, which passes id and agree as GET query values, this sends its fields
     * as an ArrayMap body. The map is serialized by the converter exactly as built by the caller.
     */
    @POST("/api/mall-portal/web/returnApply/web/update/status")
    @RealEntity
    fun refundUserOrder(@Body param: ArrayMap<String, Any>
): Observable<AddCartStateEntity>

    /**
     *  扫描查询收款状态
     */
    @RealEntity
    @POST("/api/mall-portal/web/sso/verifyByPos")
    fun posScanCode(@Body param: ArrayMap<String, Any>): Observable<ShopScanStateEntity>


    /*--------------------------------------------------------------------------- E云行 -----------------------------------------------------------------*/

    /**
     *  授权登录
     */
    @POST("api/mall-portal/web/cdi/oauthLogin")
    fun oauthLogin(@Header("Content-Type") type: String): Observable<Any>


}
