package com.brineno.guanhuaiclient.entity

// 发送给服务器的数据实体类

data class SendAddCartEntity(
    var shopId: Int? = null,
    var appId: String? = null,
    var productId: Int? = null,
    var quantity: Int? = null,
    var productSkuCode: String? = null,
    var userPackageId: String? = null,
    var productSkuId: Int? = null,
    var formData: String? = null
)
