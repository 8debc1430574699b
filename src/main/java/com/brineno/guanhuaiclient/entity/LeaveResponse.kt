package com.brineno.guanhuaiclient.entity

// oa模块-请假天数计算结果
class LeaveResponse
