package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * 商户商品实体
 */
data class ShopProductEntity(
    val id: Int = 0,
    val productType: Int = 0, // 商品类型
    val name: String? = null, //商品名称
    val pic: String? = null,  //图片地址
    val sale: Int  = 0,               //销售量
    val price: String? = null,
    val subTitle:String? = null,    //   商品简述
    val originalPrice: String? = null,  //原价
    val stock: Int = 0,      //库存
    val isBottomless: Int = 0,  //是否无底盖
    val bottomLimit: Int = 1,   //起量
    val topLimit: Int = 99999999,     //封顶
    val weigh: Int = 0,  //权重
    val coinId: String? = null,
    var productSkuId: Int? = null,
    val productAttributeCategoryId: Int? = null,//属性分组id
    val description: String? = null,  //藏品详情附属描述
    val detailDesc: String? = null,  //藏品详情描述
    val detailHtml: String?= null, //藏品详情HTML格式
    val detailTitle: String?= null, //藏品详情标题
    val productParameterId: Int = 0,
    val receiveWay: String? = null,  //交货方式
    val productAttributeList: ArrayList<ProductAttributeListEntity>? = null,
    val productParamList: ArrayList<ShopParamEntity>? = null,
    var quantity: Int = 0,
    var productCategoryId: Int? = null,
    var brandId: Int = 0,
    var brand: ShopBrandEntity? = null
)
