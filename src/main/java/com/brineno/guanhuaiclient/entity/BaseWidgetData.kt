package com.brineno.guanhuaiclient.entity

import java.io.Serializable

/**
 * 首页组件数据: 栏目(section*, cmsPlate*)及其内容项
 */
data class BaseWidgetData(
    //栏目
    val sectionId: Int? = null,
    val sectionName: String? = null,
    val sectionIsName: String? = null,
    val sectionType: String? = null,
    val sectionStyleType: String? = null,
    val sectionCoverType: String? = null,
    val sectionMenuColumns: String? = null,
    val sectionRowsNumber: String? = null,
    val sectionFunctionName: String? = null,
    val sectionFunctionShape: String? = null,
    val sectionFunctionMenuType: String? = null,
    val sectionFunctionMenuSize: String? = null,
    val sectionSideslip: String? = null,
    val sectionReQuantity: Int? = null,
    val isMore: String? = null,
    val componentAttr: String? = null,
    val cmsPlateFeaturesList: ArrayList<PlateFeaturesItem>? = null,
    val cmsPlateFixedinfoFlowList: ArrayList<BaseWidgetData>? = null,
    val cmsPlateRecommendList: ArrayList<ArticleItem>? = null,
    val sectionInfoList: ArrayList<BaseWidgetData>? = null,
    //轮播: 尺寸代码(ImageRatioHelper)及图片
    val sectionCarouselSize: String? = null,
    val sectionCarouselList: ArrayList<ShopCarouselEntity>? = null,
    //内容
    var id: Int? = null,
    val contId: Int? = null,
    var dataObjId: Int? = null,
    var storeId: Int? = null,
    var title: String? = null,
    val concatTitle: String? = null,
    val coverImg: String? = null,
    val coverImgUrl: String? = null,
    var coverType: String? = null,
    val pictureUrl: String? = null,
    val modelImg: String? = null,
    val modelType: Int? = null,
    var radian: Int? = null,
    var contentAttr: String? = null,
    val origin: String? = null,
    val createTime: String? = null,
    val creationTime: String? = null,
    val displayTime: String? = null,
    var displayTimeForString: String? = null,
    val topSort: Int? = null,
    val extLink: String? = null,
    val proInsId: String? = null,
    var statusFlag: String? = null,
    var isReview: Boolean = false,
    val contStatus: Int? = null,
    var isReviewSelect: Boolean = false,
    val isNiceHuaiNan: Boolean = false,
    val videoUrl: String? = null,
    val shareOfficialImage: String? = null,
    //直播
    val liveId: Int? = null,
    val link: String? = null,
    val status: Int? = null,
    val startTime: String? = null,
    val viewNum: Int? = null,
    //专题
    val subjectId: String? = null,
    val subjectName: String? = null,
    val subjectDesc: String? = null,
    val subjectHeaderImg: String? = null,
    //号
    val accountId: Int? = null,
    val name: String? = null,
    val logUrl: String? = null,
    var focus: Int? = null,
    //所属频道、栏目
    val channelId: Int? = null,
    val columnId: Int? = null
) : Serializable
