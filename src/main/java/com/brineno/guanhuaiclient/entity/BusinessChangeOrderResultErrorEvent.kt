package com.brineno.guanhuaiclient.entity

// 业务事件
// 订单变更结果出错事件
class BusinessChangeOrderResultErrorEvent
