/*
 * Shows a centered popup that lists one shop's orders in a pull-to-refresh, paged list, with a
 * detail pane for the selected order and a button that prints its receipt. Pages are requested
 * from the presenter in onCreate, onRefresh and onLoadMore. setData takes each page back, either
 * replacing orderList or appending to it, and pushes the list to the order adapter. Tapping an
 * order row marks it selected through refreshPage, stores it in selectItem, and fills the product
 * adapter and the summary views from that order. A first page clears selectItem and hides the
 * detail pane, so printing needs a row tapped after the latest refresh.
 */
package com.dalrotia.client.ui.module_pos.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderItem
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemPosOrderRecordListBinding
import com.dalrotia.client.databinding.ItemPosShopOrderBinding
import com.dalrotia.client.ext.calculateTotalAmountPos
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_pos.OneNewsPosMainPresenter
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.json.JSONArray

/**
 * shopId goes into every order-list request, and mPresenter handles loading, printing and toasts
 * for this popup.
 */
@SuppressLint("ViewConstructor")
class PosOrderPopup(context: Context, val shopId: Int, val mPresenter: OneNewsPosMainPresenter) :
    CenterPopupView(context), OnRefreshLoadMoreListener {

    /**
     * Holds the order last tapped and is read by the print button. It is null until a row is
     * tapped and is set back to null by each first-page setData call.
     */
    internal var selectItem: OrderDetail? = null

    /**
     * Binds one order row. The colours follow item.isSelect, the status label comes from
     * outboundStatus first and from status otherwise, and a tap fills the detail pane.
     */
    private val orderAdapter =
        object : BindingQuickAdapter<OrderDetail, ItemPosShopOrderBinding>() {
            @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
            override fun convert(holder: BindingHolder<ItemPosShopOrderBinding>, item: OrderDetail) {
                holder.binding.run {
                    // Only refreshPage sets isSelect, so the highlighted row is the position
                    // tapped last.
                    if (item.isSelect) {
                        root.setBackgroundColor(Color.parseColor("#2680EB"))
                        userName.setTextColor(Color.parseColor("#FFFFFF"))
                        orderMoney.setTextColor(Color.parseColor("#FFFFFF"))
                        orderTime.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        root.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        userName.setTextColor(Color.parseColor("#7F858A"))
                        orderMoney.setTextColor(Color.parseColor("#7F858A"))
                        orderTime.setTextColor(Color.parseColor("#7F858A"))
                    }

                    userName.text = "用户：${item.sname}"
                    orderMoney.text = "价格：${item.totalAmount}"
                    orderTime.text = "时间：${item.paymentTime}"

                    //订单状态
                    if (item.outboundStatus == 0) {
                        // This branch runs only when outboundStatus is 0. A status outside 0 to 6
                        // sets no text, so a recycled row keeps its previous label and colour.
                        when (item.status) {
                            0 -> {
                                orderStatus.text = "待付款"
                                orderStatus.setTextColor(Color.parseColor("#F28E27"))
                            }

                            1 -> {
                                orderStatus.text = "待发货"
                                orderStatus.setTextColor(Color.parseColor("#F28E27"))
                            }

                            2 -> {
                                // receiveWay is compared as a string. The values "1" and "5" get
                                // the to-be-used label, and every other value, null included, gets
                                // the to-be-received label.
                                if (item.receiveWay == "1" || item.receiveWay == "5") {
                                    orderStatus.text = "待使用"
                                } else {
                                    orderStatus.text = "待收货"
                                }
                                orderStatus.setTextColor(Color.parseColor("#F28E27"))
                            }

                            3 -> {
                                orderStatus.text = "已完成"
                                orderStatus.setTextColor(Color.parseColor("#666666"))
                            }

                            4, 5, 6 -> {
                                // The inner when checks status again to pick the text, while the
                                // grey colour set after it is shared by 4, 5 and 6.
                                when (item.status) {
                                    4 -> {
                                        orderStatus.text = "已关闭"
                                    }

                                    5 -> {
                                        orderStatus.text = "无效订单"
                                    }

                                    6 -> {
                                        // For status 6 the text comes from applyStatus. Any value
                                        // outside 0 to 4 falls through to the generic
                                        // refund-requested label.
                                        when (item.applyStatus) {
                                            0 -> {
                                                orderStatus.text = "退款申请中,待商家同意"
                                            }

                                            1 -> {
                                                orderStatus.text = "商家已同意退款,待商品寄回"
                                            }

                                            2 -> {
                                                orderStatus.text = "退款完成"
                                            }

                                            3 -> {
                                                orderStatus.text = "已完成"
                                            }

                                            4 -> {
                                                orderStatus.text = "商家拒绝退款"
                                            }

                                            else -> {
                                                orderStatus.text = "退款申请中"
                                            }
                                        }
                                    }
                                }
                                orderStatus.setTextColor(Color.parseColor("#666666"))
                            }
                        }
                    } else {
                        // Any non-zero outboundStatus overrides status. Codes outside 100 to 106
                        // set nothing, so the recycled text and colour stay in place.
                        when (item.outboundStatus) {
                            100 -> {
                                orderStatus.text = "待备货"
                                orderStatus.setTextColor(Color.parseColor("#F28E27"))
                            }

                            101 -> {
                                orderStatus.text = "备货中"
                                orderStatus.setTextColor(Color.parseColor("#F28E27"))
                            }

                            102 -> {
                                orderStatus.text = "已出库"
                                orderStatus.setTextColor(Color.parseColor("#F28E27"))
                            }

                            103 -> {
                                orderStatus.text = "配送中"
                                orderStatus.setTextColor(Color.parseColor("#F28E27"))
                            }

                            104 -> {
                                orderStatus.text = "等待收货"
                                orderStatus.setTextColor(Color.parseColor("#F28E27"))
                            }

                            105 -> {
                                orderStatus.text = "已提货"
                                orderStatus.setTextColor(Color.parseColor("#666666"))
                            }

                            106 -> {
                                orderStatus.text = "退款成功"
                                orderStatus.setTextColor(Color.parseColor("#666666"))
                            }
                        }
                    }
                    // refreshPage marks rows by adapter position in orderList, so orderList must
                    // stay in the same order as the adapter's list.
                    root.clickNoRepeat {
                        // If adapterPosition is NO_POSITION (-1), no index matches, so every row
                        // is unselected while selectItem still takes this item.
                        refreshPage(holder.adapterPosition)
                        selectItem = item
                        // After a first-page setData the pane is hidden, and this shows it again
                        // on the first tap that follows.
                        if (findViewById<View>(R.id.product_layout).visibility == View.INVISIBLE) {
                            findViewById<ConstraintLayout>(R.id.product_layout).visibility = View.VISIBLE
                        }
                        mProductAdapter.setList(item.orderItemList)
                        // Counts pieces: an item with no weight adds its productQuantity, and a
                        // weighed item adds 1. For example, quantities 3 and 2 plus one weighed
                        // item give 6.
                        var pieceCount = 0
                        item.orderItemList?.forEach { productItem ->
                            pieceCount += if (productItem.weight.isNullOrEmpty()) {
                                productItem.productQuantity
                            } else {
                                1
                            }
                        }
                        findViewById<FontTextView>(R.id.total_amount_text).text = pieceCount.toString()

                        var realMoney = ""
                        try {
                            // payMethodAndAmount is parsed as a JSON array of objects. Each object
                            // adds "name:" when it has virtualCoinName and "amount " when it has
                            // amount, so [{virtualCoinName:A, amount:5},{amount:10}] yields "A:5
                            // 10 ".
                            val array = JSONArray(item.payMethodAndAmount)
                            for (i in 0 until array.length()) {
                                val obj = array.getJSONObject(i)
                                if (obj.has("virtualCoinName")) {
                                    realMoney += obj.getString("virtualCoinName")
                                    realMoney += ":"
                                }
                                if (obj.has("amount")) {
                                    realMoney += obj.getString("amount")
                                    realMoney += " "
                                }
                            }
                        } catch (_: Exception) {
                        }

                        // Any parse error is swallowed above, so this shows whatever was built
                        // before the failure, which may be an empty string.
                        findViewById<FontTextView>(R.id.total_money_text).text = realMoney
                        findViewById<FontTextView>(R.id.money_text).text = item.totalAmount.toString()
                        // The discount field is written as zero on every tap.
                        findViewById<FontTextView>(R.id.free_text).text = "￥0.0"
                        findViewById<FontTextView>(R.id.order_sn).text = "单号：${item.orderSn}"
                    }
                }
            }
        }

    /**
     * Lists the products of the tapped order and is filled by setList from the order row's click
     * handler.
     */
    internal val mProductAdapter =
        object : BindingQuickAdapter<OrderItem, ItemPosOrderRecordListBinding>() {
            @SuppressLint("SetTextI18n")
            override fun convert(
                holder: BindingHolder<ItemPosOrderRecordListBinding>,
                item: OrderItem
            ) {
                holder.binding.run {
                    // Row numbers shown to the user start at 1, taken from the adapter position.
                    no.text = "${holder.adapterPosition + 1}"
                    productName.text = item.productName
                    price.text = "${item.productPrice}"

                    // A weighed item shows its weight string in place of the quantity, matching
                    // the piece-count rule in the order row tap.
                    if (item.weight.isNullOrEmpty()) {
                        amount.text = "${item.productQuantity}"
                    } else {
                        amount.text = item.weight
                    }
                    totalPrice.text = calculateTotalAmountPos(item)

                    if (!item.productAttr.isNullOrEmpty()) {
                        var attrDesc = ""
                        // productAttr is read as a JSON array of key/value objects and rendered as
                        // "key:value " pairs. A missing key or value still leaves the colon, so
                        // [{key:size,value:L},{value:red}] gives "size:L :red ".
                        val array = JSONArray(item.productAttr)
                        if (array.length() > 0) {
                            for (i in 0 until array.length()) {
                                val obj = array.getJSONObject(i)
                                if (obj.has("key")) {
                                    attrDesc += obj.getString("key")
                                }
                                attrDesc += ":"
                                if (obj.has("value")) {
                                    attrDesc += obj.getString("value")
                                }
                                attrDesc += " "
                            }
                        }
                        productDesc.visibility = View.VISIBLE
                        productDesc.text = attrDesc
                    } else {
                        productDesc.visibility = View.GONE
                    }
                }
            }
        }

    /**
     * The backing list handed to orderAdapter.setList. setData clears it or appends pages to it,
     * and refreshPage reads it by index.
     */
    private val orderList = ArrayList<OrderDetail>()


    override fun onCreate() {
        super.onCreate()

        // The popup itself receives both the pull-to-refresh and the load-more callbacks.
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(this)

        findViewById<RecyclerView>(R.id.rv_order).adapter = orderAdapter
        findViewById<RecyclerView>(R.id.rv_product).adapter = mProductAdapter

        // Requests the first page with the same arguments that onRefresh uses.
        mPresenter?.getShopOrderList(-1, shopId, false)

        findViewById<View>(R.id.print).clickNoRepeat {
            //打印订单
            if (selectItem != null) {
                // printOrder is given the selected order's id and passes its result to the lambda.
                // A non-empty result goes to printReceipt, and an empty one shows a retry toast
                // instead.
                mPresenter?.printOrder(selectItem!!.id) {
                    if (it.isNotEmpty()) {
                        mPresenter?.printReceipt(context, it)
                    } else {
                        mPresenter?.showToastPopup("打印数据异常，请重试")
                    }
                }
            } else {
                mPresenter?.showToastPopup("请选择订单后再打印小票")
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pos_order
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun refreshPage(position: Int) {
        // Clears the flag on every other order, so exactly one row is highlighted, or none for an
        // out-of-range position. notifyDataSetChanged then rebinds all rows so their colours
        // follow.
        orderList.forEachIndexed { index, order ->
            order.isSelect = index == position
        }
        orderAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(isLoadMore: Boolean, data: List<OrderDetail>) {
        // Each call first ends the matching refresh or load-more animation. A first page also
        // drops the selection and hides the detail pane before the new rows are set.
        if (isLoadMore) {
            findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
            selectItem = null
            findViewById<ConstraintLayout>(R.id.product_layout).visibility = View.INVISIBLE
        }

        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A short load-more page ends paging. For example, with a page size of 20, a page
                // of 12 rows sets no-more-data. A short first page never does this.
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
            } else {
                //首页需要清除之前的数据
                orderList.clear()
            }
            // Runs for both page kinds. After a first page it holds only the new rows, and after a
            // load-more page it holds the old rows followed by the new ones.
            orderList.addAll(data)
            orderAdapter.setList(orderList)
        } else {
            // An empty first page empties the list and shows the empty layout. An empty load-more
            // page only ends paging and leaves the current rows in place.
            if (!isLoadMore) {
                orderList.clear()
                orderAdapter.setList(orderList)
                orderAdapter.setEmptyView(R.layout._loading_pos_layout_empty)
            } else {
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getShopOrderList(-1, shopId, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Sends the same request as onRefresh but passes true, and this is the only place that
        // does.
        mPresenter?.getShopOrderList(-1, shopId, true)
    }
}
