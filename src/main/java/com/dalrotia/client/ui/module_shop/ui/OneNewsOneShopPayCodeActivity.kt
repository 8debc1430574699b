/*
 * Shows a payment code screen: it loads the user's ordered payment methods, asks the presenter for
 * a code string, and draws that string as both a QR code and a vertical barcode. Once a code is
 * shown, one timer asks for a new code every 60 seconds and another checks the payment result
 * every 3 seconds using the current qrCodeId, opening the result screen and finishing when an
 * answer arrives. The payment order is changed through a popup that edits payOrder, after which
 * the joined coin ids are posted back. A new code is fetched after the screen returns from being
 * stopped, both timers are cancelled in onDestroy, and a ClosePayActivity event closes the screen.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.graphics.Paint
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.convenientbanner.utils.ScreenUtil
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.ClosePayActivity
import com.brineno.guanhuaiclient.entity.PayMethodVirtualCoin
import com.brineno.guanhuaiclient.entity.PostPayMethodVirtualCoin
import com.lxj.xpopup.XPopup
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanPayCodeBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.generateQRCodeBitmap
import com.dalrotia.client.ext.generateVerticalBarcode
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.listener.PayMethodListener
import com.dalrotia.client.ui.module_shop.popup.PaymentOrderPopup
import com.dalrotia.client.util.LoginUtils
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule
import org.greenrobot.eventbus.Subscribe

/**
 * 支付码
 */
class OneNewsOneShopPayCodeActivity : BaseActivity<OneNewsOneShopPayCodePresenter, ActivityOneNewsOneBeanPayCodeBinding>(),
    OneNewsOneShopPayCodeView {

    /**
     * Set in onStop and cleared in onResume, so a new code is fetched only after the screen was
     * stopped and not on the first resume.
     */
    private var isOut = false
    /**
     * Guards refreshQrCode so the 3-second polling task is scheduled once, even though each code
     * load path calls it.
     */
    private var isRefreshQrCode = false
    /**
     * Id of the payment order from the server; 0 means none yet, and modifyPayMethod then sends an
     * empty order id.
     */
    private var payOrderId = 0
    /**
     * Latest code string; the polling task reads it on every tick, so each refresh changes which
     * code is queried.
     */
    var qrCodeId: String? = ""
    /**
     * Payment methods in priority order; the popup receives this same list, and its first entry is
     * what the payMethod label shows.
     */
    private var payOrder: ArrayList<PayMethodVirtualCoin> = arrayListOf()
    /**
     * A java.util.Timer runs its tasks on its own background thread, and once cancelled it cannot
     * schedule again.
     */
    val createCodeTimer = Timer()
    private val selOrderTimer = Timer()

    override fun initVariable() {

    }

    override fun initView() {
        //指定包名隐藏头像，只显示外链入口
        var dslFLag = BuildConfig.APPLICATION_ID == "com.wdgd.cn" || BuildConfig.APPLICATION_ID == "com.wondertek.dalrotia"
        if(dslFLag){
            binding.logo.visibility = View.GONE
            binding.logoBg.visibility = View.GONE
            binding.gdPay.visibility = View.VISIBLE
            binding.payTitle.paintFlags = binding.payTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            //获取外链地址
            var drfUrl = ""
            mPresenter?.run {
                // The !! calls throw if no user id or token is stored, so this branch expects a
                // logged-in user.
                authorize(LoginUtils.getUserId()!!, LoginUtils.getToken()!!){
                    drfUrl = it.data
                }
            }
            binding.drfTv.setOnClickListener {
                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("title", "大润发")
                    .withString("linkUrl",drfUrl)
                    .navigation()
            }
        }
        binding.root.setBackgroundResource(R.drawable.store_pay_code_bg)
        binding.tvTitle.text = "付款码"

        if (LoginUtils.getUserAvatar().isNotEmpty()) {
            GlideEngine.getInstance().loadPhoto(this, LoginUtils.getUserAvatar(), binding.logo)
        }
        // Both entries open the same popup, and its onSelect calls modifyPayMethod, which reads
        // payOrder in the order the popup left it.
        binding.changePayMethod.clickNoRepeat {
            XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(PaymentOrderPopup(this, payOrder, object : PayMethodListener {
                    override fun onSelect() {
                        modifyPayMethod()
                    }
                }))
                .show()
        }
        binding.payMethodLayout.clickNoRepeat {
            XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(PaymentOrderPopup(this, payOrder, object : PayMethodListener {
                    override fun onSelect() {
                        modifyPayMethod()
                    }
                }))
                .show()
        }
    }

    /**
     * 修改支付方式
     */
    fun modifyPayMethod() {
        showPopupLoading()
        var coinIds = ""
        // Joins the ids with commas and no trailing comma; for example, ids 3, 7 and 9 give
        // "3,7,9", and an empty list gives "".
        payOrder.forEachIndexed { index, payMethodVirtualCoin ->
            if (index == payOrder.size - 1) {
                coinIds += payMethodVirtualCoin.virtualCoinId
            } else {
                coinIds = coinIds + payMethodVirtualCoin.virtualCoinId + ","
            }
        }
        val orderId = if (payOrderId != 0) {
            payOrderId.toString()
        } else {
            ""
        }
        val privateCoin = PostPayMethodVirtualCoin(orderId, coinIds)
        mPresenter?.run {
            // On success the server's order replaces the local list and id, and the label shows
            // the first method's name with its balance.
            setPayMethodList(privateCoin,
                {
                    payOrder = it.payOrder
                    payOrderId = it.id
                    binding.payMethod.text = it.payOrder[0].virtualCoinName + "（余额：" + it.payOrder[0].amount + "）"
                },
                {
                    ToastUtils.showShort("修改支付方式失败，请重试")
                })
        }

    }

    /**
     * Lets other code close this screen through EventBus; finish is posted to the UI thread
     * because the event may arrive on another thread.
     */
    @Subscribe
    fun onMessage(event: ClosePayActivity) {
        this.runOnUiThread {
            finish()
        }
    }

    override fun loadData() {
        showPopupLoading()
        mPresenter?.run {
            // On success the payment method rows are filled; on failure they are hidden and only
            // the code is shown. Both paths then load a code, start the 60-second refresh and
            // start polling.
            getPayMethodList({
                payOrder = it.payOrder
                payOrderId = it.id
                binding.payMethod.text = it.payOrder[0].virtualCoinName + "（余额：" + it.payOrder[0].amount + "）"
                mPresenter?.createCode(1) {
                    if (it.data != null) {
                        qrCodeId = it.data
                        // The QR code is 400 px; the barcode is 2/3 of the screen width long and a
                        // third of that high. For example, a 1080 px screen gives a 720 by 240
                        // barcode.
                        val qrCodeBitmap = generateQRCodeBitmap(it.data, 400)
                        binding.qrCode.setImageBitmap(qrCodeBitmap)
                        val width = ScreenUtil.getScreenWidth(this@OneNewsOneShopPayCodeActivity) * 2/3
                        val barcodeBitmap = generateVerticalBarcode(it.data,width,width / 3)
                        binding.tiaoCode.setImageBitmap(barcodeBitmap)

                        // 每分钟重新生成一次付款码
                        createCodeTimer.schedule(60000, 60 * 1000) {
                            showPopupLoading()
                            mPresenter?.createCode(1) { newData ->
                                if (newData.data != null) {
                                    qrCodeId = newData.data
                                    val qrCodeBitmap = generateQRCodeBitmap(newData.data, 400)
                                    binding.qrCode.setImageBitmap(qrCodeBitmap)
                                    val width = ScreenUtil.getScreenWidth(this@OneNewsOneShopPayCodeActivity) * 2/3
                                    val barcodeBitmap = generateVerticalBarcode(newData.data,width ,width / 3)
                                    binding.tiaoCode.setImageBitmap(barcodeBitmap)
                                }
                            }
                        }
                        // Polling starts only after the first code has been stored, so its first
                        // query already has a code.
                        refreshQrCode()
                    }
                }
            },
                {
                    // The failure path hides the method line, the change entry and the method row,
                    // so only the code is left to pay with.
                    binding.payMethodLine.visibility = View.GONE
                    binding.changePayMethod.visibility = View.GONE
                    binding.payMethodLayout.visibility = View.GONE
                    mPresenter?.createCode(1) {
                        if (it.data != null) {
                            qrCodeId = it.data
                            val qrCodeBitmap = generateQRCodeBitmap(it.data, 400)
                            binding.qrCode.setImageBitmap(qrCodeBitmap)
                            val width = ScreenUtil.getScreenWidth(this@OneNewsOneShopPayCodeActivity) * 2/3
                            val barcodeBitmap = generateVerticalBarcode(it.data,width ,width / 3)
                            binding.tiaoCode.setImageBitmap(barcodeBitmap)

                            // 每分钟重新生成一次付款码
                            createCodeTimer.schedule(60000, 60 * 1000) {
                                showPopupLoading()
                                mPresenter?.createCode(1) { newData ->
                                    if (newData.data != null) {
                                        qrCodeId = newData.data
                                        val qrCodeBitmap = generateQRCodeBitmap(newData.data, 400)
                                        binding.qrCode.setImageBitmap(qrCodeBitmap)
                                        val width = ScreenUtil.getScreenWidth(this@OneNewsOneShopPayCodeActivity) * 2/3
                                        val barcodeBitmap = generateVerticalBarcode(newData.data,width ,width / 3)
                                        binding.tiaoCode.setImageBitmap(barcodeBitmap)
                                    }
                                }
                            }
                            refreshQrCode()
                        }
                    }
                })

        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Checks the current qrCodeId. Code 0 with a non-empty list means paid and opens the result
     * screen with pay_result 1 and the summary. Code 0 with an empty list waits for the next tick.
     * Code 505 gives pay_result 3, and any other code gives 2 with the server message. Every
     * result that opens the result screen also finishes this one.
     */
    fun refreshQrCode() {
        if (!isRefreshQrCode) {
            isRefreshQrCode = true
            // 每3秒查询一次付款结果
            selOrderTimer.schedule(object : TimerTask() {
                override fun run() {
                    // A null qrCodeId is sent as an empty string.
                    mPresenter?.userNotify(qrCodeId ?: "") { order ->
                        if (order.code == 0) {
                            if (order.data?.list?.isNotEmpty() == true) {
                                ARouter.getInstance()
                                    .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                                    .withInt("pay_result", 1)
                                    .withString("payInfo", order.data?.totalAmount)
                                    .withParcelable("VirtualCoinSummary", order.data)
                                    .withString("payFrom", "user_code")
                                    .navigation()
                                finish()
                            }
                        } else if (order.code == 505) {
                            ARouter.getInstance()
                                .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                                .withString("pay_error_msg", order.message)
                                .withString("payFrom", "user_code")
                                .withInt("pay_result", 3)
                                .navigation()
                            finish()
                        } else {
                            ARouter.getInstance()
                                .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                                .withString("pay_error_msg", order.message)
                                .withString("payFrom", "user_code")
                                .withInt("pay_result", 2)
                                .navigation()
                            finish()
                        }
                    }
                }

            }, 3000, 3000)

        }
    }

    override fun onStop() {
        super.onStop()
        // Marks that the next onResume should fetch a new code.
        isOut = true
    }

    override fun onResume() {
        super.onResume()
        if (isOut) {
            isOut = false

            showPopupLoading()
            // Only redraws the code; both timers keep their original schedule.
            mPresenter?.createCode(1) {
                if (it.data != null) {
                    qrCodeId = it.data
                    val qrCodeBitmap = generateQRCodeBitmap(it.data, 400)
                    binding.qrCode.setImageBitmap(qrCodeBitmap)
                    val width = ScreenUtil.getScreenWidth(this) * 2/3
                    val barcodeBitmap = generateVerticalBarcode(it.data,width ,width / 3)
                    binding.tiaoCode.setImageBitmap(barcodeBitmap)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel stops future runs of each timer's tasks; any exception thrown here is ignored.
        try {
            createCodeTimer.cancel()
            selOrderTimer.cancel()
        } catch (e: Exception) {

        }
    }

    /**
     * Posts to the UI thread so the timer threads can call it as well.
     */
    fun showPopupLoading() {
        this.runOnUiThread {
            asLoading.show()
        }
    }

    /**
     * Posts to the UI thread to match showPopupLoading, so either can be called from a background
     * thread.
     */
    override fun dismissLoad() {
        this.runOnUiThread {
            asLoading.dismiss()
        }
    }


}
