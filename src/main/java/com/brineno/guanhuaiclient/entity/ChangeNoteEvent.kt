package com.brineno.guanhuaiclient.entity

// 修改订单备注事件
class ChangeNoteEvent(val note: String)
