/*
 * A bottom-sheet payment popup that takes a six-digit password from an on-screen keypad and shows
 * the payee, the amount and any discount or original price. Each key press goes through addData
 * into displayText, and updateDisplay turns its length into that many visible dots; at six digits
 * it passes the password to mPwdListener and dismisses. When isShow is true, onCreate loads the
 * virtual-coin payment methods into payOrder and payOrderId. A selection in PaymentOrderPopup
 * calls modifyPayMethod, which posts the ids back and refreshes the same fields. Both requests
 * open the shared asLoading popup first, close it in finished, and register their subscriptions
 * through addDisposable.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.PayMethodEntity
import com.brineno.guanhuaiclient.entity.PayMethodVirtualCoin
import com.brineno.guanhuaiclient.entity.PostPayMethodVirtualCoin
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.dalrotia.client.R
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.module_shop.listener.PayMethodListener
import com.dalrotia.client.ui.module_shop.listener.PwdListener
import com.dalrotia.client.util.RongYunUtils
import com.dalrotia.client.widget.FontTextView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.json.JSONArray
import org.json.JSONObject

/**
 * An empty payMoney makes the amount line show coin amounts read from payMethodAndAmount, a JSON
 * array string, instead of a yuan price. isGotoOrder decides whether closing asks for
 * confirmation. Only isShow == true loads payment methods; false and null both hide those rows. A
 * non-empty oldPayMoney or discountPayMoney reveals its own price row.
 */
class UserPwdPopup(
    context: Context,
    private val shopName: String,
    private val payMoney: String,
    private val isGotoOrder: Boolean,
    private val payMethodAndAmount: String = "",
    private val mPwdListener: PwdListener,
    private var isShow: Boolean? = false,
    private val oldPayMoney:String = "",
    private val discountPayMoney:String = ""
) : BottomPopupView(context) {
    /**
     * Created lazily on first show. Back press and outside touch are both disabled, so only
     * dismissLoad() closes it.
     */
    val asLoading: LoadingPopupView by lazy {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
    }
    /**
     * Stays null until addDisposable first runs, and is replaced with a new instance whenever the
     * current one has been disposed.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Server id of the payment-method setting. Zero means no id has been received, and
     * modifyPayMethod then sends an empty string in its place.
     */
    private var payOrderId:Int = 0
    //付款方式
    private var payOrder = arrayListOf<PayMethodVirtualCoin>()
    override fun getImplLayoutId(): Int {
        return R.layout.popup_user_pwd
    }

    override fun getMaxHeight(): Int {
        // The sheet can reach at most the screen height less 30dp. For example, on a 2400px screen
        // at density 3 this gives 2400 - 90 = 2310px.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    /**
     * The digits entered so far. Its length is what updateDisplay turns into the number of visible
     * dots.
     */
    private var displayText = ""

    override fun onCreate() {
        super.onCreate()
        // Builds name:amount pairs from the JSON array. For example,
        // [{"virtualCoinName":"A","amount":"5"},{"virtualCoinName":"B","amount":"2"}] gives "A:5
        // B:2 ". Entries without virtualCoinName add nothing. Invalid JSON, including the default
        // empty string, or an entry missing "amount" throws into the empty catch, which keeps
        // whatever text was built before the failure.
        var coinAmountsText = ""
        try {
            val jsonArray = JSONArray(payMethodAndAmount)
            for (i in 0 until jsonArray.length()) {
                val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                if (jsonObject.has("virtualCoinName")) {
                    coinAmountsText += jsonObject.getString("virtualCoinName")
                    coinAmountsText += ":"
                }
                if (jsonObject.has("virtualCoinName")) {
                    coinAmountsText += jsonObject.getString("amount")
                    coinAmountsText += " "
                }
            }
        } catch (e: Exception) {
        }
        // Without isGotoOrder the close icon only dismisses. With it, a confirmation popup is
        // shown first.
        findViewById<ImageView>(R.id.close)!!.setOnClickListener {
            if (isGotoOrder) {
                XPopup.Builder(context)
                    .asCustom(
                        NormalConfirmPopup(
                            context,
                            "确定放弃付款?",
                            "您的订单还未完成支付，请在订单取消前尽快完成支付。",
                            "确认离开",
                            "继续支付",
                            object : PopConfirmListener {
                                override fun onConfirm() {

                                }
                                // Dismisses this popup, opens the order list route with position 1
                                // and finishes the host screen. The cast requires the popup's
                                // context to be an Activity, otherwise it throws
                                // ClassCastException.
                                override fun onCancel() {
                                    dismiss()
                                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity").withInt("position",1).navigation()
                                    (context as Activity).finish()
                                }
                            }))
                    .show()
            } else {
                dismiss()
            }
        }
        findViewById<FontTextView>(R.id.pay_shop)!!.text = "付款给 $shopName"
        // Compared with the empty string exactly, so any other payMoney, even blank spaces, is
        // shown after the yuan sign.
        if (payMoney == ""){
            findViewById<FontTextView>(R.id.pay_money)!!.text = coinAmountsText
        }else{
            findViewById<FontTextView>(R.id.pay_money)!!.text = "￥ $payMoney"
        }
        // All ten digit keys go through the same addData path and differ only in the digit they
        // append.
        findViewById<FontTextView>(R.id.num_1)!!.setOnClickListener {
            addData("1")
        }
        findViewById<FontTextView>(R.id.num_2)!!.setOnClickListener {
            addData("2")
        }
        findViewById<FontTextView>(R.id.num_3)!!.setOnClickListener {
            addData("3")
        }
        findViewById<FontTextView>(R.id.num_4)!!.setOnClickListener {
            addData("4")
        }
        findViewById<FontTextView>(R.id.num_5)!!.setOnClickListener {
            addData("5")
        }
        findViewById<FontTextView>(R.id.num_6)!!.setOnClickListener {
            addData("6")
        }
        findViewById<FontTextView>(R.id.num_7)!!.setOnClickListener {
            addData("7")
        }
        findViewById<FontTextView>(R.id.num_8)!!.setOnClickListener {
            addData("8")
        }
        findViewById<FontTextView>(R.id.num_9)!!.setOnClickListener {
            addData("9")
        }
        findViewById<FontTextView>(R.id.num_0)!!.setOnClickListener {
            addData("0")
        }
        findViewById<LinearLayout>(R.id.delete)!!.setOnClickListener {
            onDeleteButtonClick()
        }
        // This row and pay_method_layout open the same PaymentOrderPopup over the current payOrder
        // list. Any selection reported through onSelect leads to modifyPayMethod.
        findViewById<RelativeLayout>(R.id.change_pay_method)!!.setOnClickListener {
            XPopup.Builder(context).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(
                    PaymentOrderPopup(
                        context, payOrder,
                        object : PayMethodListener{
                            override fun onSelect() {
                                modifyPayMethod()
                            }

                        })
                ).show()
        }
        findViewById<RelativeLayout>(R.id.pay_method_layout)!!.setOnClickListener {
            XPopup.Builder(context).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(
                    PaymentOrderPopup(
                        context, payOrder, object : PayMethodListener {
                            override fun onSelect() {
                                modifyPayMethod()
                            }
                        }
                    )
                ).show()
        }
        // The loader is shown before the request so that finished can close it.
        if (isShow == true){
            showPopupLoading()
            // doOnSubscribe hands the subscription to addDisposable as soon as the request is
            // subscribed.
            RongYunUtils.apiService.getPayMethodList()
                .doOnSubscribe { disposable: Disposable ->
                    addDisposable(disposable)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<PayMethodEntity>() {
                    // On a failed load both payment-method rows are hidden, the same result as a
                    // load that returns no methods.
                    override fun onError(e: ApiException) {
                        findViewById<RelativeLayout>(R.id.change_pay_method)!!.visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.pay_method_layout)!!.visibility = View.GONE
                    }

                    override fun onSuccess(t: PayMethodEntity) {
                        // An empty method list hides both rows. Otherwise the list and id replace
                        // the current ones, and the first entry is shown as the current method.
                        if (t.payOrder.isEmpty()){
                            findViewById<RelativeLayout>(R.id.change_pay_method)!!.visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.pay_method_layout)!!.visibility = View.GONE
                        }else{
                            payOrder = t.payOrder
                            payOrderId = t.id
                            // For a first entry named "X" with amount 10, the label reads
                            // "X（余额：10）".
                            findViewById<FontTextView>(R.id.pay_method)!!.text = payOrder[0].virtualCoinName + "（余额：" + payOrder[0].amount + "）"
                        }
                    }

                    override fun finished(isNetwork: Boolean) {
                        dismissLoad()
                    }
                })
        }else{
            findViewById<RelativeLayout>(R.id.change_pay_method)!!.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.pay_method_layout)!!.visibility = View.GONE
        }
        // These layouts are only ever made visible here, never hidden, so with empty values their
        // visibility is whatever the layout file sets.
        if (discountPayMoney.isNotEmpty()){
            findViewById<ConstraintLayout>(R.id.discount_layout)!!.visibility = View.VISIBLE
            findViewById<FontTextView>(R.id.discount_price)!!.text = "优惠¥$discountPayMoney"
        }
        if (oldPayMoney.isNotEmpty()){
            findViewById<ConstraintLayout>(R.id.price_layout)!!.visibility = View.VISIBLE
            findViewById<FontTextView>(R.id.old_price)!!.text = oldPayMoney
        }
    }

    /**
     * Makes sure a live CompositeDisposable exists, then either tracks the disposable or, when
     * NetworkUtils reports no network, only shows a toast and does not add it. With the network
     * available, a null disposable throws at the !! assertion.
     */
    protected fun addDisposable(disposable: Disposable?) {
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.showShort("网络貌似有些问题，刷新重试")
        } else {
            mCompositeDisposable!!.add(disposable!!)
        }
    }

    /**
     * Posts the current order of payOrder to the server and redraws the method label from the
     * reply. It is called only from the onSelect callbacks.
     */
    private fun modifyPayMethod(){
        showPopupLoading()
        var payMethodStr = ""
        // Joins the coin ids with commas and no trailing comma, so ids 3, 7 and 9 become "3,7,9".
        // An empty list gives "".
        payOrder.forEachIndexed { index, payMethodVirtualCoin ->
            if (index == payOrder.size - 1){
                payMethodStr += payMethodVirtualCoin.virtualCoinId
            }else{
                payMethodStr += "${payMethodVirtualCoin.virtualCoinId},"
            }
        }
        var payOrderIdText = ""
        // Converts the id to text, keeping 0 as "" so that no id is sent before the server has
        // supplied one.
        payOrderIdText = if (payOrderId != 0){
            payOrderId.toString()
        }else{
            ""
        }
        RongYunUtils.apiService.setPayMethodList(
            PostPayMethodVirtualCoin(payOrderIdText,payMethodStr)
        )
            .doOnSubscribe { disposable: Disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<PayMethodEntity>() {
                // A network failure and an empty method list give the same toast, and in both
                // cases payOrder and payOrderId keep their earlier values.
                override fun onError(e: ApiException) {
                    ToastUtils.showShort("修改支付方式失败，请重试")
                }

                override fun onSuccess(t: PayMethodEntity) {
                    if (t.payOrder.isEmpty()){
                        ToastUtils.showShort("修改支付方式失败，请重试")
                    }else{
                        // Same update as the initial load: the server reply replaces the list and
                        // id, and its first entry becomes the label.
                        payOrder = t.payOrder
                        payOrderId = t.id
                        findViewById<FontTextView>(R.id.pay_method)!!.text = payOrder[0].virtualCoinName + "（余额：" + payOrder[0].amount + "）"
                    }
                }

                override fun finished(isNetwork: Boolean) {
                    dismissLoad()
                }
            })
    }

    /**
     * Every call shows the one lazily created asLoading instance, so showing and dismissing always
     * refer to the same popup.
     */
    private fun showPopupLoading() {
        asLoading.show()
    }

    private fun dismissLoad() {
        asLoading.dismiss()
    }

    /**
     * Public entry for a digit press. It only forwards to onNumberButtonClick.
     */
    fun addData(num: String) {
        onNumberButtonClick(num)
    }

    /**
     * Appends the digit; both branches give the same result for an empty displayText. Nothing
     * limits the length here: a seventh digit matches no case in updateDisplay, so the dots stay
     * unchanged.
     */
    private fun onNumberButtonClick(digit: String) {
        if (displayText == "") {
            displayText = digit
        } else {
            displayText += digit
        }
        updateDisplay()
    }

    /**
     * Does nothing when no digits have been entered. Otherwise it removes the last digit, leaving
     * "" when only one was present, and redraws the dots.
     */
    private fun onDeleteButtonClick() {
        if (displayText.length > 0) {
            if (displayText.length == 1) {
                displayText = ""
            } else {
                displayText = displayText.dropLast(1)
            }
            updateDisplay()
        }
    }

    /**
     * Shows the first n of the six dot images, where n is the number of digits entered. For
     * example, "482" shows pwd_1 to pwd_3 and hides pwd_4 to pwd_6.
     */
    private fun updateDisplay() {
        if (displayText.isNotEmpty()) {
            when (displayText.length) {
                1 -> {
                    findViewById<ImageView>(R.id.pwd_1)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_2)!!.visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_3)!!.visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_4)!!.visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_5)!!.visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_6)!!.visibility = View.GONE
                }

                2 -> {
                    findViewById<ImageView>(R.id.pwd_1)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_2)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_3)!!.visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_4)!!.visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_5)!!.visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_6)!!.visibility = View.GONE
                }

                3 -> {
                    findViewById<ImageView>(R.id.pwd_1)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_2)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_3)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_4)!!.visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_5)!!.visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_6)!!.visibility = View.GONE
                }

                4 -> {
                    findViewById<ImageView>(R.id.pwd_1)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_2)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_3)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_4)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_5)!!.visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_6)!!.visibility = View.GONE
                }

                5 -> {
                    findViewById<ImageView>(R.id.pwd_1)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_2)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_3)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_4)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_5)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_6)!!.visibility = View.GONE
                }

                6 -> {
                    findViewById<ImageView>(R.id.pwd_1)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_2)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_3)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_4)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_5)!!.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_6)!!.visibility = View.VISIBLE
                    // The full six-digit string goes to the listener before dismiss, so the
                    // listener receives it while the popup is still showing.
                    mPwdListener.inputPwdSuccess(displayText)
                    dismiss()
                }
            }
        } else {
            // With no digits entered, all six dots are hidden.
            findViewById<ImageView>(R.id.pwd_1)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.pwd_2)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.pwd_3)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.pwd_4)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.pwd_5)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.pwd_6)!!.visibility = View.GONE
        }
    }
}
