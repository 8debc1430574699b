/*
 * Declares a callback with one method that receives a shop id as an integer.
 */
package com.dalrotia.client.ui.module_shop.listener

interface ChangeShopListener {
    fun selectShopId(shopId:Int)
}
