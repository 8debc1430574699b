package com.brineno.guanhuaiclient.entity

/**
 * Every field is optional and null by default, except appId, which defaults to "337".
 */
data class LosePubParams(
    var lostCateId:String?=null,  //遗失分类
    var lostCateName:String?=null,  //遗失分类
    var lostBizId:String?=null,  //遗失业务
    var lostBizName:String?=null,  //遗失业务
    var contact:String?=null,  //联系人
    var contacts:String?=null,  //联系人电话
    var appId:String?="337",
    var content:String?=null,  //内容
    var newspaper:String?=null,  //报纸
    var invoice:String?=null,  //单号
    var materialPath:String?=null,
)
