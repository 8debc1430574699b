package com.brineno.guanhuaiclient.entity

// oa模块-流程详情
class DetailData
