package com.brineno.guanhuaiclient.entity

// 选择圈子事件
class ChooseCircleEvent(val circleId: String, val circleName: String)
