/*
 * Shows a checkout screen for one order and pays it through WeChat Pay, Alipay or the
 * CcbPayPlatform SDK, depending on the method the user picks. initVariable reads the order number,
 * amount and payFrom from the intent. initView then fills the method list and wires the pay and
 * back buttons, while the adapter's click handlers keep curPayType in step with the single
 * selected entry. The pay button asks the presenter's createAppPay for server data and hands the
 * reply to the chosen SDK; Alipay and the CCB SDK answer through callbacks, WeChat through a
 * WxPaySuccess event caught by onMessage. On success each path opens the pay result screen and
 * closes this one.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.view.KeyEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.symetor.ccbnetpay.message.CcbPayResultListener
import com.symetor.ccbnetpay.platform.CcbPayPlatform
import com.symetor.ccbnetpay.platform.Platform
import com.symetor.ccbnetpay.util.IPUtil
import com.brineno.guanhuaiclient.entity.PayTypeEntity
import com.brineno.guanhuaiclient.entity.ThirdPayEntity
import com.brineno.guanhuaiclient.entity.WxPaySuccess
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopPayBinding
import com.dalrotia.client.databinding.ItemShopPayMethodBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.security.MessageDigest
import org.greenrobot.eventbus.Subscribe

//订单支付
class OneNewsOneShopPayActivity :BaseActivity<OneNewsOneShopPayPresenter,ActivityOneNewsOneShopPayBinding>(), OneNewsOneShopPayView{

    @JvmField
    var orderSn: String? = null

    @JvmField
    var payAmount: String? = null

    private var payFrom: String? = null//不为空时点击返回键直接关闭页面，不弹出提示

    /**
     * Payment methods shown by mLeftAdapter; both click handlers clear isSelected on every entry
     * before marking one, so at most one entry stays selected.
     */
    val list = ArrayList<PayTypeEntity>()

    /**
     * The pay button branches on this value: 1 runs Alipay, 4 runs the CcbPayPlatform path, and
     * anything else runs the WeChat request, so it must match the payType of the selected entry.
     */
    var curPayType = 2  //默认微信

    private val mLeftAdapter = object :
        BindingQuickAdapter<PayTypeEntity, ItemShopPayMethodBinding>() {
        override fun convert(
            holder: BindingHolder<ItemShopPayMethodBinding>,
            item: PayTypeEntity
        ) {
            holder.binding.apply {
                payMethod.text = item.payName
                // Only payType 2, 4 and 1 get an icon; any other type gets no loadPhotoByRes call
                // here.
                if(item.payType == 2){
                    GlideEngine.instance.loadPhotoByRes(this@OneNewsOneShopPayActivity,R.drawable.pay_wx,imageView)
                } else if(item.payType == 4){
                    GlideEngine.instance.loadPhotoByRes(this@OneNewsOneShopPayActivity,R.drawable.pay_jh,imageView)
                } else if(item.payType == 1){
                    GlideEngine.instance.loadPhotoByRes(this@OneNewsOneShopPayActivity,R.drawable.pay_zfb,imageView)
                }
                cbAgree.isChecked = item.isSelected
                root.clickNoRepeat{
                    // Tapping the already selected row does nothing, which avoids a needless full
                    // rebind.
                    if(item.isSelected) return@clickNoRepeat
                    list.forEach {entity ->
                        entity.isSelected = false
                    }
                    item.isSelected = true
                    curPayType = item.payType
                    // A full rebind is needed because the previously selected row, wherever it is,
                    // must show its checkbox cleared.
                    notifyDataSetChanged()
                }
                cbAgree.setOnClickListener {
                    // Clicking a checkbox toggles it before this runs, so a selected row would
                    // appear unchecked; putting isChecked back keeps the single selection visible.
                    if(item.isSelected) {
                        cbAgree.isChecked = item.isSelected
                        return@setOnClickListener
                    }
                    list.forEach {entity ->
                        entity.isSelected = false
                    }
                    item.isSelected = true
                    curPayType = item.payType
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun initVariable() {
        // Any of the three extras may be absent and stay null; payAmount and orderSn are later
        // replaced by empty strings in the pay request.
        payAmount = intent.getStringExtra("payAmount")
        payFrom = intent.getStringExtra("payFrom")
        orderSn = intent.getStringExtra("orderSn")
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "收银台"
        binding.rvPay.adapter = mLeftAdapter
        binding.money.text = "支付金额：￥${payAmount}"

        // WeChat is always present and preselected, which is why curPayType is reset to 2 next to
        // it.
        list.add(PayTypeEntity(2,"微信支付",true))
        curPayType = 2
        var packageName = application.packageName
        // Alipay and the CCB method are offered only when the running application has this exact
        // package name.
        if(packageName == "com.wondertek.suixi"){
            list.add(PayTypeEntity(1,"支付宝",false))
            list.add(PayTypeEntity(4,"龙支付",false))
        }

        mLeftAdapter.setList(list)

        binding.pay.clickNoRepeat{
            // The loading popup is shown before the presenter call, and the callbacks dismiss it
            // through dismissLoad.
            showPopupLoading()

            //进行支付
            if(curPayType == 4){ //龙支付
                // Null order number or amount is sent as an empty string rather than failing here.
                var req = ThirdPayEntity(orderSn?:"",payAmount?:"","第三方支付",curPayType)

                mPresenter?.createAppPay(req,{
                    // A code of 0 means the server accepted the request; any other code just shows
                    // the server's message.
                    if(it.code == 0){
                        //获取客户端IP地址
                        IPUtil.getIPAddress(object:IPUtil.GetPhoneIPListener{
                            override fun success(ip: String) {
                                //拼接建行支付报文，MAC 为含 PUB、不含 MAC 字段的报文的 MD5
                                var normalcontent = "MERCHANTID=YOUR_MERCHANT_ID&POSID=YOUR_POS_ID&BRANCHID=340000000&ORDERID=$orderSn"+ "&PAYMENT=$payAmount"+ "&CURCODE=01&TXCODE=520100&REMARK1=&REMARK2=&TYPE=1"+ "&PUB=YOUR_PUBLIC_KEY_TAIL&GATEWAY=&CLIENTIP=" + ip+ "&REGINFO="+escape("示例商户")+ "&PROINFO=" + escape("示例商城支付")+ "&REFERER=" + "&THIRDAPPINFO=YOUR_THIRD_APP_INFO";
                                var mac = md5(normalcontent)

                                // This string must equal normalcontent without the PUB field and
                                // with MAC appended, so any field changed in one must be changed
                                // in the other or the MAC will no longer match.
                                var req = "MERCHANTID=YOUR_MERCHANT_ID&POSID=YOUR_POS_ID&BRANCHID=340000000&ORDERID=$orderSn"+ "&PAYMENT=$payAmount"+ "&CURCODE=01&TXCODE=520100&REMARK1=&REMARK2=&TYPE=1"+ "&GATEWAY=&CLIENTIP=" + ip+ "&REGINFO="+escape("示例商户")+ "&PROINFO=" + escape("示例商城支付")+ "&REFERER=" + "&THIRDAPPINFO=YOUR_THIRD_APP_INFO" + "&MAC=" + mac


                                //建行支付结果回调
                                var listener = object : CcbPayResultListener {
                                    override fun onSuccess(contens: Map<String, String>) {
                                        // An empty result map from the SDK is treated as a failed
                                        // payment.
                                        if (contens.isEmpty()) {
                                            ToastUtils.showShort("支付失败")
                                        } else {

                                            ToastUtils.showShort("支付成功")
                                            ARouter.getInstance()
                                                .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                                                .withInt("pay_result", 1)//1 成功
                                                .withString("payFrom", "user")
                                                .navigation()
                                            finish()
                                        }
                                    }

                                    override fun onFailed(message: String) {
                                        ToastUtils.showShort("支付失败: $message")
                                    }
                                }


                                //创建 Platform.ccb 对象
                                val ccb = CcbPayPlatform.Builder() //传入本应用的 activity
                                    .setActivity(this@OneNewsOneShopPayActivity) //为监听器赋值
                                    .setListener(listener) //传入报文参数
                                    .setParams(req) //设置跳转建行的支付类型，是 APP 支付，还是公众号支付
                                    .setPayStyle(Platform.PayStyle.APP_PAY)
                                    .build()
                                //调用支付接口
                                ccb.pay()

                            }

                            // Only this IP failure path calls dismissLoad directly.
                            override fun failed(msg: String) {
                                ToastUtils.showShort(msg)
                                dismissLoad()
                            }
                        })

                    } else {
                        ToastUtils.showShort(it.message)
                    }
                })

            } else if(curPayType == 1){
                var req = ThirdPayEntity(orderSn?:"",payAmount?:"","第三方支付",curPayType)
                mPresenter?.createAppPay(req,{
                    if(it.code == 0){
                        // orderStr is the signed order string from the server, passed to PayTask
                        // unchanged.
                        var orderInfo = it.data.orderStr
                        var payRunnable = Runnable {
                            var rnh = PayTask(this@OneNewsOneShopPayActivity)
                            // payV2 blocks until the Alipay flow ends, so it runs on the new
                            // thread started below, never on the UI thread.
                            var result = rnh.payV2(orderInfo,true)
                            // Toasts, navigation and finish must run on the UI thread, so the
                            // result is handled there.
                            runOnUiThread(){
                                var pRes = PayResult(result)
                                // Status codes come as strings; 8000 and 6001 only inform the user
                                // and keep this screen open so payment can be retried.
                                when(pRes.resultStatus){
                                    "9000"->{//订单支付成功
                                        ToastUtils.showShort("支付成功")
                                        ARouter.getInstance()
                                            .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                                            .withInt("pay_result", 1)//1 成功
                                            .withString("payFrom", "user")
                                            .navigation()
                                        finish()
                                    }
                                    "8000"->{//支付结果确认中
                                        ToastUtils.showShort("支付结果确认中")
                                    }
                                    "6001"->{//用户中途取消
                                        ToastUtils.showShort("取消支付")
                                    }
                                    else->{//其他状态 支付失败
                                        ToastUtils.showShort("支付失败: ${pRes.resultStatus}")
                                    }
                                }
                            }
                        }
                        Thread(payRunnable).start()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                })
            }
            else {
                var req = ThirdPayEntity(orderSn?:"",payAmount?:"","第三方支付",curPayType)
                mPresenter?.createAppPay(req,{
                    if(it.code == 0){
                        if(curPayType == 2){
                            // Every PayReq field is copied from the server reply; the outcome does
                            // not come back here but as a WxPaySuccess event to onMessage.
                            val api: IWXAPI = WXAPIFactory.createWXAPI(this,it.data.wxAppId, true)
                            api.registerApp(it.data.wxAppId)
                            val request = PayReq()
                            request.appId = it.data.wxAppId
                            request.nonceStr = it.data.nonceStr
                            request.packageValue = it.data.packageType
                            request.partnerId = it.data.partnerId
                            request.prepayId= it.data.prepayId
                            request.sign= it.data.paySign
                            request.timeStamp= it.data.timestamp
                            api.sendReq(request)
                        }else if(curPayType == 4){

                        }
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                })
            }
        }

        binding.titleBar.ivBack.clickNoRepeat {
            // With no payFrom the user is asked to confirm leaving; with any payFrom the screen
            // closes at once.
            if(payFrom.isNullOrEmpty()){
                XPopup.Builder(this).asCustom(NormalConfirmPopup(this@OneNewsOneShopPayActivity,"确定放弃付款?","您的订单还未完成支付，请在订单取消前尽快完成支付。","确认离开","继续支付",object : PopConfirmListener {
                    override fun onConfirm() {

                    }

                    // This callback navigates to the order list at position 1 and closes the
                    // screen; onConfirm does nothing.
                    override fun onCancel() {
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity").withInt("position",1).navigation()
                        finish()
                    }

                })).show()
            }
            else {
                finish()
            }
        }
    }


    /**
     * The same rule as the title bar back button is applied to the hardware back key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(payFrom.isNullOrEmpty()){
                XPopup.Builder(this).asCustom(NormalConfirmPopup(this@OneNewsOneShopPayActivity,"确定放弃付款?","您的订单还未完成支付，请在订单取消前尽快完成支付。","确认离开","继续支付",object : PopConfirmListener {
                    override fun onConfirm() {

                    }

                    override fun onCancel() {
                        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity").withInt("position",1).navigation()
                        finish()
                    }

                })).show()
            }
            else {
                finish()
            }
            // Returning true consumes the back key so the default handling does not also close the
            // activity.
            return true
        }
        // Other keys return false without calling super.
        return false
    }

    //微信支付成功
    @Subscribe
    fun onMessage(event: WxPaySuccess) {
        // EventBus by default delivers on the poster's thread, so navigation is moved to the UI
        // thread.
        runOnUiThread(){
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity").withInt("pay_result", 1).withString("payFrom", "user").navigation()
            finish()
        }
    }

    /**
     * Returns the 32 hex digit MD5 of the UTF-8 bytes; empty input and any exception both yield an
     * empty string.
     */
    fun md5(str: String): String {
        if (str.length == 0) {
            return ""
        }
        var md5: MessageDigest? = null

        try {
            md5 = MessageDigest.getInstance("MD5")
            val bytes: ByteArray = md5.digest(str.toByteArray(charset("UTF-8")) )
            return toHex(bytes)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first.
     */
    private fun toHex(bytes: ByteArray): String {
        val HEX_DIGITS =
            charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        val ret = java.lang.StringBuilder(bytes.size * 2)
        for (i in bytes.indices) {
            // The mask is needed because toInt sign-extends: byte 0xAB becomes -85, shr 4 gives
            // 0xFFFFFFFA, and masking leaves 0xA, so the pair is "ab".
            ret.append(HEX_DIGITS[bytes[i].toInt() shr 4 and 0x0f])
            ret.append(HEX_DIGITS[bytes[i].toInt() and 0x0f])
        }
        return ret.toString()
    }

    /**
     * Keeps ASCII letters and digits and writes every other character as %u plus four lowercase
     * hex digits of its UTF-16 code unit.
     */
    fun escape(str: String): String {
        if (str.isEmpty()) return ""
        val stringBuilder = StringBuilder()
        val length = str.length
        for (i in 0 until length) {
            val c = str[i]
            if (c in '0'..'9' || c in 'A'..'Z' || c in 'a'..'z') {
                stringBuilder.append(c)
            } else {
                // For example a space becomes %u0020 and "&" becomes %u0026, so "a b" yields
                // "a%u0020b".
                stringBuilder.append("%u")
                stringBuilder.append(String.format("%04x", c.toInt()))
            }
        }
        return stringBuilder.toString()
    }

    //支付宝返回的
    class PayResult {
        /**
         * All three fields stay null when the raw result lacks the matching key.
         */
        var resultStatus: String? = null
        var result: String? = null
        var memo: String? = null

        /**
         * Unknown keys are ignored.
         */
        constructor(rawResult: Map<String, String>) {
            for (key in rawResult.keys) {
                when (key) {
                    "resultStatus" -> resultStatus = rawResult[key]
                    "result" -> result = rawResult[key]
                    "memo" -> memo = rawResult[key]
                }
            }
        }
        /**
         * Parses a raw "key=value&key=value" string into the map form above.
         */
        constructor(rawResult:String):this(decodeRawResult(rawResult))
        companion object{
            private fun decodeRawResult(rawResult:String): Map<String, String> {
                var resultMap = HashMap<String,String>()
                // Trailing empty pieces are dropped, so a final "&" adds no entry.
                for(entry in rawResult.split(Regex("&")).dropLastWhile { it.isEmpty() }){
                    var keyValue = entry.split(Regex("=")).dropLastWhile { it.isEmpty() }
                    // Only exact pairs are kept: "memo=" splits to just "memo" and is skipped, and
                    // a value containing "=" gives three parts and is skipped too.
                    if(keyValue.size == 2){
                        resultMap[keyValue[0]] = keyValue[1]
                    }
                }
                return resultMap
            }
        }
    }

    /**
     * Both helpers post to the UI thread, so they can be called from SDK or network callbacks.
     */
    private fun showPopupLoading(){
        runOnUiThread(){
            asLoading.show()
        }
    }
    override fun dismissLoad() {
        runOnUiThread(){
            asLoading.dismiss()
        }
    }
    /**
     * Returns true so that this screen takes part in the base class's EventBus registration, which
     * onMessage relies on.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
    override fun loadData() {

    }

}
