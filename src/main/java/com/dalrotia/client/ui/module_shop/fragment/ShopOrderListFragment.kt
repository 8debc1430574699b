/*
 * Shows one tab of a paged order list. The tab kind in mOrderType, read from the fragment
 * arguments, decides which presenter query fills the tab and how each row is drawn. Pull-down,
 * pull-up, the first loadData, later refreshData calls and any OrderRefreshPage event all end in a
 * presenter query. getOrderDataSuccess takes each returned page, merges it into the shared orders
 * list and hands that list to storeAdapter. Each row derives its status text and up to four
 * buttons from outboundStatus, status, applyStatus, receiveWay and category, and its clicks open
 * other screens, a cancel popup or presenter calls.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CouponRefreshPage
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderItem
import com.brineno.guanhuaiclient.entity.OrderRefreshPage
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemOrderImageAndNameBinding
import com.dalrotia.client.databinding.ItemShopOrderBinding
import com.dalrotia.client.databinding.ShopOrderFragmentBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements OnRefreshLoadMoreListener itself, so the swipe layout's pull-down and pull-up land in
 * onRefresh and onLoadMore below.
 */
class ShopOrderListFragment :
    BaseFragment<ShopOrderListPresenter, ShopOrderFragmentBinding>(),
    ShopOrderListView, OnRefreshLoadMoreListener {

    /**
     * These tab kinds are compared against mOrderType. ORDER_FINISH_TYPE (3) and ORDER_REVIEW_TYPE
     * (7) are also compared against item.status when deciding whether a row shows the review
     * button.
     */
    companion object {
        const val ORDER_PENDING_PAYMENT_TYPE = 0 //待付款页
        const val ORDER_PENDING_SHIPMENT_TYPE = 1 //待发货页
        const val ORDER_SHIPPED_TYPE = 2 //待收货页
        const val ORDER_FINISH_TYPE = 3 //已完成页
        const val ORDER_CLOSE_TYPE = 4 //已关闭页
        const val ORDER_INVALID_TYPE = 5 //无效页
        const val ORDER_RETURN_TYPE = 6 //退款页
        const val ORDER_REVIEW_TYPE = 7 // 待评价
        const val ALL_ORDER_TYPE = -1 //全部页
    }

    /**
     * Set once in initVariable. Bundle.getInt returns 0 for a missing key, so these fields are
     * null only when the fragment has no arguments at all. In that case the queries fall back to 0
     * through the elvis operators.
     */
    private var mPageType: Int? = null
    /**
     * Internal and read while binding each row, so the same row layout changes shape on the
     * ORDER_SHIPPED_TYPE tab.
     */
    internal var mOrderType: Int? = null
    private var mShopId: Int? = null
    private var mPickupId: Int? = null

    /**
     * Row adapter for orders. Rows are recycled, so each bind first resets the shared views to a
     * default state and then overwrites them for this order. Without a reset, a previous order's
     * buttons or labels could show on the next row.
     */
    private val storeAdapter = object :
        BindingQuickAdapter<OrderDetail, ItemShopOrderBinding>() {
        override fun convert(
            holder: BindingHolder<ItemShopOrderBinding>, item: OrderDetail
        ) {
            holder.binding.run {

                orderLayout.visibility = View.VISIBLE
                review.visibility = View.GONE

                // On the shipped tab, the order layout stays visible only for receiveWay "7" or
                // category "6" orders, and every other row there hides it.
                if (mOrderType == ORDER_SHIPPED_TYPE) {
                    if (item.receiveWay == "7" || item.category == "6") {
                        orderLayout.visibility = View.VISIBLE
                    } else {
                        orderLayout.visibility = View.GONE
                    }
                }


                // INVISIBLE rather than GONE keeps each button's space in the layout, so the
                // buttons that are made visible later keep their positions.
                button0.visibility = View.INVISIBLE
                button1.visibility = View.INVISIBLE
                button2.visibility = View.INVISIBLE
                button3.visibility = View.INVISIBLE

                returnState.visibility = View.GONE
                // Adds up the quantities of every order item. For example, items of 2 and 3 give
                // "共5件". A null item list leaves the count at 0.
                var allNum = 0
                item.orderItemList?.forEach {
                    allNum += it.productQuantity
                }
                // Joins each coin as "name:amount " with a trailing space, so two coins read "A:10
                // B:5 ". A null list leaves the text empty.
                var coinAmounts = ""
                item.availVirtualCoinList?.forEach {
                    coinAmounts += "${it.virtualCoinName}:${it.amount} "
                }

                orderNum.text = "共${allNum}件"
                orderMoney.text = coinAmounts

                // outboundStatus 0 selects the status-driven labels below. Any other value uses
                // the outbound branch after else, where status 6 only adds the refund text on
                // returnState.
                if (item.outboundStatus == 0) when (item.status) {
                    0 -> {
                        orderState.text = "待付款"
                        orderState.setTextColor(Color.parseColor("#F28E27"))
                        button2.visibility = View.VISIBLE
                        button3.visibility = View.VISIBLE
                        button2.text = "取消订单"
                        button3.text = "立即支付"
                        button3.setBackgroundResource(R.drawable.bg_button_shop_green_radius10)
                        button3.setTextColor(Color.WHITE)
                        // A category "6" order on the shipped tab shows neither the cancel button
                        // nor the pay button.
                        if (item.category == "6" && mOrderType == ORDER_SHIPPED_TYPE) {
                            button2.visibility = View.GONE
                            button3.visibility = View.GONE
                        }
                    }

                    1 -> {
                        orderState.text = "待发货"
                        orderState.setTextColor(Color.parseColor("#F28E27"))
                        button2.visibility = View.VISIBLE
                        button3.visibility = View.VISIBLE
                        button2.text = "申请退款"
                        button3.text = "确认收货"
                        button3.setBackgroundResource(R.drawable.bg_button_shop_green_line_radius10)
                        button3.setTextColor(Color.parseColor("#00C161"))
                        // Category "6" adds a view-order button1. On the shipped tab it also drops
                        // refund and confirm, which leaves view order as the only action.
                        if (item.category == "6") {
                            button1.visibility = View.VISIBLE
                            button1.text = "查看订单"

                            if (mOrderType == ORDER_SHIPPED_TYPE) {
                                button2.visibility = View.GONE
                                button3.visibility = View.GONE
                            }
                        }
                    }

                    2 -> {
                        // receiveWay "1" or "5" gets the "待使用" label and a view-code button3, in
                        // place of the confirm-receipt button.
                        if (item.receiveWay == "1" || item.receiveWay == "5") {
                            orderState.text = "待使用"
                            orderState.setTextColor(Color.parseColor("#F28E27"))
                            button2.visibility = View.VISIBLE
                            button3.visibility = View.VISIBLE
                            button2.text = "申请退款"
                            button3.text = "查看券码"
                            button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                            button3.setTextColor(Color.parseColor("#333333"))
                        } else {
                            orderState.text = "待收货"
                            orderState.setTextColor(Color.parseColor("#F28E27"))
                            button2.visibility = View.VISIBLE
                            button3.visibility = View.VISIBLE

                            // The logistics button appears only when a delivery number exists. A
                            // category "6" order below relabels the same button1 to view order.
                            if (!item.delivery?.deliverySn.isNullOrEmpty()) {
                                button1.visibility = View.VISIBLE
                                button1.text = "查看物流"
                            }

                            button2.text = "申请退款"
                            button3.text = "确认收货"
                            button3.setBackgroundResource(R.drawable.bg_button_shop_green_line_radius10)
                            button3.setTextColor(Color.parseColor("#00C161"))
                            if (item.category == "6") {
                                button1.visibility = View.VISIBLE
                                button1.text = "查看订单"

                                if (mOrderType == ORDER_SHIPPED_TYPE) {
                                    button2.visibility = View.GONE
                                    button3.visibility = View.GONE
                                }
                            }
                        }
                    }

                    // Statuses 3 and 7 both render as completed. receiveWay "7" offers refund and
                    // view code, and refund is dropped on the shipped tab. Other orders offer
                    // refund and delete.
                    3, 7 -> {
                        orderState.text = "已完成"
                        orderState.setTextColor(Color.parseColor("#666666"))
                        if (item.receiveWay == "7") {
                            button3.visibility = View.VISIBLE
                            button2.visibility = View.VISIBLE
                            button2.text = "申请退款"
                            button3.text = "查看券码"
                            button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                            button3.setTextColor(Color.parseColor("#333333"))

                            if (mOrderType == ORDER_SHIPPED_TYPE) {
                                button2.visibility = View.GONE
                            }
                        } else {
                            button2.visibility = View.VISIBLE
                            button3.visibility = View.VISIBLE
                            button2.text = "申请退款"
                            button3.text = "删除订单"
                            button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                            button3.setTextColor(Color.parseColor("#333333"))
                            if (item.category == "6") {
                                button1.visibility = View.VISIBLE
                                button1.text = "查看订单"

                                if (mOrderType == ORDER_SHIPPED_TYPE) {
                                    button2.visibility = View.GONE
                                    button3.visibility = View.GONE
                                }
                            }
                        }
                    }

                    // Closed, invalid and refund statuses share the delete button. Only status 6
                    // reads applyStatus for its text, using the same wording as
                    // getApplyStatusString.
                    4, 5, 6 -> {

                        when (item.status) {
                            4 -> {
                                orderState.text = "已关闭"
                            }

                            5 -> {
                                orderState.text = "无效订单"
                            }

                            6 -> {
                                when (item.applyStatus) {
                                    0 -> {
                                        orderState.text = "退款申请中,待商家同意"
                                    }

                                    1 -> {
                                        orderState.text = "商家已同意退款,待商品寄回"
                                    }

                                    2 -> {
                                        orderState.text = "退款完成"
                                    }

                                    3 -> {
                                        orderState.text = "已完成"
                                    }

                                    4 -> {
                                        orderState.text = "商家拒绝退款"
                                    }

                                    else -> {
                                        orderState.text = "退款申请中"
                                    }

                                }
                            }
                        }

                        orderState.setTextColor(Color.parseColor("#666666"))
                        button3.visibility = View.VISIBLE
                        button3.text = "删除订单"
                        button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        button3.setTextColor(Color.parseColor("#333333"))
                        // button2 becomes view order for category "6" and is then relabelled view
                        // code when receiveWay is "7", so an order with both shows view code. On
                        // the shipped tab, either case hides delete.
                        if (item.category == "6") {
                            button2.visibility = View.VISIBLE
                            button2.text = "查看订单"

                            if (mOrderType == ORDER_SHIPPED_TYPE) {
                                button3.visibility = View.GONE
                            }
                        }
                        if (item.receiveWay == "7") {
                            button2.visibility = View.VISIBLE
                            button2.text = "查看券码"

                            if (mOrderType == ORDER_SHIPPED_TYPE) {
                                button3.visibility = View.GONE
                            }
                        }
                    }
                } else when (item.outboundStatus) {
                    // Outbound stages 100 to 103 offer only refund, on button3. Once status is 6
                    // the button goes INVISIBLE and returnState shows the applyStatus text in its
                    // place.
                    100 -> {
                        orderState.text = "待备货"
                        orderState.setTextColor(Color.parseColor("#F28E27"))
                        button3.visibility = View.VISIBLE
                        button3.text = "申请退款"
                        button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        button3.setTextColor(Color.parseColor("#333333"))
                        if (item.status == 6) {
                            button3.visibility = View.INVISIBLE
                            returnState.visibility = View.VISIBLE
                            returnState.text = getApplyStatusString(item.applyStatus)
                        }
                    }

                    101 -> {
                        orderState.text = "备货中"
                        orderState.setTextColor(Color.parseColor("#F28E27"))
                        button3.visibility = View.VISIBLE
                        button3.text = "申请退款"
                        button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        button3.setTextColor(Color.parseColor("#333333"))
                        if (item.status == 6) {
                            button3.visibility = View.INVISIBLE
                            returnState.visibility = View.VISIBLE
                            returnState.text = getApplyStatusString(item.applyStatus)
                        }
                    }

                    102 -> {
                        orderState.text = "已出库"
                        orderState.setTextColor(Color.parseColor("#F28E27"))
                        button3.visibility = View.VISIBLE
                        button3.text = "申请退款"
                        button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        button3.setTextColor(Color.parseColor("#333333"))
                        if (item.status == 6) {
                            button3.visibility = View.INVISIBLE
                            returnState.visibility = View.VISIBLE
                            returnState.text = getApplyStatusString(item.applyStatus)
                        }
                    }

                    103 -> {
                        orderState.text = "配送中"
                        orderState.setTextColor(Color.parseColor("#F28E27"))
                        button3.visibility = View.VISIBLE
                        button3.text = "申请退款"
                        button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        button3.setTextColor(Color.parseColor("#333333"))
                        if (item.status == 6) {
                            button3.visibility = View.INVISIBLE
                            returnState.visibility = View.VISIBLE
                            returnState.text = getApplyStatusString(item.applyStatus)
                        }
                    }

                    // Stages 104 and 105 put refund on button2. Here the status-6 case hides
                    // button2 and keeps view code or delete on button3.
                    104 -> {
                        orderState.text = "等待收货"
                        orderState.setTextColor(Color.parseColor("#F28E27"))
                        button2.visibility = View.VISIBLE
                        button3.visibility = View.VISIBLE
                        button2.text = "申请退款"
                        button3.text = "查看券码"
                        button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        button3.setTextColor(Color.parseColor("#333333"))
                        if (item.status == 6) {
                            button2.visibility = View.INVISIBLE
                            returnState.visibility = View.VISIBLE
                            returnState.text = getApplyStatusString(item.applyStatus)
                        }
                    }

                    105 -> {
                        orderState.text = "已提货"
                        orderState.setTextColor(Color.parseColor("#666666"))
                        button2.visibility = View.VISIBLE
                        button3.visibility = View.VISIBLE
                        button2.text = "申请退款"
                        button3.text = "删除订单"
                        button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        button3.setTextColor(Color.parseColor("#333333"))
                        if (item.status == 6) {
                            button2.visibility = View.INVISIBLE
                            returnState.visibility = View.VISIBLE
                            returnState.text = getApplyStatusString(item.applyStatus)
                        }
                    }

                    // Stage 106 offers only delete and never shows returnState, whatever the
                    // status.
                    106 -> {
                        orderState.text = "退款成功"
                        orderState.setTextColor(Color.parseColor("#666666"))
                        button3.visibility = View.VISIBLE
                        button3.text = "删除订单"
                        button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        button3.setTextColor(Color.parseColor("#333333"))
                    }
                }

                // Starts true only for status 3 or 7 rows, except shipped-tab rows that have
                // neither receiveWay "7" nor category "6". For example, a shipped-tab row with
                // receiveWay "2", category "1" and status 3 gives false, so review stays GONE from
                // the reset above.
                var isNeedGoneReview =
                    !(mOrderType == ORDER_SHIPPED_TYPE && (item.receiveWay != "7" && item.category != "6")) &&
                        (item.status == ORDER_FINISH_TYPE || item.status == ORDER_REVIEW_TYPE)

                if (isNeedGoneReview) {
                    val reviewed = item.isReviewed == 1
                    // Reviewed but not yet appended shows the append-review button, and not
                    // reviewed with canReview 1 shows the first-review button. Anything else
                    // leaves the flag true, so the button is hidden just below; for example,
                    // isReviewed 1 with isAppended 1 hides it.
                    if (reviewed && item.isAppended != 1) {
                        review.run {
                            visibility = View.VISIBLE
                            text = "追加评价"
                            clickNoRepeat(action = GotoReviewTrueClick(this@ShopOrderListFragment, item))
                        }
                        isNeedGoneReview = false
                    } else if (!reviewed && item.canReview == 1) {
                        review.run {
                            visibility = View.VISIBLE
                            text = "去评价"
                            clickNoRepeat(action = GotoReviewFalseClick(this@ShopOrderListFragment, item))
                        }
                        isNeedGoneReview = false
                    } else {
                        isNeedGoneReview = true
                    }
                }

                if (isNeedGoneReview) {
                    review.visibility = View.GONE
                }

                // The action comes from item.status, not from button1's text. Status 1 or 3 opens
                // the order detail, status 2 opens logistics, and any other status shows a short
                // toast.
                button1.clickNoRepeat {
                    val button1Action = when (item.status) {
                        0 -> {
                            "取消订单"
                        }

                        1 -> {
                            "查看订单"
                        }

                        2 -> {
                            "查看物流"
                        }

                        3 -> {
                            "查看订单"
                        }

                        else -> {
                            "无"
                        }
                    }
                    when (button1Action) {
                        "查看物流" -> {
                            OrderExpressClick(item).invoke(it)
                        }

                        "查看订单" -> {
                            // Orders that have product items open the single-product detail
                            // screen, and others open the general order detail. Both receive the
                            // order id as a string.
                            ARouter.getInstance()
                                .build(
                                    if (!item.orderItemList.isNullOrEmpty()) "/APP/SingleProductOrderDetailsActivity" else "/APP/OrderInfoDetailsActivity"
                                )
                                .withString("orderId", item.id.toString()).navigation()
                        }

                        else -> {
                            Toast.makeText(it.context, "去查看", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // Also chosen by status: status 0 cancels the order, and every other status,
                // including 4 to 6, enters the refund flow whatever button2's label says.
                button2.clickNoRepeat {
                    val button2Action = when (item.status) {
                        0 -> {
                            "取消订单"
                        }

                        1 -> {
                            "申请退款"
                        }

                        2 -> {
                            "申请退款"
                        }

                        3 -> {
                            "申请退款"
                        }

                        else -> {
                            "申请退款"
                        }
                    }
                    when (button2Action) {
                        "取消订单" -> {
                            // The popup ignores back presses and outside taps, so it closes only
                            // through its own buttons. CancelOrderListener is given this fragment
                            // and the row's order.
                            XPopup.Builder(requireContext())
                                .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                                    OrderHistoryPop(
                                        requireContext(),
                                        "是否取消此订单？",
                                        "我再看看",
                                        "取消订单",
                                        CancelOrderListener(this@ShopOrderListFragment, item)
                                    )
                                ).show()
                        }

                        "申请退款" -> {
                            // Refund routing is checked in order. Shipped-tab rows with receiveWay
                            // "7" or category "6" open the order detail instead. Status 2 orders
                            // with a buyCartId open the store-cart refund screen. Everything else
                            // opens the shop refund screen.
                            if (mOrderType == ORDER_SHIPPED_TYPE && (item.receiveWay == "7" || item.category == "6")) {
                                ARouter
                                    .getInstance()
                                    .build(
                                        if (!item.orderItemList.isNullOrEmpty()) "/APP/SingleProductOrderDetailsActivity" else "/APP/OrderInfoDetailsActivity"
                                    )
                                    .withString("orderId", "${item.id}")
                                    .navigation()
                                return@clickNoRepeat
                            }
                            if (item.status == 2 && !item.buyCartId.isNullOrEmpty()) {
                                ARouter
                                    .getInstance()
                                    .build("/APP/ApplyRefundForStoreCartActivity")
                                    .withString("orderId", "${item.id}")
                                    .navigation()
                                return@clickNoRepeat
                            }
                            ARouter.getInstance()
                                .build("/MODULE_SHOP/ApplyShopRefundActivity")
                                .withString("orderId", "${item.id}")
                                .navigation()

                        }
                    }
                }

                // Unlike button1 and button2, button3 dispatches on its current text, so its
                // action follows the label set during binding. A label not listed here does
                // nothing on click.
                button3.clickNoRepeat {
                    when (button3.text.toString()) {
                        "取消订单" -> {
                            mPresenter?.deleteOrder("${item.id}")

                            // Only on the pending-payment tab, two CouponRefreshPage events follow
                            // the presenter call: one with true and availCoupon, one with false
                            // and availStoreCoupon, each defaulting to 0 when null.
                            if (mOrderType == ORDER_PENDING_PAYMENT_TYPE) {
                                EventBus.getDefault().post(
                                    CouponRefreshPage(
                                        true,
                                        item.availCoupon ?: 0
                                    )
                                )
                                EventBus.getDefault().post(
                                    CouponRefreshPage(
                                        false,
                                        item.availStoreCoupon ?: 0
                                    )
                                )
                            }
                        }

                        "立即支付" -> {
                            // Requests payment info for this order, sending the device IP along
                            // with the order id.
                            mPresenter?.getPayInfoById(
                                item.id.toString(), AppInfoUtils.getDevicesIp(
                                    requireContext()
                                )
                            )
                            // The popup cannot be closed by back or by an outside tap, so it stays
                            // until dismissLoad is called.
                            showPopupLoading()
                        }

                        "查看券码" -> {
                            // The code's detail screens (pickup code, card) are opened by the row's action handler.
                            OrderActionClick(item, this@ShopOrderListFragment, this).invoke(it)
                        }

                        "确认收货" -> {
                            // Confirm receipt starts by asking the presenter for the order's
                            // receipt code, keyed by the order id.
                            mPresenter?.findReceiptCodeByOrderId("${item.id}")
                        }

                        "申请退款" -> {
                            // Same three-step routing order as the refund on button2, so a refund
                            // tapped on either button reaches the same screen.
                            if (mOrderType == ORDER_SHIPPED_TYPE && (item.receiveWay == "7" || item.category == "6")) {
                                ARouter
                                    .getInstance()
                                    .build(
                                        if (!item.orderItemList.isNullOrEmpty()) "/APP/SingleProductOrderDetailsActivity" else "/APP/OrderInfoDetailsActivity"
                                    )
                                    .withString("orderId", "${item.id}")
                                    .navigation()
                                return@clickNoRepeat
                            }
                            if (item.status == 2 && !item.buyCartId.isNullOrEmpty()) {
                                ARouter
                                    .getInstance()
                                    .build("/APP/ApplyRefundForStoreCartActivity")
                                    .withString("orderId", "${item.id}")
                                    .navigation()
                                return@clickNoRepeat
                            }
                            ARouter.getInstance()
                                .build("/MODULE_SHOP/ApplyShopRefundActivity")
                                .withString("orderId", "${item.id}")
                                .navigation()
                        }

                        "删除订单" -> {
                            mPresenter?.deleteOrder("${item.id}")
                        }
                    }
                }

                // A fresh child adapter is built on every bind. It lists the product name of each
                // item in this order.
                rvOrderProduct.adapter = createChildAdapter(item)

                // The shipped tab shows the recipient's name and phone together with both call
                // views. Other tabs show the shop name and keep the phone views INVISIBLE, and the
                // click handlers below are attached in both cases.
                if (mOrderType != ORDER_SHIPPED_TYPE) {
                    userName.text = item.shopName
                    pointLabel.visibility = View.INVISIBLE
                    phone.visibility = View.INVISIBLE
                    imageView8.visibility = View.INVISIBLE
                } else {
                    userName.text = item.sname
                    phone.text = item.mobile
                    pointLabel.visibility = View.VISIBLE
                    phone.visibility = View.VISIBLE
                    imageView8.visibility = View.VISIBLE
                }

                phone.clickNoRepeat(action = OrderCallPhoneClick(this@ShopOrderListFragment, item))
                imageView8.clickNoRepeat(action = OrderCallPhoneClick(this@ShopOrderListFragment, item))

                orderTime.text = "下单时间：${item.createTime}"
            }
        }

        // Inside the child convert, the item parameter is the OrderItem and shadows the outer
        // order. The order's orderItemList is the only data the child adapter receives.
        private fun createChildAdapter(
            item: OrderDetail
        ): BindingQuickAdapter<OrderItem, ItemOrderImageAndNameBinding> {
            return object : BindingQuickAdapter<OrderItem, ItemOrderImageAndNameBinding>() {
                override fun convert(
                    holder: BindingHolder<ItemOrderImageAndNameBinding>, item: OrderItem
                ) {
                    holder.binding.run {
                        productName.text = item.productName
                    }
                }
            }.apply {
                setList(item.orderItemList)
            }
        }
    }

    /**
     * Rows gathered across pages. A non-empty first page clears it, and storeAdapter receives it
     * again after each change.
     */
    private val orders = ArrayList<OrderDetail>()
    /**
     * Built on first use, so requireContext runs only when showPopupLoading is first called. The
     * fragment must be attached at that point.
     */
    val asLoading by lazy {
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
    }

    /**
     * Opens the shop review screen for this order with way 1 and the order id as sourceId, and
     * passes isAppend through. shopId is sent as an empty string when it is not positive, so
     * shopId 0 gives "". A null shop name or logo is sent as "".
     */
    internal fun gotoReview(item: OrderDetail, isAppend: Boolean) {
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopReviewActivity")
            .withInt("way", 1)
            .withString("shopId", if (item.shopId > 0) "${item.shopId}" else "")
            .withString("shopName", item.shopName ?: "")
            .withString("shopLogo", item.logo ?: "")
            .withString("sourceId", "${item.id}")
            .withBoolean("isAppend", isAppend)
            .navigation()

    }

    /**
     * Reads the four values from the arguments; the field note above explains what a missing key
     * yields.
     */
    override fun initVariable() {
        mPageType = arguments?.getInt("page_type")
        mOrderType = arguments?.getInt("order_type")
        mShopId = arguments?.getInt("shop_id")
        mPickupId = arguments?.getInt("pickup_id")
    }

    /**
     * Sets a white background, attaches the row adapter and makes this fragment the listener for
     * refresh and load-more.
     */
    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.rvList.adapter = storeAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Swallows the first refreshData call so it does not repeat the initial load. loadData also
     * clears the flag, so after loadData has run, every refreshData call triggers autoRefresh.
     */
    private var isFirstVisible = true
    fun refreshData() {
        if (isFirstVisible) {
            isFirstVisible = false
            return
        }
        binding.srl.autoRefresh()
    }

    /**
     * The shipped tab loads shop orders for mShopId. Tab value 3, equal to ORDER_FINISH_TYPE,
     * loads pickup orders for mShopId and mPickupId. Any other tab, including a null one, loads
     * the general list for mPageType.
     */
    override fun loadData() {
        isFirstVisible = false
        when (mOrderType) {
            ORDER_SHIPPED_TYPE -> {
                mPresenter?.getShopOrderList(mPageType ?: 0, mShopId ?: 0, false)
            }

            ORDER_PENDING_SHIPMENT_TYPE -> {
            }

            3 -> {
                mPresenter?.getPickupOrderList(mPageType ?: 0, mShopId ?: 0, mPickupId ?: 0)
            }

            else -> {
                mPresenter?.getOrderList(mPageType ?: 0)
            }
        }
    }

    /**
     * Uses the same tab selection as loadData and asks for the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (mOrderType) {
            ORDER_SHIPPED_TYPE -> {
                mPresenter?.getShopOrderList(mPageType ?: 0, mShopId ?: 0, false)
            }

            ORDER_PENDING_SHIPMENT_TYPE -> {
            }

            3 -> {
                mPresenter?.getPickupOrderList(mPageType ?: 0, mShopId ?: 0, mPickupId ?: 0)
            }

            else -> {
                mPresenter?.getOrderList(mPageType ?: 0)
            }
        }
    }

    /**
     * Uses the same tab selection again but passes true as the load-more flag, so results arrive
     * with isLoadMore set.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (mOrderType) {
            ORDER_SHIPPED_TYPE -> {
                mPresenter?.getShopOrderList(mPageType ?: 0, mShopId ?: 0, true)
            }

            ORDER_PENDING_SHIPMENT_TYPE -> {
            }

            3 -> {
                mPresenter?.getPickupOrderList(mPageType ?: 0, mShopId ?: 0, mPickupId ?: 0, true)
            }

            else -> {
                mPresenter?.getOrderList(mPageType ?: 0, true)
            }
        }
    }

    /**
     * Ends the matching spinner first, then merges the page. A non-empty first page replaces
     * orders. A non-empty later page is appended and marks no more data when it is shorter than
     * AppInfoUtils.appPageSize; for example, with 10 per page and 7 returned. An empty first page
     * clears the list and shows the empty view, and an empty later page only marks no more data.
     */
    override fun getOrderDataSuccess(isLoadMore: Boolean, data: List<OrderDetail>) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                orders.clear()
            }
            orders.addAll(data)
            storeAdapter.setList(orders)
        } else {
            if (!isLoadMore) {
                orders.clear()
                storeAdapter.setList(orders)
                storeAdapter.setEmptyView(R.layout._loading_store_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Any OrderRefreshPage event refreshes this tab through the swipe layout's autoRefresh, which
     * in turn calls onRefresh.
     */
    @Subscribe
    fun onMessage(event: OrderRefreshPage) {
        binding.srl.autoRefresh()
    }


    /**
     * Shows the lazily built loading popup, which only dismissLoad closes.
     */
    internal fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

    /**
     * Maps applyStatus 0 to 4 to refund-progress text and any other value to "退款申请中". Outbound
     * rows with status 6 put this text on returnState.
     */
    private fun getApplyStatusString(applyStatus: Int): String {
        return when (applyStatus) {
            0 -> {
                "退款申请中,待商家同意"
            }

            1 -> {
                "商家已同意退款,待商品寄回"
            }

            2 -> {
                "退款完成"
            }

            3 -> {
                "已完成"
            }

            4 -> {
                "商家拒绝退款"
            }

            else -> {
                "退款申请中"
            }
        }
    }

}
