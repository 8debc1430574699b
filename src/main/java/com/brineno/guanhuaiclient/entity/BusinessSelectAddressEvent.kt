/*
 * Wraps one ShopAddressEntity; as a plain class, equality is by reference, not contents.
 */
package com.brineno.guanhuaiclient.entity

class BusinessSelectAddressEvent(val mShopAddressEntity: ShopAddressEntity)
