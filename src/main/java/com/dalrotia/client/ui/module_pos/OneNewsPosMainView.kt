/*
 * Declares what a presenter can ask the POS main screen to do: show and dismiss a loading popup,
 * and receive shop product, POS product, search, payment record, order and SKU lists. Each list
 * callback carries an isLoadMore flag alongside its data. The SKU callback also passes back the
 * product the SKU list was requested for.
 */
package com.dalrotia.client.ui.module_pos

import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.dalrotia.client.net.IView
import java.util.ArrayList

interface OneNewsPosMainView : IView {

    fun showPopupLoading()

    fun dismissLoad()

    fun getShopProductList(isLoadMore:Boolean,data:ArrayList<ShopProductEntity>)

    fun getRecordLogSuccess(isLoadMore: Boolean,data: ArrayList<UserPaymentRecordEntity>)

    fun getShopProductSkuList(shopProductEntity: ShopProductEntity,data:ArrayList<SkuStockListEntity>)

    fun getPosProductList(isLoadMore:Boolean,data:ArrayList<ShopProductEntity>)

    fun searchShopProductList(isLoadMore: Boolean,data: ArrayList<ShopProductEntity>)

    fun getOrderDataSuccess(isLoadMore:Boolean,data:List<OrderDetail>)
}
