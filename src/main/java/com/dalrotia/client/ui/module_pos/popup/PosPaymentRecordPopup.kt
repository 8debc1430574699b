/*
 * Shows a shop's payment records in a centered popup with pull-to-refresh, paged loading and a
 * detail panel for the tapped record. onCreate hooks the refresh layout to this popup and asks the
 * presenter for the first page; the refresh and load-more callbacks make the same request with the
 * load-more flag false or true. Each page arrives through setData, which replaces or extends
 * recordList and hands it to the adapter. Tapping a row makes it the only selected entry, stores
 * it in selectItem and fills the detail views from it.
 */
package com.dalrotia.client.ui.module_pos.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemPosShopOrderBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_pos.OneNewsPosMainPresenter
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class PosPaymentRecordPopup(
    context: Context,
    val shopId: Int,
    val mPresenter: OneNewsPosMainPresenter
) : CenterPopupView(context), OnRefreshLoadMoreListener {
    /**
     * Last record tapped; null until a row is clicked, and it is not cleared when the list is
     * refreshed.
     */
    var selectItem: UserPaymentRecordEntity? = null
    private val recordAdapter =
        object : BindingQuickAdapter<UserPaymentRecordEntity, ItemPosShopOrderBinding>() {
            override fun convert(
                holder: BindingHolder<ItemPosShopOrderBinding>,
                item: UserPaymentRecordEntity
            ) {
                val binding = holder.binding
                // Both branches set every colour, so a reused row view never keeps the styling of
                // the record it showed before.
                if (item.isSelect) {
                    binding.root.setBackgroundColor(Color.parseColor("#2680EB"))
                    binding.userName.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.orderMoney.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.orderTime.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding.root.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    binding.userName.setTextColor(Color.parseColor("#7F858A"))
                    binding.orderMoney.setTextColor(Color.parseColor("#7F858A"))
                    binding.orderTime.setTextColor(Color.parseColor("#7F858A"))
                }
                binding.userName.text = "用户：${item.sname}"
                binding.orderMoney.text = "价格：${item.totalAmount}"
                binding.orderTime.text = "时间：${item.createdTime}"
                // applyStatus 2, 3 and 4 each get their own refund label; any other value shows
                // the completed label.
                when (item.applyStatus) {
                    2 -> {
                        binding.orderStatus.text = "退款申请中"
                    }
                    3 -> {
                        binding.orderStatus.text = "已退款"
                    }
                    4 -> {
                        binding.orderStatus.text = "拒绝退款"
                    }
                    else -> {
                        binding.orderStatus.text = "已完成"
                    }
                }
                // refreshPage runs first so the selection flags are reset and all rows redrawn
                // before the detail panel is filled from this item.
                binding.root.clickNoRepeat {
                    refreshPage(holder.adapterPosition)
                    selectItem = item
                    // The detail panel stays hidden until the first selection; later taps only
                    // replace its texts.
                    if (findViewById<View>(R.id.product_layout).visibility == View.INVISIBLE) {
                        findViewById<ConstraintLayout>(R.id.product_layout).visibility =
                            View.VISIBLE
                    }
                    findViewById<FontTextView>(R.id.total_money_text).text = item.spendCoinInfo
                    findViewById<FontTextView>(R.id.money_text).text = "${item.totalAmount}"
                    // The fee field is always set to a fixed zero amount, whatever the record
                    // holds.
                    findViewById<FontTextView>(R.id.free_text).text = "￥0.0"
                    findViewById<FontTextView>(R.id.order_sn).text = "单号：${item.orderSn}"
                }
            }

        }
    /**
     * Backing list for the adapter, grown across load-more pages and cleared on a refresh.
     */
    private val recordList = arrayListOf<UserPaymentRecordEntity>()
    override fun onCreate() {
        super.onCreate()
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(this)
        findViewById<RecyclerView>(R.id.rv_order).adapter = recordAdapter
        mPresenter?.getRecordLog(shopId.toString(), "", false)
    }

    /**
     * Marks exactly one entry by index, e.g. position 2 sets isSelect true only on the third
     * record; a position outside the list leaves none selected. All rows are rebound because both
     * the old and new selection change colour.
     */
    fun refreshPage(position: Int) {
        recordList.forEachIndexed { index, it ->
            it.isSelect = index == position
        }
        recordAdapter.notifyDataSetChanged()
    }

    /**
     * isLoadMore must match the flag the request was made with, since it picks both which loading
     * indicator to stop and whether the page is appended or replaces the list.
     */
    fun setData(isLoadMore: Boolean, data: ArrayList<UserPaymentRecordEntity>) {
        // The indicator is stopped before the data check so it also stops when the page is empty.
        if (isLoadMore) {
            findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                //如果返回的数据小于分页数,则没有更多数据了
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
            } else {
                recordList.clear()
            }
            recordList.addAll(data)
            recordAdapter.setList(recordList)
        } else {
            if (isLoadMore) {
                //如果返回数据没有,则没有更多数据了
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
            } else {
                // An empty first page clears the old rows and shows the empty layout instead.
                recordList.clear()
                recordAdapter.setList(recordList)
                recordAdapter.setEmptyView(R.layout._loading_pos_layout_empty)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getRecordLog(shopId.toString(), "", false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getRecordLog(shopId.toString(), "", true)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pos_payment_record
    }
}
