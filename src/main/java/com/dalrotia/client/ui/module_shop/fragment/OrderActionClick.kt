package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop

/**
 * Handles the order action button. outboundStatus is checked first, and status only matters when
 * outboundStatus is 0.
 */
internal class OrderActionClick(private val item: OrderDetail, private val fragment: ShopOrderListFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (item.outboundStatus == 0) {
            // Statuses not listed here, such as 8, do nothing.
            when (item.status) {
                0 -> {//取消订单
                    // The dialog closes only through its buttons, not by an outside touch or the
                    // back key.
                    XPopup.Builder(fragment.requireContext())
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                    OrderHistoryPop(
                                            fragment.requireContext(),
                                            "是否取消订单？",
                                            "我再看看",
                                            "取消订单",
                                            CancelOrderListener(fragment, item)
                                    )
                            ).show()
                }
                // All four statuses open the same refund page, with the ids and the amount passed
                // as strings.
                1, 2, 3, 7 -> {//退款
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderUserRefundActivity")
                            .withString("shopId", item.shopId.toString())
                            .withString("shopName", item.shopName.toString())
                            .withString("orderId", item.id.toString())
                            .withString("money", item.totalAmount.toString())
                            .navigation()
                }
                // The two checks are independent, so an order that matches neither opens nothing.
                4, 5, 6 -> {
                    if(item.receiveWay=="7"){
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderCardDetailActivity")
                                .withString("shopId", item.shopId.toString())
                                .withInt("order_type", fragment.mOrderType ?: 0)
                                .withString("shopName", item.shopName.toString())
                                .withString("orderId", item.id.toString())
                                .withString("receiveWay", item.receiveWay.toString())
                                .withString("money", item.totalAmount.toString())
                                .navigation()
                    }
                    if (item.category=="6"){
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopClothOrderExpressDetailActivity").withParcelable("OrderDetail", item)
                                .withString("shopName", item.shopName).navigation()
                    }
                }
            }
        } else {
            // Only 104 and 105 open the refund page. Any other non-zero outboundStatus does
            // nothing.
            when (item.outboundStatus) {
                104, 105 -> {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderUserRefundActivity")
                            .withString("shopId", item.shopId.toString())
                            .withString("shopName", item.shopName.toString())
                            .withString("orderId", item.id.toString())
                            .withString("money", item.totalAmount.toString())
                            .navigation()
                }
            }
        }
    }
}
