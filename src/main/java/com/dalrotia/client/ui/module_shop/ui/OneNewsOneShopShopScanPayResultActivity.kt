/*
 * Shows the result of a shop scan, either a payment or a pickup-code verification, using only
 * values passed in the launching intent. initVariable copies the extras into fields, and initView
 * then reads those fields to choose the layout. The layout depends on payResult (1 is success, 3
 * is a separate outcome, anything else is failure), on payFrom and on scanType. For a successful
 * user_code payment, beanAdapter lists the coin items from the summary. Every button finishes the
 * screen, and the order and review buttons also open another ARouter route.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.VirtualCoinItem
import com.brineno.guanhuaiclient.entity.VirtualCoinSummary
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanShopScanPayResultBinding
import com.dalrotia.client.databinding.ItemUseBeanBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsOneShopShopScanPayResultActivity :
    BaseActivity<OneNewsOneShopShopScanPayResultPresenter, ActivityOneNewsOneBeanShopScanPayResultBinding>(),
    OneNewsOneShopShopScanPayResultView {

    /**
     * Stays 0 when the "pay_result" extra is absent, because getIntExtra returns its default, so a
     * missing result takes the failure branch.
     */
    private var payResult: Int? = 0
    private var payErrorMsg: String? = ""
    private var payFrom: String? = ""
    private var userPayInfo: String? = ""
    private var msg: String? = ""
    private var mVirtualCoinSummary: VirtualCoinSummary? = null
    private var scanType: String? = ""

    /**
     * Empty because the screen needs no loading: every value arrives through the intent in
     * initVariable.
     */
    override fun loadData() {

    }

    override fun initVariable() {
        payResult = intent.getIntExtra("pay_result", 0)
        payErrorMsg = intent.getStringExtra("pay_error_msg")
        msg = intent.getStringExtra("msg")
        payFrom = intent.getStringExtra("payFrom")
        userPayInfo = intent.getStringExtra("payInfo")
        scanType = intent.getStringExtra("scan_type")
        mVirtualCoinSummary = intent.getParcelableExtra("VirtualCoinSummary")
    }

    override fun initView() {
        // The order button is hidden when payFrom is empty or "user_code", so it stays visible
        // only for other non-empty sources.
        if (payFrom.isNullOrEmpty()) {
            binding.titleBar.getRoot()
                .setBackgroundResource(R.drawable.store_receipt_code_bg)
            binding.order.setVisibility(View.GONE)
        } else if (payFrom == "user_code") {
            binding.order.setVisibility(View.GONE)
        }
        // Example: payResult 2, or a missing extra read as 0, matches neither 1 nor 3 and reaches
        // the failure branch.
        if (payResult != null && payResult == 1) {
            if (payFrom == "user_code") {
                binding.order.setVisibility(View.GONE)
                binding.payStateLayout.setVisibility(View.GONE)
                binding.paySuccess.setVisibility(View.VISIBLE)
                // Without a summary, the success panel still shows but the total, the coin list
                // and the button changes are skipped.
                if (mVirtualCoinSummary != null) {
                    binding.paySuccessInfo.setText(mVirtualCoinSummary!!.totalAmount)
                    binding.rvContent.setAdapter(beanAdapter)
                    beanAdapter.setList(mVirtualCoinSummary!!.list)
                    binding.confirmLayout.setVisibility(View.GONE)
                    binding.confirm2.setVisibility(View.VISIBLE)
                    binding.review.setVisibility(View.VISIBLE)
                    // The padding spaces widen the button label.
                    binding.confirm2.setText("    完成    ")
                    binding.confirm2.setBackgroundResource(R.drawable.bg_pay_success_button)
                }
            } else {
                binding.img.setImageResource(R.drawable.pay_success)
                // "ti_huo" gets a fixed verification message, "pickup" shows the passed msg, and
                // any other scanType shows a generic payment success.
                if (scanType == "ti_huo") {
                    binding.payText.setText("核销成功")
                } else if (scanType == "pickup") {
                    binding.payText.setText(msg)
                } else {
                    binding.payText.setText("支付成功")
                }
                binding.confirmLayout.setVisibility(View.VISIBLE)
                binding.confirm2.setVisibility(View.GONE)
                // Detail text is cleared for both scan types. An empty payFrom gets a fixed "user
                // has paid" line, and otherwise the passed payInfo is shown.
                if (scanType == "ti_huo") {
                    binding.payInfo.setText("")
                } else if (scanType == "pickup") {
                    binding.payInfo.setText("")
                } else if (payFrom.isNullOrEmpty()) {
                    binding.payInfo.setText("用户已经完成支付")
                } else {
                    binding.payInfo.setText(userPayInfo)
                }
            }
        } else if (payResult != null && payResult == 3) {
            // Outcome 3 reuses the success image and confirmLayout but uses payErrorMsg as the
            // headline.
            binding.img.setImageResource(R.drawable.pay_success)
            binding.payText.setText(payErrorMsg)
            binding.payInfo.setText("")
            binding.confirmLayout.setVisibility(View.VISIBLE)
            binding.confirm2.setVisibility(View.GONE)
        } else {
            binding.img.setImageResource(R.drawable.pay_fail)
            if (scanType == "ti_huo") {
                binding.payText.setText("提货码核销失败")
            } else if (scanType == "pickup") {
                binding.payText.setText(msg)
            } else {
                binding.payText.setText("支付失败")
            }
            // The failure detail is payErrorMsg for every scanType, and only the single "return"
            // button is shown.
            binding.payInfo.setText(payErrorMsg)
            binding.confirm2.setVisibility(View.VISIBLE)
            binding.confirmLayout.setVisibility(View.GONE)
            binding.confirm2.setText("返回")
        }
        binding.confirm.setOnClickListener(View.OnClickListener { finish() })
        binding.confirm2.setOnClickListener(View.OnClickListener { finish() })
        binding.order.clickNoRepeat {
            // The screen finishes first, and then the order list opens with position 0.
            finish()
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                .withInt("position", 0)
                .navigation()
        }
        // Opens the review screen with way 2. Each shop field falls back to an empty string when
        // there is no summary.
        binding.review.clickNoRepeat {
            finish()
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopReviewActivity")
                .withInt("way", 2)
                .withString("shopId",
                    mVirtualCoinSummary?.shopId ?: "")
                .withString("shopName",
                    mVirtualCoinSummary?.shopName ?: "")
                .withString("shopLogo",
                    mVirtualCoinSummary?.shopLogo ?: "")
                .withString("sourceId",
                    mVirtualCoinSummary?.userVirtualCoinLogId ?: "")
                .navigation()
        }
    }

    /**
     * Initialised while the activity is constructed, so it already exists when initView attaches
     * it. Each row shows one coin item's name and amount.
     */
    private val beanAdapter: BindingQuickAdapter<VirtualCoinItem, ItemUseBeanBinding> =
        object : BindingQuickAdapter<VirtualCoinItem, ItemUseBeanBinding>() {
            override fun convert(
                holder: BindingHolder<ItemUseBeanBinding>,
                item: VirtualCoinItem,
            ) {

                val binding: ItemUseBeanBinding = holder.binding
                binding.beanLabel.setText(item.virtualCoinName)
                binding.bean.setText(item.amount)
            }
        }

}
