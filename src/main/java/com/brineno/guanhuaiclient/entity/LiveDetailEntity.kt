package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * 直播接口
 * 例：
 *
 *"id": "",//主键
"speaks": "",//演讲者（主持人）
"dataObjId": 0,//数据id(图文id/视频id)
"coverImgUrl": "",//封面图
"displayTime": "",//直播时间展示
"title": "",//标题
"summary": "",//摘要
"endTime": "",//结束时间
"startTime": "",//开始时间
"isGraphic": 0,//是否是图文直播(0-不是 1-是)
"status": 0,//状态(0- 预约未开始 1-直播中 2-直播结束)
"bookStatus": 0,//预约状态(0-未预约 1-已预约)
 *"pushStreamUrl":"",    //推流地址
"pullStreamUrl":""      //客户端拉流地址
 *"countdown": 0,// 下次自动刷新时间倒计时
"chatStatus": 1,//功能开启状态(0-关闭 1-开启)
"wxShareUrl":"",//微信分享的h5链接
"shareUrl":"",//直播分享的h5链接
 *"giftStatus": 1,//是否开启礼物功能（0:不开启,1开启）
"likeStatus": 1,//是否开启点赞功能（0:不开启,1开启）
"advStatus":1,//是否开启广告牌功能（0:不开启,1开启）
"advUrl":""//广告链接
"extUrl": "",
"extLink": 0,
"objId": 0,
"objType": 0,
"advList": []
 *
 */

data class LiveDetailEntity(
    val id: String ? =null,
    val speaks: String ? =null,
    val dataObjId: Int ? =null,
    val wxShareUrl: String ? =null,
    var shareUrl: String ? =null,
    val coverImgUrl: String ? =null,
    val displayTime: String ? =null,
    val title: String ? =null,
    val summary: String ? =null,
    val endTime: String ? =null,
    val startTime: String ? =null,
    var isGraphic: Int ? =null,
    var status: Int ? =null,
    var bookStatus: Int ? =null,
    val pushStreamUrl:String ? =null,
    val pullStreamUrl:String ? =null,
    var countdown: Long=0,
    var chatStatus: Int=0,
    var giftStatus: Int=0,
    var likeStatus: Int=0,
    var advStatus: Int=0,
    val advUrl: String ? =null,
    val extUrl: String ? =null,
    val extLink: Int ? =null,
    var objId: Int ? =null,
    var objType: Int ? =null,
    val advList: ArrayList<LiveAdEntity> ? =null,
)
