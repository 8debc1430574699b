/*
 * Handles a tap on an order row's action button by choosing an action from the order's
 * outboundStatus and status. An outboundStatus of 0 selects by status: paying, confirming receipt,
 * opening a detail page or deleting. Any other outboundStatus selects the refund page, the QR code
 * detail page or deletion. Confirm and delete popups pass the user's choice to listener objects
 * that call the fragment's presenter, and their result callbacks post OrderRefreshPage so the list
 * reloads. A value that matches no branch leaves the tap with no effect.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderRefreshPage
import com.lxj.xpopup.XPopup
import com.dalrotia.client.databinding.ItemShopOrderBinding
import com.dalrotia.client.ext.gotoPayActivity
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * Holds the row's order, the hosting list fragment, and the row binding. The fragment supplies the
 * context, presenter and order type, and the binding's button3 is relabelled in the receiveWay 7
 * case.
 */
class OrderActionClick(private val item: OrderDetail, private val    fragment: ShopOrderListFragment,private val binding: ItemShopOrderBinding) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // Only an outboundStatus of exactly 0 reaches the status switch; every other value goes to
        // the outbound switch below.
        if (item.outboundStatus == 0){
            when (item.status) {
                0 -> { //待付款
                    // payAmount must be non-null here, or !! throws. compareTo ignores scale, so
                    // 0.00 counts as zero. For example, 12.50 gives 1 and goes to the payment
                    // screen with the text "12.50", while 0 or 0.00 gives 0 and opens the password
                    // popup.
                    val compareTo = item.payAmount!!.compareTo(BigDecimal(0))
                    if (compareTo > 0) {
                        // A null orderSn is passed as an empty string.
                        gotoPayActivity(
                            item.payAmount.toString(),
                            item.orderSn ?: "",
                            "order"
                        )
                    } else {
                        // When nothing is left to pay, the password popup can be dismissed by
                        // touching outside it or pressing back, and PwdPayListener sends the
                        // entered password to useCoinsPay.
                        val popupView = XPopup.Builder(fragment.requireContext())
                            .dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(
                                UserPwdPopup(
                                    fragment.requireContext(),
                                    item.shopName ?: "",
                                    "",
                                    false,
                                    item.payMethodAndAmount ?: "",
                                    PwdPayListener(fragment, item)
                                )
                            )
                        popupView.show()
                    }
                }
                1 -> { //待收货
                    // This confirm-receipt popup, like every confirm and delete popup below,
                    // ignores outside touches and back presses, so the user must pick a button;
                    // ConfirmReceiveListener runs on confirm.
                    val popupView = XPopup.Builder(fragment.requireContext())
                        .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                            OrderHistoryPop(
                                fragment.requireContext(),
                                "请确认商品是否收货？",
                                "我再看看",
                                "确认收货",
                                ConfirmReceiveListener(fragment, item)
                            )
                        )
                    popupView.show()
                }
                2 -> {
                    // receiveWay is compared as a string. Ways "1" and "5" open the QR code detail
                    // page. Every other way confirms receipt through ConfirmReceiveListener2,
                    // not the ConfirmReceiveListener used for status 1.
                    if (item.receiveWay == "1" || item.receiveWay == "5") {
                        // If shopId, shopName or totalAmount is null, toString turns it into the
                        // text "null" and the page receives that string.
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderQrCodeDetailActivity")
                            .withString("shopId", item.shopId.toString())
                            .withString("shopName", item.shopName.toString())
                            .withString("orderId", item.id.toString())
                            .withString("receiveWay", item.receiveWay)
                            .withString("money", item.totalAmount.toString())
                            .navigation()
                    } else { //确认收货
                        val popupView = XPopup.Builder(fragment.requireContext())
                            .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                                OrderHistoryPop(
                                    fragment.requireContext(),
                                    "是否确认收货？",
                                    "我再看看",
                                    "确认收货",
                                    ConfirmReceiveListener2(fragment, item)
                                )
                            )
                        popupView.show()
                    }
                }
                // Statuses 3 and 7 share one branch, and what happens depends only on receiveWay.
                3, 7 -> {
                    // When receiveWay is "7", the row's button3 is relabelled and the card detail
                    // page opens, with mOrderType sent as order_type, or 0 if it is null.
                    if (item.receiveWay == "7") {
                        binding.button3.setText("查看券码")
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderCardDetailActivity")
                            .withString("shopId", item.shopId.toString())
                            .withInt("order_type", fragment.mOrderType ?: 0)
                            .withString("shopName", item.shopName.toString())
                            .withString("orderId", item.id.toString())
                            .withString("receiveWay", item.receiveWay)
                            .withString("money", item.totalAmount.toString())
                            .navigation()
                    } else {
                        // Any other receiveWay offers deletion through DeleteOrderListener.
                        val popupView = XPopup.Builder(fragment.requireContext())
                            .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                                OrderHistoryPop(
                                    fragment.requireContext(),
                                    "是否删除此订单？",
                                    "我再看看",
                                    "删除订单",
                                    DeleteOrderListener(fragment, item)
                                )
                            )
                        popupView.show()
                    }
                }
                4, 5, 6 -> {
                    // Statuses 4 to 6 offer deletion with an inline listener that does the same as
                    // DeleteOrderListener and DeleteOrderResultCallback: show loading, delete,
                    // refresh on code 0 and toast the message.
                    val popupView = XPopup.Builder(fragment.requireContext())
                        .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                            OrderHistoryPop(
                                fragment.requireContext(),
                                "是否删除此订单？",
                                "我再看看",
                                "删除订单",
                                object : DefaultListener {
                                    override fun clickCancel() {}
                                    override fun clickConfirm(content: String) {
                                        // Loading is shown before the request; the presenter call
                                        // is skipped when mPresenter is null.
                                        fragment.showPopupLoading()
                                        fragment.mPresenter?.deleteOrder(item.id) {
                                            if (it.code == 0) {
                                                EventBus.getDefault()
                                                    .post(
                                                        OrderRefreshPage()
                                                    )
                                            }
                                            // The toast shows the server message whether or not
                                            // the delete succeeded.
                                            ToastUtils.showShort(it.message)
                                        }
                                    }
                                })
                        )
                    popupView.show()
                }
            }
        }else{
            // In outbound states, 100 to 103 open the refund page, 104 opens the QR code detail
            // page, and 105 and 106 open the delete popup; other values do nothing.
            when (item.outboundStatus) {
                100, 101, 102, 103 -> {
                    // The refund page gets the shop, order and amount, but no receiveWay.
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderUserRefundActivity")
                        .withString("shopId", item.shopId.toString())
                        .withString("shopName", item.shopName.toString())
                        .withString("orderId", item.id.toString())
                        .withString("money", item.totalAmount.toString())
                        .navigation()
                }
                104->{
                    // Unlike the status 2 route, receiveWay goes through toString here, so a null
                    // value would arrive as the text "null".
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderQrCodeDetailActivity")
                        .withString("shopId", item.shopId.toString())
                        .withString("shopName", item.shopName.toString())
                        .withString("orderId", item.id.toString())
                        .withString("receiveWay", item.receiveWay.toString())
                        .withString("money", item.totalAmount.toString())
                        .navigation()
                }
                105,106->{
                  // Uses the same delete popup and the same inline delete-and-refresh listener as
                  // statuses 4 to 6.
                  val popupView = XPopup.Builder(fragment.requireContext())
                            .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                                OrderHistoryPop(
                                    fragment.requireContext(),
                                    "是否删除此订单？",
                                    "我再看看",
                                    "删除订单",
                                    object : DefaultListener {
                                        override fun clickCancel() {

                                        }

                                        override fun clickConfirm(content: String) {
                                            fragment.showPopupLoading()
                                            fragment.mPresenter?.deleteOrder(item.id) {
                                                if (it.code == 0) {
                                                    EventBus.getDefault()
                                                        .post(
                                                            OrderRefreshPage()
                                                        )
                                                }
                                                ToastUtils.showShort(it.message)
                                            }
                                        }
                                    }
                                )
                            )
                        popupView.show()
                }
            }
        }

    }
}
