package com.brineno.guanhuaiclient.entity

// 图集内容, contentAttr 为 JSON 字符串
data class CmsContentPhotoVO(
    val id: Int = 0,
    val dataObjId: Int = 0,
    val cpId: Int = 0,
    val title: String? = null,
    val isRecommend: String? = null,
    val contentAttr: String = "",
    val displayTime: String = "",
    val contStatus: Int = 0,
    val coverImgUrl: String? = null,
    val coverType: String? = null,
    val shareOfficialImage: String? = null,
    val typeTitle: String? = null,
    val imgList: List<ImgItem> = emptyList(),
    val keywords: String? = null,
    val summary: String? = null,
    val editor: String? = null,
    val origin: String? = null,
    val commentSwitch: Int = 0,
    val commentApproveSwitch: Int = 0,
    val isDelivery: Boolean = false,
    val deliveryTime: String? = null,
    val approveSwitch: Int = 0,
    val extLinkState: String? = null,
    val extLink: String? = null
)
