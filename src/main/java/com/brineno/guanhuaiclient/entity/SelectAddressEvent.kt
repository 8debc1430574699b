package com.brineno.guanhuaiclient.entity

/**
 * 选中收货地址
 */
class SelectAddressEvent(val mShopAddressEntity: ShopAddressEntity)
