/*
 * Shows the user's coupons of one status in a list that can be refreshed and paged. The status
 * comes from the fragment arguments and is passed to ShopCouponPresenter on the first load, on
 * pull to refresh and on load more. The presenter answers through getCouponListSuccess, which
 * replaces or extends the shared coupons list and redraws the adapter. Each row is styled by the
 * coupon's own status, but the use button opens the QR code screen only when the fragment's status
 * is 0 or 1. An OrderRefreshPage event starts a refresh, and dismissLoad closes a loading popup
 * that is built lazily.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.OrderRefreshPage
import com.brineno.guanhuaiclient.entity.UserCouponDetail
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemShopCouponBinding
import com.dalrotia.client.databinding.ShopOrderFragmentBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe

class ShopCouponFragment : BaseFragment<ShopCouponPresenter, ShopOrderFragmentBinding>(),
    ShopCouponView, OnRefreshLoadMoreListener {

    /**
     * Null until initVariable runs. Every list request and the use button read it.
     */
    private var status: Int? = null

    private val storeAdapter = object : BindingQuickAdapter<UserCouponDetail, ItemShopCouponBinding>() {
        override fun convert(
            holder: BindingHolder<ItemShopCouponBinding>,
            item: UserCouponDetail
        ) {
            val binding = holder.binding
            //0待生效，1立即使用，2已使用，3已过期，4已禁用，5已回收
            binding.couponName.text = item.couponName
            // Throws if shopList is empty. Only the first shop's name is shown.
            binding.couponContent.text = "可用范围：" + item.shopList[0].name + "等可用"
            when (item.status) {
                0 -> {
                    binding.topLayout.setBackgroundResource(R.drawable.bg_coupon_top)
                    binding.use.setTextColor(Color.parseColor("#FE874F"))
                    binding.use.text = "立即使用"

                    // Validity 1 replaces the dates with the long-term text. Otherwise status 0
                    // shows the start time, while status 1 below shows the end time.
                    if (item.validity == 1) {
                        binding.time.text = "有效期：长期有效"
                    } else {
                        binding.time.text = "生效时间:" + item.startTime
                    }
                }
                1 -> {
                    binding.topLayout.setBackgroundResource(R.drawable.bg_coupon_top)
                    binding.use.setTextColor(Color.parseColor("#FE874F"))
                    binding.use.text = "立即使用"
                    if (item.validity == 1) {
                        binding.time.text = "有效期：长期有效"
                    } else {
                        binding.time.text = "有效期至：" + item.endTime
                    }
                }
                // Statuses 2 to 5 share the grey invalid look and differ only in the time text.
                // Any other status value changes none of these views.
                2 -> {
                    binding.topLayout.setBackgroundResource(R.drawable.bg_coupon_top_invalid)
                    binding.use.setTextColor(Color.parseColor("#B5B5B5"))
                    binding.use.text = "不可用"
                    binding.time.text = "已使用"
                }
                3 -> {
                    binding.topLayout.setBackgroundResource(R.drawable.bg_coupon_top_invalid)
                    binding.use.setTextColor(Color.parseColor("#B5B5B5"))
                    binding.use.text = "不可用"
                    binding.time.text = "已过期"
                }
                4 -> {
                    binding.topLayout.setBackgroundResource(R.drawable.bg_coupon_top_invalid)
                    binding.use.setTextColor(Color.parseColor("#B5B5B5"))
                    binding.use.text = "不可用"
                    binding.time.text = "已禁用"
                }
                5 -> {
                    binding.topLayout.setBackgroundResource(R.drawable.bg_coupon_top_invalid)
                    binding.use.setTextColor(Color.parseColor("#B5B5B5"))
                    binding.use.text = "不可用"
                    binding.time.text = "已回收"
                }
            }
            binding.use.clickNoRepeat {
                // This checks the fragment's status, not item.status. So in a list for status 0 or
                // 1, every row's button opens the QR code screen with the item passed as a
                // Parcelable.
                if (status == 0 || status == 1) {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopCouponQrCodeDetailActivity")
                        .withParcelable("UserCouponDetail", item)
                        .navigation()
                }
            }
        }
    }
    /**
     * Backing list handed to the adapter. A refresh clears it, and each loaded page is appended to
     * it.
     */
    private val coupons = arrayListOf<UserCouponDetail>()
    override fun initVariable() {
        // getInt gives 0 when the key is missing. With no arguments at all, status stays null and
        // the status!! calls below throw.
        status = arguments?.getInt("status")
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
        binding.rvList.adapter = storeAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        mPresenter?.getCouponList(status!!, false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getCouponList(status!!, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getCouponList(status!!, true)
    }

    override fun getCouponListSuccess(isLoadMore: Boolean, data: ArrayList<UserCouponDetail>) {
        // The matching refresh or load more indicator is stopped before the data is examined, for
        // both empty and non-empty pages.
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        // An empty page on load more only marks the end. An empty refresh clears the list and
        // shows the empty layout.
        if (data.isNullOrEmpty()) {
            if (isLoadMore) binding.srl.finishLoadMoreWithNoMoreData() else {
                coupons.clear()
                storeAdapter.setList(coupons)
                storeAdapter.setEmptyView(R.layout._loading_store_layout_empty)
            }
        } else {
            if (isLoadMore) {
                // A short page marks the end. With a page size of 10, a load more returning 7
                // items still appends them but stops further loading. This check is skipped on
                // refresh.
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                coupons.clear()
            }
            coupons.addAll(data)
            storeAdapter.setList(coupons)
        }
    }

    @Subscribe
    fun onMessage(event: OrderRefreshPage) {
        // autoRefresh runs the layout's refresh, which reaches onRefresh and reloads from page 1.
        binding.srl.autoRefresh()
    }

    /**
     * Built on first access, so a context must be available then. Back presses and outside touches
     * cannot close it.
     */
    val asLoading: LoadingPopupView by lazy {
        XPopup.Builder(requireContext()).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
    }

    private fun showPopupLoading() {
        asLoading?.show()
    }

    override fun dismissLoad() {
        // Reached through ShopCouponPresenter's finished callback. If the popup was never shown,
        // this first access builds it only to dismiss it.
        asLoading?.dismiss()
    }
}
