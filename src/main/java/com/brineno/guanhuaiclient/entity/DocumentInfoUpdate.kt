package com.brineno.guanhuaiclient.entity

// oa模块-公文修改参数
class DocumentInfoUpdate
