package com.brineno.guanhuaiclient.entity

/**
 * 标题 : 爆料发布参数
 */
data class ReportReleaseParams(
    var themeId:String = "",               //选题ID
    var themeName:String = "",             //选题名字
    var reportTitle:String = "",           //报料标题
    var reportContent:String = "",         //报料内容
    var reportMergeUrls:String = "",       //全部文件（视频、图片）
    var reportMobile:String = "",          //爆料手机号
    var reportPhotoUrls:String = "",       //爆料图片
    var reportVideoImgs:String = "",       //爆料视频缩略图
    var reportVideoUrls:String = "",       //爆料视频
    var dataTags:String = ""               //标签
)
