/*
 * Describes one carousel entry whose nullable string fields all default to null and stay mutable,
 * so it can be built empty and filled in later.
 */
package com.brineno.guanhuaiclient.entity

data class ShopCarouselEntity(
    var type:String? = null,
    /**图片地址**/
    var carousel:String? = null,
    /**视频地址**/
    var videoUrl:String? = null,
    /**跳转类型**/
    var carouseJumpType:String? = null,
    /**网页**/
    var carouselLink:String? = null,
    /**商品id**/
    var carouselProductId:String? = null

)
