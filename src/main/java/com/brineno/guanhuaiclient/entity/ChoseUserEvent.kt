package com.brineno.guanhuaiclient.entity

// 选择人员事件
class ChoseUserEvent(val choseList: ArrayList<UserRow>)
