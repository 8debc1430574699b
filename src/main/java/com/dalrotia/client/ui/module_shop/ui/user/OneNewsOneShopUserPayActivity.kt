/*
 * Runs a pay-a-shop screen where the user types an amount on an on-screen keypad and pays by
 * password. loadData fetches shop details by the code extra, with its prefix removed, or by
 * shopId. A successful fetch sets canPay, shopName and currentDiscountRate, which the receipt
 * button reads later. That button checks the amount, applies the discount, and may warn about a
 * repeat payment made within the last 30 minutes before it opens the password popup. A confirmed
 * password reaches setPwd, which calls the presenter, records successful payments, routes to the
 * result screen and finishes the activity.
 */
package com.dalrotia.client.ui.module_shop.ui.user

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.ClosePayActivity
import com.brineno.guanhuaiclient.entity.UserPayMoneyEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopUserPayBinding
import com.dalrotia.client.ext.isValidInput
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.listener.PwdListener
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.util.AppInfoUtils
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.Subscribe

/**
 * 用户向商家付款页面
 */
class OneNewsOneShopUserPayActivity : BaseActivity<OneNewsOneShopUserPayPresenter, ActivityOneNewsOneShopUserPayBinding>(),
    OneNewsOneShopUserPayView {
    /**
     * Filled from intent extras in initVariable; either may be null, and which one is non-empty
     * decides how loadData fetches the shop and which payment call setPwd makes.
     */
    private var code: String? = ""
    private var shopId: String? = ""

    override fun initVariable() {
        code = intent.getStringExtra("code")
        shopId = intent.getStringExtra("shopId")
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.num0.setOnClickListener { addData("0") }
        binding.num1.setOnClickListener { addData("1") }
        binding.num2.setOnClickListener { addData("2") }
        binding.num3.setOnClickListener { addData("3") }
        binding.num4.setOnClickListener { addData("4") }
        binding.num5.setOnClickListener { addData("5") }
        binding.num6.setOnClickListener { addData("6") }
        binding.num7.setOnClickListener { addData("7") }
        binding.num8.setOnClickListener { addData("8") }
        binding.num9.setOnClickListener { addData("9") }
        binding.delete.setOnClickListener { onDeleteButtonClick() }
        binding.point.setOnClickListener { onDotButtonClick() }
        // Clearing sets the text to "0", so the next digit replaces it through the displayText ==
        // "0" check in onNumberButtonClick.
        binding.clearText.setOnClickListener {
            displayText = "0"
            updateDisplay()
        }
        binding.receiptButton.setOnClickListener {
            // canPay becomes true only after a shop detail response carries shopDetails, so
            // tapping before loading finishes, or after a failed load, is refused here.
            if (!canPay) {
                toastMessage("店铺异常，请跟商家确定后再支付")
                return@setOnClickListener
            }
            val money = binding.moneyText.text.toString()
            if (money.isEmpty()) {
                toastMessage("请输入收款金额")
                return@setOnClickListener
            }
            if (!isValidInput(money)) {
                toastMessage("收款金额异常，最多只能两位小数的数字")
                return@setOnClickListener
            }

            var payAmountStr = "" // 用户最终支付
            var oldPayAmountStr = "" // 原始金额
            var discountPayMoney = ""

            // The float is used only for the range checks below; the amounts that are sent and
            // shown come from BigDecimal built on the original string.
            val moneyValue = money.toFloat()
            // The accepted range is greater than 0 and below 100,000,000.
            if (moneyValue <= 0) {
                toastMessage("收款金额应该大于0")
                return@setOnClickListener
            }
            if (moneyValue >= 100000000) {
                toastMessage("收款金额异常")
                return@setOnClickListener
            }

            // A rate of 100 means no discount, and the old and discount strings stay empty for the
            // popup.
            if (currentDiscountRate == 100) {
                payAmountStr = money
                oldPayAmountStr = ""
                discountPayMoney = ""
            } else {
                oldPayAmountStr = money
                val minPayAmount = BigDecimal("0.01")
                val inputAmount = BigDecimal(money)
                // The result is truncated to two decimals. For example, 10.00 at rate 85 gives
                // 850.00 / 100 = 8.50, which is paid with a 1.50 discount, while 0.01 at rate 50
                // gives 0.005, which truncates to 0.00 and is raised to 0.01 below.
                val discountedAmount = inputAmount
                    .multiply(BigDecimal(currentDiscountRate.toString()))
                    .divide(BigDecimal("100"), 2, RoundingMode.DOWN)
                val finalPayAmount = if (discountedAmount.compareTo(minPayAmount) < 0) {
                    minPayAmount // 保证不低于 0.01
                } else {
                    discountedAmount
                }
                // toPlainString keeps the amount free of exponent notation.
                payAmountStr = finalPayAmount.toPlainString()
                discountPayMoney = inputAmount.subtract(finalPayAmount).toPlainString()
            }

            // Guards against a repeat payment. It matches when the stored code equals this
            // launch's code, the stored money equals the discounted payAmountStr, and the stored
            // time is within the last 1,800,000 ms (30 * 60 * 1000).
            val userPayEntity = AppInfoUtils.getLastUserPayMoneyEntity()

            if(userPayEntity != null) {
                val isIn30Minutes = userPayEntity.code == code && userPayEntity.money == payAmountStr && userPayEntity.time >= System.currentTimeMillis() - (30 * 60 * 1000)
                if(isIn30Minutes) {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(
                            OrderHistoryPop(
                                this,
                                "你刚才已在该商家完成金额相同的交易，商家正在接收支付结果。请确认是否继续发起下一笔支付。",
                                "暂不支付",
                                "继续支付",
                                object : DefaultListener {
                                    // Confirming continues to the password popup; cancelling does
                                    // nothing and leaves the user on the keypad.
                                    override fun clickConfirm(content: String) {
                                        showPaymentPopup(payAmountStr, oldPayAmountStr, discountPayMoney)
                                    }
                                    override fun clickCancel() {}
                                })
                        )
                        .show()
                } else {
                    showPaymentPopup(payAmountStr, oldPayAmountStr, discountPayMoney)
                }
            } else {
                showPaymentPopup(payAmountStr, oldPayAmountStr, discountPayMoney)
            }
        }
    }

    /**
     * Opens the password popup, which cannot be dismissed by touching outside or pressing back. It
     * is given the shop name, the final amount, the original amount and the discount, but only the
     * final amount and the entered password are passed on to setPwd.
     */
    fun showPaymentPopup(amount: String, oldAmount: String, discountPayMoney: String) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                UserPwdPopup(
                    this,
                    shopName,
                    amount,
                    false,
                    mPwdListener = object : PwdListener {
                        override fun inputPwdSuccess(pwd: String) {
                            setPwd(amount, pwd)
                        }
                    },
                    isShow = true,
                    oldPayMoney = oldAmount,
                    discountPayMoney = discountPayMoney
                )
            )
            .show()
    }

    /**
     * The percentage of the original price the user pays; 100 means no discount, and only loadData
     * changes it.
     */
    private var currentDiscountRate: Int = 100
    private var displayText = "0"
    /**
     * Starts as true, so the first digit replaces the initial "0".
     */
    private var isClearDisplay = true // 标记下次输入是否清空当前显示

    private var shopName: String = ""

    private fun updateDisplay() {
        binding.moneyText.text = displayText
    }

    fun addData(num: String) {
        onNumberButtonClick(num)
    }

    /**
     * A digit replaces the text in the clear state or when the text is "0", and is appended
     * otherwise. For example, pressing 5 then 3 from "0" gives "5" and then "53". Length and
     * decimal places are not limited here; the receipt button checks them.
     */
    private fun onNumberButtonClick(digit: String) {
        if (isClearDisplay || displayText == "0") {
            displayText = digit // 直接替换
            isClearDisplay = false
        } else {
            displayText += digit // 追加
        }
        updateDisplay()
    }

    /**
     * A dot is added only when none is present and the clear state is off; a "0" in the clear
     * state becomes "0.". When the text is empty after deleting and the clear state is on, the dot
     * does nothing.
     */
    private fun onDotButtonClick() {
        if (!displayText.contains(".") && !isClearDisplay) {
            displayText += "."
            updateDisplay()
        } else if (displayText == "0") {
            displayText = "0."
            isClearDisplay = false
            updateDisplay()
        }
    }

    /**
     * Deleting the last character leaves an empty string rather than "0", so the receipt button
     * then shows the "enter amount" toast.
     */
    private fun onDeleteButtonClick() {
        if (displayText.isNotEmpty()) {
            if (displayText.length == 1) {
                displayText = ""
                isClearDisplay = true
            } else {
                displayText = displayText.dropLast(1)
                isClearDisplay = false
            }
            updateDisplay()
        }
    }

    /**
     * EventBus's default thread mode delivers on the posting thread, so finish is moved to the UI
     * thread.
     */
    @Subscribe
    fun onMessage(data: ClosePayActivity) {
        runOnUiThread {
            finish()
        }
    }

    private var canPay = false

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Shows the loading popup first. If both code and shopId are non-empty, both requests are
     * sent. In each callback, result code 0 is a success and opens the result screen with
     * pay_result 1, code 505 gives pay_result 3, and any other code gives pay_result 2; the
     * activity finishes in every case.
     */
    fun setPwd(money: String, pwd: String) {
        showPopupLoading()
        if (!code.isNullOrEmpty()) {
            mPresenter?.scanCode(
                code ?: "",
                money,
                "",
                "",
                "user",
                pwd
            ) { it ->
                if (it.code == 0) {
                    // Records the final amount with the current time, which is the entity the
                    // 30-minute repeat check in initView compares against.
                    val entity = UserPayMoneyEntity(code ?: "", System.currentTimeMillis(), money)
                    AppInfoUtils.setLastUserPayMoneyEntity(entity)
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("payInfo", it.data?.totalAmount)
                        .withParcelable("VirtualCoinSummary", it.data)
                        .withInt("pay_result", 1)
                        .withString("payFrom", "user_code")
                        .navigation()
                } else if (it.code == 505) {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("pay_error_msg", it.message)
                        .withString("payFrom", "user_code")
                        .withInt("pay_result", 3)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("payFrom", "user_code")
                        .withString("pay_error_msg", it.message)
                        .withInt("pay_result", 2)
                        .navigation()
                }
                finish()
            }
        }

        if (!shopId.isNullOrEmpty()) {
            mPresenter?.payNow(
                money,
                shopId ?: "",
                pwd
            ) { it ->
                if (it.code == 0) {
                    // This branch stores code ?: "", so when the screen was opened only by shopId
                    // the stored code is empty.
                    val entity = UserPayMoneyEntity(code ?: "", System.currentTimeMillis(), money)
                    AppInfoUtils.setLastUserPayMoneyEntity(entity)
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("payInfo", it.data?.totalAmount)
                        .withParcelable("VirtualCoinSummary", it.data)
                        .withInt("pay_result", 1)
                        .withString("payFrom", "user_code")
                        .navigation()
                } else if (it.code == 505) {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("pay_error_msg", it.message)
                        .withString("payFrom", "user_code")
                        .withInt("pay_result", 3)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("payFrom", "user_code")
                        .withString("pay_error_msg", it.message)
                        .withInt("pay_result", 2)
                        .navigation()
                }
                finish()
            }
        }
    }

    /**
     * Divides the rate by 10 to one decimal place with HALF_UP rounding, so 85 gives "8.5折优惠" and
     * 80 gives "8.0折优惠".
     */
    fun formatDiscountPrecise(rate: Int): String {
        return BigDecimal(rate.toString()).divide(BigDecimal("10"), 1, RoundingMode.HALF_UP)
            .toPlainString() + "折优惠"
    }

    override fun loadData() {
        // 通过code来获取商店详情
        if (code != null && code?.startsWith("wy001") == true) {
            // split takes the text after the first occurrence of the prefix, up to any second
            // occurrence. A code equal to the prefix alone yields "", which is still passed to
            // loadShopDetail.
            val qrCode = code?.split("wy001")?.get(1)
            qrCode?.let {
                mPresenter?.loadShopDetail(qrCode) {
                    if (it.shopDetails != null) {
                        canPay = true
                        GlideEngine.getInstance().loadRoundedPhoto(this, it.shopDetails.logo ?: "", binding.logo)
                        binding.payShop.text = "付款给 ${it.shopDetails.name}"
                        shopName = it.shopDetails.name ?: ""
                        // The discount is adopted only when isDiscount() returns 1 and the rate is
                        // below 100; otherwise currentDiscountRate keeps its current value.
                        if(it.shopDetails.isDiscount() == 1 && it.shopDetails.discountRate < 100) {
                            currentDiscountRate = it.shopDetails.discountRate
                            binding.payRate.visibility = View.VISIBLE
                            binding.payRate.text = formatDiscountPrecise(it.shopDetails.discountRate)
                        }
                    } else {
                        // canPay stays false here, so the receipt button keeps refusing to pay.
                        ToastUtils.showShort("店铺异常，请跟商家确定后再支付")
                    }
                }
            }
        }

        // 通过 ShopId 来获取商店详情
        shopId?.let {
            // This runs whenever shopId is non-null, even when it is empty. If both fetches run,
            // whichever response arrives last sets shopName and the discount.
            mPresenter?.loadShopDetail(shopId ?: "") {
                if (it.shopDetails != null) {
                    canPay = true

                    GlideEngine.getInstance().loadRoundedPhoto(this, it.shopDetails.logo ?: "", binding.logo)
                    binding.payShop.text = "付款给 ${it.shopDetails.name}"
                    shopName = it.shopDetails.name ?: ""
                    if(it.shopDetails.isDiscount() == 1 && it.shopDetails.discountRate < 100) {
                        currentDiscountRate = it.shopDetails.discountRate
                        binding.payRate.visibility = View.VISIBLE
                        binding.payRate.text = formatDiscountPrecise(it.shopDetails.discountRate)
                    }
                } else {
                    ToastUtils.showShort("店铺异常，请跟商家确定后再支付")
                }
            }
        }
    }

    /**
     * Called from setPwd before the payment request; dismissLoad below hides the same popup.
     */
    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

}
