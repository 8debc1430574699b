/*
 * One goods entry with mutable fields so it can be edited in place; quantity starts at 1, imgs
 * starts empty and tag holds any value.
 */
package com.brineno.guanhuaiclient.entity

data class GoodsItem(
    var goodsName: String = "", // 巴斯啥
    var goodsId: String = "",
    var type: String = "", // 1安全用品，2生活用品，3权益用品，4办公用品，5其他
    var goodsSpec: String = "", // 30ml
    var quantity: Int = 1,
    var userName: String = "",
    var goodsImage: String = "",
    var imgs: List<String> = ArrayList(),
    var tag: Any? = null,
)
