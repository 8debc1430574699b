/*
 * Lists the callbacks the more-products screen implements to receive product pages and SKU stock
 * lists.
 */
package com.dalrotia.client.ui.module_shop.ui.business

import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.net.IView
import java.util.ArrayList

interface OneNewsOneShopBusinessMoreProductView : IView {

    fun dismissLoad()

    fun getShopProductList(
        isLoadMore: Boolean,
        data: ArrayList<ShopProductEntity>
    )

    /**
     * The product is passed back with its SKU list, so the implementer knows which product the
     * entries belong to.
     */
    fun getShopProductSkuList(product: ShopProductEntity, data: ArrayList<SkuStockListEntity>)

}
