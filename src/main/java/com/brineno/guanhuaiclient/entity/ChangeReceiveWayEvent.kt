package com.brineno.guanhuaiclient.entity

// 修改收货方式事件
class ChangeReceiveWayEvent(val mReceiveWay: String)
