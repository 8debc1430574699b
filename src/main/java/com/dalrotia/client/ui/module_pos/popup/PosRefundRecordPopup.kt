/*
 * A centred popup that lists a shop's refund records under two tabs, order refunds and scan
 * refunds, with pull-to-refresh and paged loading. Choosing a tab sets mPageType and calls
 * showLine, which starts autoRefresh. The refresh layout then calls onRefresh or onLoadMore, and
 * both ask the presenter's getRecordLog for that type. A loaded page comes back through setData,
 * which fills recordList and resets the adapter. Each row's buttons open a confirmation popup and,
 * after a success code, hide those buttons and refresh the list. mPageType is read both when a row
 * is bound and when a button is confirmed.
 */
package com.dalrotia.client.ui.module_pos.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemPosRecordBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_pos.OneNewsPosMainPresenter
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * shopId goes out as a string with every record request, and mPresenter makes all the list and
 * refund calls.
 */
class PosRefundRecordPopup(
    context: Context,
    private val shopId: Int,
    private val mPresenter: OneNewsPosMainPresenter
) : CenterPopupView(context), OnRefreshLoadMoreListener {

    val mFragmentList: List<Fragment> = arrayListOf()
    /**
     * Holds one of the companion type codes. It is both the filter sent to getRecordLog and the
     * switch for which status field drives the row buttons.
     */
    private var mPageType: String? = ORDER_REFUND_TYPE

    /**
     * Click listeners are set again on every bind, so a recycled row's buttons always act on the
     * item and binding it was last bound to.
     */
    private val recordAdapter = object : BindingQuickAdapter<UserPaymentRecordEntity, ItemPosRecordBinding>() {
        override fun convert(
            holder: BindingHolder<ItemPosRecordBinding>,
            item: UserPaymentRecordEntity
        ) {

            val binding = holder.binding
            val url = item.uploadFile
            // The photo is loaded only when uploadFile is non-null and non-empty.
            if (url != null && url.isNotEmpty()) {
                GlideEngine.instance.loadPhoto(context, url, binding.image)
            }

            binding.name.text = item.sname
            // This is the default label, and it stays when no branch below sets its own text, for
            // example order status 0.
            binding.finish.text = "已完成"
            binding.time.text = item.createdTime
            // Type 1 shows a plus sign and any other type shows a minus sign. With totalAmount
            // 12.5 and type 2 the row reads "-12.5".
            val sign = if (item.type == 1) "+" else "-"

            binding.bean.text = "$sign${item.totalAmount}"

            // The order tab reads status and the scan tab reads applyStatus. A pending request is
            // 0 in the first field but 2 in the second, so the same button set appears for
            // different codes.
            if (mPageType == ORDER_REFUND_TYPE) {
                when (item.status) {
                    0 -> {
                        // A pending request shows agree and disagree. wancheng is INVISIBLE rather
                        // than GONE, so it keeps its space in the layout.
                        binding.agree.visibility = View.VISIBLE
                        binding.disagree.visibility = View.VISIBLE
                        binding.wancheng.visibility = View.INVISIBLE
                    }
                    // Status 1 hides agree and disagree and shows only the complete-return button.
                    1 -> {
                        binding.agree.visibility = View.GONE
                        binding.disagree.visibility = View.GONE
                        binding.wancheng.visibility = View.VISIBLE

                        binding.finish.text = "等待退货中"
                    }
                    2 -> {
                        binding.agree.visibility = View.GONE
                        binding.disagree.visibility = View.GONE
                        binding.wancheng.visibility = View.GONE

                        binding.finish.text = "已退款"
                    }
                    3, 4 -> {
                        binding.agree.visibility = View.GONE
                        binding.disagree.visibility = View.GONE
                        binding.wancheng.visibility = View.GONE

                        binding.finish.text = "拒绝退款"
                    }
                }
            } else {
                when (item.applyStatus) {
                    0 -> {
                        binding.agree.visibility = View.GONE
                        binding.disagree.visibility = View.GONE
                        binding.wancheng.visibility = View.GONE
                    }
                    1 -> {
                        binding.agree.visibility = View.GONE
                        binding.disagree.visibility = View.GONE
                        binding.wancheng.visibility = View.GONE
                    }
                    2 -> {
                        binding.agree.visibility = View.VISIBLE
                        binding.disagree.visibility = View.VISIBLE
                        binding.wancheng.visibility = View.INVISIBLE
                    }
                    3 -> {
                        binding.agree.visibility = View.GONE
                        binding.disagree.visibility = View.GONE
                        binding.wancheng.visibility = View.GONE
                        binding.finish.text = "已退款"
                    }
                    4 -> {
                        binding.agree.visibility = View.GONE
                        binding.disagree.visibility = View.GONE
                        binding.wancheng.visibility = View.GONE

                        binding.finish.text = "拒绝退款"
                    }
                }
            }

            // In the code shown, wancheng is made VISIBLE only for order-tab status 1. Confirming
            // sends refundUserOrder with 2 for this item.
            binding.wancheng.clickNoRepeat {
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        PosToastPagePop(
                            context,
                            "此订单是否完成退货？",
                            "我再看看",
                            "完成退货",
                            object : DefaultListener {
                                override fun clickConfirm(content: String) {
                                    mPresenter?.refundUserOrder(item.id, 2) { it: AddCartStateEntity ->
                                        ToastUtils.showShort(it.message)
                                        if (it.code == 0) {
                                            // On code 0 the button is hidden at once, and the
                                            // refresh below reloads the list so the row gets its
                                            // new status.
                                            binding.wancheng.visibility = View.INVISIBLE

                                            // findViewById resolves against the popup's own view
                                            // tree, not the row, so this reaches the shared
                                            // refresh layout.
                                            findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
                                        }
                                    }
                                }

                                override fun clickCancel() {

                                }

                            })
                    ).show()
            }


            // Rejecting calls a different presenter method per tab: refundUserOrder with 3 in the
            // order tab, orderRefund with 0 in the scan tab.
            binding.disagree.clickNoRepeat {
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        PosToastPagePop(
                            context,
                            "此订单是否拒绝退款？",
                            "我再看看",
                            "拒绝退款",
                            object : DefaultListener {
                                override fun clickConfirm(content: String) {
                                    // The tab is checked when the dialog is confirmed, not when
                                    // the row was bound.
                                    if (mPageType == ORDER_REFUND_TYPE) {
                                        mPresenter?.refundUserOrder(item.id, 3) { it: AddCartStateEntity ->
                                            ToastUtils.showShort(it.message)
                                            if (it.code == 0) {
                                                binding.agree.visibility = View.GONE
                                                binding.disagree.visibility = View.GONE

                                                findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
                                            }
                                        }
                                    } else {
                                        mPresenter?.orderRefund(item.id, 0) { it: AddCartStateEntity ->
                                            ToastUtils.showShort(it.message)
                                            if (it.code == 0) {
                                                binding.agree.visibility = View.GONE
                                                binding.disagree.visibility = View.GONE

                                                findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
                                            }
                                        }
                                    }
                                }

                                override fun clickCancel() {
                                }
                            })
                    ).show()
            }
            // Approving mirrors the reject handler: refundUserOrder with 1 in the order tab,
            // orderRefund with 1 in the scan tab.
            binding.agree.clickNoRepeat {

                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(
                        PosToastPagePop(
                            context,
                            "此订单是否退款？",
                            "我再看看",
                            "开始退款",
                            object : DefaultListener {
                                override fun clickConfirm(content: String) {
                                    if (mPageType == ORDER_REFUND_TYPE) {
                                        mPresenter?.refundUserOrder(item.id, 1) { it: AddCartStateEntity ->
                                            ToastUtils.showShort(it.message)
                                            if (it.code == 0) {
                                                // After success both decision buttons are hidden,
                                                // and the refresh then rebinds the row from its new
                                                // status.
                                                binding.agree.visibility = View.GONE
                                                binding.disagree.visibility = View.GONE

                                                findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
                                            }
                                        }
                                    } else {
                                        mPresenter?.orderRefund(item.id, 1) { it: AddCartStateEntity ->
                                            ToastUtils.showShort(it.message)
                                            if (it.code == 0) {
                                                binding.agree.visibility = View.GONE
                                                binding.disagree.visibility = View.GONE

                                                findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
                                            }
                                        }
                                    }
                                }

                                override fun clickCancel() {

                                }

                            })
                    ).show()
            }
        }

    }

    /**
     * Accumulates every loaded page for the current tab. The adapter is given this same list on
     * each update.
     */
    private val recordList = arrayListOf<UserPaymentRecordEntity>()

    /**
     * Tab clicks return early when that tab is already active, so tapping it again does not reload
     * the list.
     */
    override fun onCreate() {
        super.onCreate()

        findViewById<LinearLayout>(R.id.order_layout).clickNoRepeat {
            if (mPageType == ORDER_REFUND_TYPE) return@clickNoRepeat

            mPageType = ORDER_REFUND_TYPE
            showLine(true)
        }
        findViewById<LinearLayout>(R.id.scan_layout).clickNoRepeat {
            if (mPageType == SCAN_REFUND_TYPE) return@clickNoRepeat

            mPageType = SCAN_REFUND_TYPE
            showLine(false)
        }

        // The order tab is set as the starting tab, and showLine requests the first load.
        mPageType = ORDER_REFUND_TYPE
        showLine(true)

        findViewById<RecyclerView>(R.id.rv_list).adapter = recordAdapter

        // This popup is registered as the listener, so refresh and load-more gestures go to
        // onRefresh and onLoadMore.
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(this)
    }

    /**
     * isLeft true means the order tab. The tab's underline is tinted with the app theme colour
     * only when the theme has a non-empty colour; otherwise it keeps its layout background.
     */
    private fun showLine(isLeft: Boolean) {
        if (isLeft) {
            val appTheme = AppInfoUtils.getAppTheme()
            if (appTheme != null && !appTheme.themeColor.isNullOrEmpty())
                findViewById<FontTextView>(R.id.order_line).setBackgroundColor(Color.parseColor(appTheme.themeColor))

            findViewById<FontTextView>(R.id.scan_line).visibility = View.INVISIBLE
            findViewById<FontTextView>(R.id.order_line).visibility = View.VISIBLE
        } else {
            val appTheme = AppInfoUtils.getAppTheme()
            if (appTheme != null && !appTheme.themeColor.isNullOrEmpty())
                findViewById<FontTextView>(R.id.scan_line).setBackgroundColor(Color.parseColor(appTheme.themeColor))

            findViewById<FontTextView>(R.id.scan_line).visibility = View.VISIBLE
            findViewById<FontTextView>(R.id.order_line).visibility = View.INVISIBLE
        }

        // Every tab switch ends here, so the list is reloaded with the new mPageType.
        findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
    }

    /**
     * isLoadMore chooses which spinner to stop, and whether the page replaces or extends
     * recordList.
     */
    fun setData(isLoadMore: Boolean, data: ArrayList<UserPaymentRecordEntity>) {
        if (isLoadMore) {
            findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // Only load-more pages are checked against the app page size. With a page size of
                // 20, a 7-row page ends paging, while a short first page does not.
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
            } else {
                // A non-empty refresh drops the old rows first, so switching tabs never mixes both
                // kinds of record.
                recordList.clear()
            }

            recordList.addAll(data)

            recordAdapter.setList(recordList)
        } else {
            if (!isLoadMore) {
                recordList.clear()

                recordAdapter.setList(recordList)

                // An empty refresh clears the list and shows the empty layout. An empty load-more
                // only marks that no more data remains.
                recordAdapter.setEmptyView(R.layout._loading_pos_layout_empty)
            } else {
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Requests the first page of the current tab. A null mPageType is sent as an empty string.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getRecordLog(shopId.toString(), mPageType ?:"")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The trailing true marks the request as load-more, and its result should come back
        // through setData with isLoadMore set.
        mPresenter?.getRecordLog(shopId.toString(), mPageType ?:"", true)
    }

    /**
     * This layout must provide srl, rv_list, order_layout, scan_layout, order_line and scan_line,
     * since this class looks each of them up by id.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_pos_payment_refund

    companion object {

        /**
         * These codes are sent as the record type parameter. ALL_ORDER_TYPE is never assigned to
         * mPageType in this class.
         */
        const val ALL_ORDER_TYPE = "0"
        const val ORDER_REFUND_TYPE = "1"
        const val SCAN_REFUND_TYPE = "2"
    }
}
