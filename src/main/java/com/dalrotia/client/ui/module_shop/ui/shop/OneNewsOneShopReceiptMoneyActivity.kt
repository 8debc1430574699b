/*
 * Runs a merchant collection screen: a numeric keypad builds an amount string, the shop's discount
 * rate turns it into the sum to charge, and a camera scan of the payer's code triggers the charge.
 * Keypad handlers edit displayText and isClearDisplay, then updateDisplay derives payAmountStr and
 * discountPayMoney from them, so those two fields are current only after updateDisplay has run.
 * The receipt button checks payAmountStr and opens a scan screen, first asking for the camera
 * permission if it is missing. The scan text comes back as an EventBus event to onMessage, which
 * hands payAmountStr and the scanned order number to the presenter and opens a result screen
 * chosen by the response code.
 */
package com.dalrotia.client.ui.module_shop.ui.shop

import android.Manifest
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ShopCameraScanResult
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanReceiptMoneyBinding
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ext.isValidInput
import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.util.AppInfoUtils
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.Subscribe

class OneNewsOneShopReceiptMoneyActivity : BaseActivity<OneNewsOneShopReceiptMoneyPresenter, ActivityOneNewsOneBeanReceiptMoneyBinding>(),
    OneNewsOneShopReceiptMoneyView {

    /**
     * Like the other string fields below, this is filled from the launching intent's extras in
     * initVariable, and getStringExtra leaves it null when the extra is absent.
     */
    private var mStoreToken: String? = ""

    private var mediaId: String? = ""

    private var mediaName: String? = ""

    private var mediaDiscount: String? = ""

    /**
     * Passed to the presenter's scanCode, with null sent as an empty string.
     */
    private var shopId: String? = ""

    private var wandouBalanceType: String? = ""

    private var logo: String? = ""

    private var mShopName: String? = ""

    /**
     * Percent of the original price the payer is charged, so 100 means no discount. initVariable
     * replaces the initial 100 with the intent value, which is 0 when the extra is missing; 0
     * still counts as discounted, and the charge then falls to the 0.01 floor.
     */
    private var currentDiscountRate = 100  // 80=8折

    // 当前显示文本
    private var displayText = "0"
    // 是否需要清空显示（在输入新数字后）
    private var isClearDisplay = true

    /**
     * The amount actually charged: the discounted price when the rate is below 100, otherwise the
     * typed text; empty means nothing has been entered.
     */
    var payAmountStr = ""
    /**
     * The amount saved (typed amount minus charge), empty when there is no discount or no input.
     */
    var discountPayMoney = ""

    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        mediaId = intent.getStringExtra("store_media_id")
        mediaName = intent.getStringExtra("store_media_name")
        mediaDiscount = intent.getStringExtra("store_discount")
        shopId = intent.getStringExtra("shop_id")
        wandouBalanceType = intent.getStringExtra("balance_type")
        logo = intent.getStringExtra("shop_logo")
        mShopName = intent.getStringExtra("shop_name")
        // initView reads this rate to decide which layouts to show, so it relies on initVariable
        // having run first.
        currentDiscountRate = intent.getIntExtra("shop_discount_rate", 0)

    }

    override fun loadData() {
    }

    override fun getUserInfo(
        data: StoreUserEntity
    ) {
    }

    override fun initView() {

        binding.apply {
            root.setBackgroundResource(R.drawable.store_receipt_code_bg)

            tvTitle.text = "收款码"

            shopName.text = mShopName

            GlideEngine.getInstance()
                .loadPhoto(this@OneNewsOneShopReceiptMoneyActivity, logo, shopLogo)

            // Shows the rate label and both price rows up front for discounted shops;
            // updateDisplay later hides the rows again whenever the text is empty.
            if (currentDiscountRate < 100) {
                payRate.visibility = View.VISIBLE
                payRate.text = formatDiscountPrecise(currentDiscountRate)

                // 优惠多少的布局显示出来
                discountLayout.visibility = View.VISIBLE
                // 新的价格布局显示出来
                newLayout.visibility = View.VISIBLE
            }

            // Each digit key goes through addData, so every digit obeys the same length and
            // decimal limits.
            num0.setOnClickListener {
                addData("0")
            }

            num1.setOnClickListener {
                addData("1")
            }

            num2.setOnClickListener {
                addData("2")
            }

            num3.setOnClickListener {
                addData("3")
            }

            num4.setOnClickListener {
                addData("4")
            }

            num5.setOnClickListener {
                addData("5")
            }

            num6.setOnClickListener {
                addData("6")
            }

            num7.setOnClickListener {
                addData("7")
            }

            num8.setOnClickListener {
                addData("8")
            }

            num9.setOnClickListener {
                addData("9")
            }

            delete.setOnClickListener {
                onDeleteButtonClick()
            }

            point.setOnClickListener {
                onDotButtonClick()
            }

            // Clearing sets the text to empty rather than "0", which makes updateDisplay wipe
            // payAmountStr and discountPayMoney; the next digit or dot then replaces the empty
            // text.
            clearText.setOnClickListener {
                displayText = ""
                isClearDisplay = true
                updateDisplay()
            }

            // Checks run in order on payAmountStr, which is the discounted charge rather than the
            // typed amount when a discount applies, so the limits apply to what is charged.
            receiptButton.setOnClickListener {
                if (payAmountStr.isEmpty()) {
                    toastMessage("请输入收款金额")
                    return@setOnClickListener
                }

                if (!isValidInput(payAmountStr)) {
                    toastMessage("收款金额异常，最多只能两位小数的数字")
                    return@setOnClickListener
                }

                // A zero-like entry such as "0." has already been turned into "0" by updateDisplay
                // when discounted, so it stops here.
                if (payAmountStr.toFloat() <= 0F) {
                    toastMessage("收款金额应该大于0")
                    return@setOnClickListener
                }

                if (payAmountStr.toFloat() >= 100000000) {
                    toastMessage("收款金额异常")
                    return@setOnClickListener
                }

                // 跳转扫一扫，需要相机权限
                if (hasCameraPermissions(this@OneNewsOneShopReceiptMoneyActivity)) {
                    // 具备相机权限，直接跳转扫一扫
                    ARouter.getInstance()
                        .build("/MODULE_CAMERA/ShopCameraScanActivity").navigation()
                } else {
                    // A value of 0 means the permission has not been refused in this flow; once
                    // the denial callback below sets it to 1, later taps show the settings prompt
                    // instead.
                    if (AppInfoUtils.cameraPermission == 0) {
                        XPopup.Builder(this@OneNewsOneShopReceiptMoneyActivity)
                            .asCustom(
                                NormalConfirmPopup(
                                    this@OneNewsOneShopReceiptMoneyActivity,
                                    "权限提醒",
                                    "扫一扫功能需要访问相机功能，是否同意申请权限？", "取消",
                                    "确定",
                                    object :
                                        PopConfirmListener {
                                        override fun onConfirm() {
                                            // Asks for the camera permission only after the user
                                            // confirms the explanation popup; cancelling does
                                            // nothing.
                                            SoulPermission.getInstance().checkAndRequestPermissions(
                                                Permissions.build(
                                                    Manifest.permission.CAMERA,
                                                ),
                                                object :
                                                    CheckRequestPermissionsListener {
                                                    override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                                                        ARouter.getInstance()
                                                            .build("/MODULE_CAMERA/CameraScanActivity")
                                                            .navigation()
                                                    }

                                                    override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                                                        // Records the refusal so the next tap sends the user
                                                        // to app settings instead of asking again.
                                                        AppInfoUtils.cameraPermission = 1
                                                    }
                                                })
                                        }

                                        override fun onCancel() {

                                        }
                                    })
                            )
                            .show()
                    } else {
                        // Taken after a refusal: the only way forward offered is opening the app's
                        // settings page.
                        XPopup.Builder(this@OneNewsOneShopReceiptMoneyActivity)
                            .asCustom(
                                NormalConfirmPopup(
                                    this@OneNewsOneShopReceiptMoneyActivity,
                                    "权限提醒",
                                    "您已经拒绝使用相机权限，是否跳转设置界面打开权限？", "取消",
                                    "确定",
                                    object :
                                        PopConfirmListener {
                                        override fun onConfirm() {
                                            openAppSettings(this@OneNewsOneShopReceiptMoneyActivity)
                                        }

                                        override fun onCancel() {

                                        }
                                    })
                            )
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Divides the percent by 10, kept to one decimal with half-up rounding, then adds the label:
     * 85 gives "8.5折优惠" and 80 gives "8.0折优惠".
     */
    fun formatDiscountPrecise(rate: Int): String {
        return "${BigDecimal(rate.toString()).divide(BigDecimal("10"), 1, RoundingMode.HALF_UP).toPlainString()}折优惠"
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * With no threadMode given, EventBus calls this on the thread that posted the event; it
     * receives scan results only while this activity is registered.
     */
    @Subscribe
    fun onMessage(event: ShopCameraScanResult) {
        Log.i("CameraScanResult", event.result)

        // Only text that starts with the fixed prefix is charged; any other scan goes straight to
        // the failure screen.
        if (event.result.startsWith("wy002")) {
            showPopupLoading()

            // The order number is the text before the first comma, or the whole text when there is
            // no comma.
            val orderNo = event.result.split(",")[0]

            mPresenter?.scanCode(
                orderNo,
                payAmountStr,
                "",
                shopId?:"",
                "merchant",
                ""
            ) {
                // Resets the keypad text and the pending charge before routing, whatever the
                // outcome.
                binding.moneyText.text = ""
                displayText = "0"
                payAmountStr = ""

                // Code 0 opens the result screen with pay_result 1, code 505 with 3, and any other
                // code with 2; both failure cases pass the server message along.
                if (it.code == 0) {
                    // 支付成功
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withInt("pay_result", 1)
                        .navigation()
                } else if (it.code == 505) {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("pay_error_msg", it.message)
                        .withInt("pay_result", 3)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("pay_error_msg", it.message)
                        .withInt("pay_result", 2)
                        .navigation()
                }
            }

        } else {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                .withString("pay_error_msg", "不是有效的二维码")
                .withInt("pay_result", 2)
                .navigation()
        }
    }

    /**
     * Entry point for the digit keys; it forwards to onNumberButtonClick.
     */
    fun addData(num: String) {
        onNumberButtonClick(num)
    }

    /**
     * 数字按钮点击处理
     */
    private fun onNumberButtonClick(digit: String) {
        // Replacing a lone "0" prevents leading zeros, so "0" then "5" gives "5", not "05".
        if (isClearDisplay || displayText == "0") {
            // 如果需要清空显示或当前显示为0，则替换为新数字
            displayText = digit
            isClearDisplay = false
        } else {
            // 判断下小数点后面是否超过两位
            val split = displayText.split('.')

            // Splitting on the dot gives one part with no dot and two parts after a dot; "0."
            // splits into "0" and an empty part, so two decimal digits may still follow.
            if (split.size == 1) {
                // 说明没有小数点，整数部分最多8位，否则追加到末尾
                if (split[0].length < 8) {
                    displayText += digit
                }
            } else if (split.size == 2) {
                // 说明有小数点，最多两位小数
                if (split[1].length < 2) {
                    displayText += digit
                }
            }
        }

        updateDisplay()
    }

    /**
     * 小数点按钮点击处理
     */
    private fun onDotButtonClick() {
        // Only one dot is allowed; a second press leaves the text and the display untouched.
        if (displayText.contains(".")) {
            // 如果已经有小数点，不再添加
            return
        }

        // After a clear the text is empty, so a dot first yields "0." rather than ".".
        if (isClearDisplay || displayText == "0") {
            // 如果需要清空显示或当前显示为0，则设置为"0."
            displayText = "0."
            isClearDisplay = false
        } else {
            // 否则在末尾添加小数点
            displayText += "."
            isClearDisplay = false
        }

        updateDisplay()
    }

    /**
     * 删除按钮点击处理
     */
    private fun onDeleteButtonClick() {
        // Any text of one character, or a pending clear, is emptied instead of shortened, so
        // deleting "7" leaves "" and not "0".
        if (!isClearDisplay && displayText.length != 1) {
            // 删除最后一个字符
            displayText = displayText.dropLast(1)

            // 如果删除后以小数点结尾，也删除小数点
            if (displayText.endsWith(".") && displayText != "0.") {
                displayText = displayText.dropLast(1)
            }
            isClearDisplay = false
        } else {
            // 如果只有一个字符或需要清空，则清空显示
            displayText = ""
            isClearDisplay = true
        }

        updateDisplay()
    }

    /**
     * 更新显示文本
     */
    private fun updateDisplay() {
        // 更新显示文本
        binding.moneyText.setText(displayText)

        // Empty text clears the charge and hides both price rows, which is what the receipt
        // button's empty check relies on.
        if (displayText.isEmpty()) {
            // 清空后不再保留上次的收款金额
            payAmountStr = ""
            discountPayMoney = ""
            // 优惠多少的布局隐藏
            binding.discountLayout.visibility = View.GONE
            // 新的价格布局隐藏
            binding.newLayout.visibility = View.GONE
        } else {
            // 优惠多少的布局显示出来
            binding.discountLayout.visibility = if (currentDiscountRate == 100) View.GONE else View.VISIBLE
            // 新的价格布局显示出来
            binding.newLayout.visibility = if (currentDiscountRate == 100) View.GONE else View.VISIBLE

            // With no discount the typed text is charged as is, and the price row texts are left
            // unchanged.
            if (currentDiscountRate == 100) {
                payAmountStr = displayText
                discountPayMoney = ""
            } else {
                // 计算折扣金额
                if (displayText == "0" || displayText == "0." || displayText == "0.0" || displayText == "0.00") {
                    payAmountStr = "0"
                    discountPayMoney = "0"
                } else {
                    val minAmount = BigDecimal("0.01") // 最小金额

                    // BigDecimal accepts a trailing dot such as "5.", which the keypad allows.
                    val moneyAmount = BigDecimal(displayText)

                    // 计算折扣金额
                    var discountedDecimal = moneyAmount
                        .multiply(BigDecimal(currentDiscountRate.toString()))
                        .divide(BigDecimal("100"), 2, RoundingMode.DOWN)

                    // 折后价最低为0.01
                    if (discountedDecimal < minAmount) {
                        // Small amounts can truncate to zero: "0.01" at rate 85 gives 0.0085, cut
                        // to 0.00, then raised to 0.01, saving 0.00.
                        discountedDecimal = minAmount
                    }

                    // 两位小数，默认是0.01
                    payAmountStr = (discountedDecimal).toPlainString()

                    // 计算优惠多少钱
                    discountPayMoney = moneyAmount.subtract(discountedDecimal).toPlainString()
                }

                binding.discountPrice.text = "优惠 ￥ ${discountPayMoney}"
                binding.newPrice.text = "￥ ${payAmountStr}"
            }
        }
    }

    /**
     * Shows the shared loading popup while scanCode runs; dismissLoad is the view callback that
     * hides it.
     */
    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }

}
