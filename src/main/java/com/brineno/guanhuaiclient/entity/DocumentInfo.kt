package com.brineno.guanhuaiclient.entity

// oa模块-公文登记参数
class DocumentInfo
