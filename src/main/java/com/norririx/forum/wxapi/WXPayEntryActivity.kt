/*
 * Receives WeChat payment results. onCreate hands the intent to the SDK, which calls onResp.
 * onResp turns the error code into a success, cancel or failure event on EventBus and then closes
 * the activity.
 */
package com.norririx.forum.wxapi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.WxPayCancel
import com.brineno.guanhuaiclient.entity.WxPayFail
import com.brineno.guanhuaiclient.entity.WxPaySuccess
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID" , true)
            .handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(req: BaseResp) {
        if (req.errCode == 0) {
            EventBus.getDefault().post(WxPaySuccess())
        }else if (req.errCode == -2) {
            ToastUtils.showShort("用户取消支付")
            EventBus.getDefault().post(WxPayCancel())
        }else{
            ToastUtils.showShort("支付失败")
            EventBus.getDefault().post(WxPayFail())
        }

        finish()
    }
}
