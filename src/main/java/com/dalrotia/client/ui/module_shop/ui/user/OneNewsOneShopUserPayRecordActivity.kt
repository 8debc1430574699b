/*
 * Lists the user's consumption records in a paged, pull-to-refresh list with a refund action and a
 * review action on each row. The presenter's getUseCoinsLog call, made on first load, on refresh
 * and on load-more, reports back through getUseCoinsLogSuccess, which merges pages into payRecords
 * and updates the adapter. Row callbacks change an item's applyStatus in place and rebind, while a
 * delete event or a return from the review screen triggers a full refresh. Both the refund and
 * review buttons are shown or hidden per row from the record's way, type, applyStatus and review
 * flags.
 */
package com.dalrotia.client.ui.module_shop.ui.user

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.UserOrderDeleteSuccessEvent
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopUserPayRecordBinding
import com.dalrotia.client.databinding.ItemShopUserRecordBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.Subscribe

class OneNewsOneShopUserPayRecordActivity : BaseActivity<OneNewsOneShopUserPayRecordPresenter, ActivityOneNewsOneShopUserPayRecordBinding>(), OneNewsOneShopUserPayRecordView, OnRefreshLoadMoreListener {

    /**
     * Row binder for one record. Every visibility and label is set on each bind because holders
     * are reused, so a value left over from an earlier row must always be overwritten.
     */
    private val storeAdapter = object : BindingQuickAdapter<UserPaymentRecordEntity, ItemShopUserRecordBinding>() {
        override fun convert(holder: BindingHolder<ItemShopUserRecordBinding>, item: UserPaymentRecordEntity) {
            holder.binding.apply {
                GlideEngine.instance.loadPhoto(this@OneNewsOneShopUserPayRecordActivity, item.logo, image)
                root.clickNoRepeat {
                    ARouter.getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopOrderRecordDetailActivity")
                            .withParcelable("UserPaymentRecordEntity", item)
                            .withInt("pageFrom", 3)
                            .navigation()
                }

                name.text = item.name
                // Default status label, replaced below only for applyStatus 2, 3 or 4 on records
                // with way 2 and type 1.
                finish.text = "已完成"
                time.text = item.createdTime
                // Sign comes only from type: type 1 with totalAmount 30 shows "-30", and any other
                // type shows "+30".
                bean.text = (if (item.type == 1) "-" else "+") + item.totalAmount

                // Only records with way 2 and type 1 can show the refund button. Each applyStatus
                // branch sets its visibility, and an applyStatus outside 0 to 4 leaves it as the
                // previous bind left it.
                if (item.way == 2 && item.type == 1) {
                    when (item.applyStatus) {
                        0 -> {
                            // refund can only be requested for records without a payment id
                            if (item.paymentId.isNullOrEmpty()) {
                                refund.visibility = View.VISIBLE
                                refund.text = "申请退款"
                            } else {
                                refund.visibility = View.GONE
                            }
                        }
                        1 -> {
                            refund.visibility = View.GONE
                        }
                        2 -> {
                            refund.visibility = View.GONE
                            finish.text = "退款申请中"
                        }
                        3 -> {
                            refund.visibility = View.GONE
                            finish.text = "退款成功"
                        }
                        4 -> {
                            refund.visibility = View.GONE
                            finish.text = "拒绝退款"
                        }
                    }
                } else {
                    refund.visibility = View.GONE
                }
                // The status is read when the button is clicked, not when the row is bound, so the
                // in-place update below changes how later clicks behave.
                refund.clickNoRepeat {
                    if (item.applyStatus == 0) {
                        XPopup.Builder(this@OneNewsOneShopUserPayRecordActivity)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(OrderHistoryPop(this@OneNewsOneShopUserPayRecordActivity, "此订单是否申请退款？", "我再看看", "申请退款", object : DefaultListener {
                                    override fun clickConfirm(content: String) {
                                        showPopupLoading()
                                        // On a response code of 0, the item is marked as
                                        // refund-in-progress (2) and the list is rebound. That
                                        // hides the refund button and switches the label. Any
                                        // other code only shows the server message.
                                        mPresenter?.applyRefundUseCoinsLog(item.id) {
                                            if (it.code == 0) {
                                                item.applyStatus = 2
                                            }
                                            ToastUtils.showShort(it.message)
                                            notifyDataSetChanged()
                                        }
                                    }
                                    override fun clickCancel() {
                                    }
                                }))
                                .show()
                    } else if (item.applyStatus == 2) {
                        ToastUtils.showShort("退款正在申请中，等待商家处理。")
                    }
                }

                // Hidden first so rows whose way is not 2 never keep a review button from a reused
                // holder.
                review.visibility = View.GONE
                if (item.way == 2) {
                    // A first review takes priority over an appended review. An append is offered
                    // only when the first review is unavailable or already done.
                    if (item.canReview == 1 && item.isReviewed != 1) {
                        review.visibility = View.VISIBLE
                        review.text = "去评价"
                        review.clickNoRepeat {
                            gotoReview(item, false)
                        }
                    } else if (item.canAppend == 1 && item.isAppended != 1) {
                        review.visibility = View.VISIBLE
                        review.text = "追加评价"
                        review.clickNoRepeat {
                            gotoReview(item, true)
                        }
                    } else {
                        review.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Backing list that accumulates every loaded page. A refresh that returns data clears it
     * before the new page is added.
     */
    private val payRecords = ArrayList<UserPaymentRecordEntity>()

    override fun initVariable() {
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.rvList.adapter = storeAdapter

        binding.srl.setOnRefreshLoadMoreListener(this)

        binding.titleBar.apply {
            tvTitle.text = "消费记录"
        }
    }

    /**
     * First load with the default arguments, which is the same call used by pull-to-refresh.
     */
    override fun loadData() {
        showPopupLoading()
        mPresenter?.getUseCoinsLog()
    }

    /**
     * Ends whichever gesture started the request before the data is looked at, so the spinner
     * stops even when the page is empty.
     */
    override fun getUseCoinsLogSuccess(isLoadMore: Boolean, data: ArrayList<UserPaymentRecordEntity>) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // Only load-more pages are checked against the page size. For example, with a page
                // size of 20, a page of 7 ends paging, while a short first page leaves load-more
                // enabled until an empty page comes back.
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                payRecords.clear()
            }
            payRecords.addAll(data)
            storeAdapter.setList(payRecords)
        } else {
            // An empty refresh clears the list and shows the empty layout. An empty load-more only
            // marks the end of the data.
            if (!isLoadMore) {
                payRecords.clear()
                storeAdapter.setList(payRecords)
                storeAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getUseCoinsLog()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getUseCoinsLog(true)
    }

    /**
     * Refreshes the list after an order is deleted elsewhere, using the refresh layout so its
     * refresh callback runs.
     */
    @Subscribe
    fun onMessage(event: UserOrderDeleteSuccessEvent) {
        binding.srl.autoRefresh()
    }

    fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Opens the review screen for this record, passing null name or logo as empty strings. The
     * result comes back through onActivityResult under REQUEST_REVIEW.
     */
    fun gotoReview(item: UserPaymentRecordEntity, isAppend: Boolean) {
        ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopReviewActivity")
                .withInt("way", 2)
                .withString("shopName", item.name ?: "")
                .withString("shopLogo", item.logo ?: "")
                .withString("sourceId", item.id.toString())
                .withBoolean("isAppend", isAppend)
                .navigation(this, REQUEST_REVIEW)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes whenever the review screen returns, whatever the result code, so the review
        // flags on each row are reloaded.
        if (requestCode == REQUEST_REVIEW) {
            binding.srl.autoRefresh()
        }
    }

    companion object {
        private const val REQUEST_REVIEW = 1001
    }
}
