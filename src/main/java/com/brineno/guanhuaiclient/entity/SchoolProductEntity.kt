package com.brineno.guanhuaiclient.entity

// 单个商品类
data class SchoolProductEntity(
    val id: Int,
    val name: String,           // 商品名称
    val pic: String,            // 商品图片
    val price: String,          // 商品售价
    val sale: Int,              // 商品销量
    val stock: Int,             // 商品库存数量
    val shopId: Int,            // 商铺ID
    val originalPrice: Double,  // 商品原价
    val productCategoryId: Int, // 商品分类ID
    val coinId: String,
    val productType: Int,       // 商品类型
    val receiveWay: String,     // 商品自提方式
    val shopType: Int,          // 商铺类型
    val sort: Int               // 排序
)
