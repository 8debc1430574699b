/*
 * Shows the outcome of a payment with a success or failure message, a reason line and close and
 * print buttons. Success and failure differ in the icon's visibility, the message and the text
 * colour, while the reason appears in both. When the auto-close setting is on, a five-second
 * countdown updates the close button and dismisses the popup when it runs out. Every dismissal, by
 * button or by timer, stops the countdown and calls the listener's onPageClose.
 */
package com.dalrotia.client.ui.module_pos.popup

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.listener.PayResultListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.FontTextView

/**
 * 支付结果界面
 */
class PosResultPopup(
    context: Context,
    var isSuccess: Boolean,
    var reasonText: String?,
    val listener: PayResultListener?
) : CenterPopupView(context) {
    private var mCountDownTimer: CountDownTimer? = null
    override fun onCreate() {
        super.onCreate()
        val icon = findViewById<ImageView>(R.id.pay_img)
        val payResultText = findViewById<FontTextView>(R.id.pay_content)
        val reasonView = findViewById<FontTextView>(R.id.reason)
        val close = findViewById<FontTextView>(R.id.close)
        val print = findViewById<FontTextView>(R.id.print)
        // The print button is hidden when the shop type setting equals "shop".
        if (AppInfoUtils.getPosShopType() == "shop") {
            print.visibility = View.GONE
        }
        if (isSuccess) {
            icon.visibility = View.VISIBLE
            payResultText.text = "订单支付成功！"
            payResultText.setTextColor(Color.parseColor("#333333"))
            reasonView.visibility = View.VISIBLE
            reasonView.text = this.reasonText ?: ""
            reasonView.setTextColor(Color.parseColor("#333333"))
        } else {
            icon.visibility = View.GONE
            payResultText.text = "订单支付失败！"
            payResultText.setTextColor(Color.parseColor("#FF2524"))
            reasonView.visibility = View.VISIBLE
            reasonView.text = this.reasonText ?: ""
            reasonView.setTextColor(Color.parseColor("#FF2524"))
        }
        close.clickNoRepeat {
            dismiss()
        }
        print.clickNoRepeat {
            listener?.onPrintOrder()
        }
        if (AppInfoUtils.getPosAutoClose()) {
            // time starts at 5 and drops by one on each tick; CountDownTimer fires its first tick
            // right at start, so the button first reads 4.
            var time = 5
            mCountDownTimer = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    time -= 1
                    close.text = "关闭（${time}）"
                }

                override fun onFinish() {
                    dismiss()
                }
            }
            Handler().postDelayed({ mCountDownTimer?.start() }, 100)
        } else {
            close.text = "关闭"
        }
    }

    /**
     * Cancelling here keeps onFinish from calling dismiss again after a manual close.
     */
    override fun dismiss() {
        super.dismiss()
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        listener?.onPageClose()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pos_result
    }
}
