/*
 * Hands WeChat payment result intents to the SDK and maps the result code onto a success, cancel
 * or fail event on EventBus. A toast accompanies the non-OK outcomes, and the screen closes
 * afterwards.
 */
package com.garvilor.lxhyApp.wxapi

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
        val appId = "YOUR_WECHAT_APP_ID"
        val api = WXAPIFactory.createWXAPI(this, appId, true)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // ERR_OK posts WxPaySuccess with no toast; any other code reaches the nested checks.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(WxPaySuccess())
        } else {
            // Per its toast, -2 means the user cancelled; every remaining non-OK code, such as -1,
            // posts WxPayFail.
            if (resp.errCode == -2) {
                ToastUtils.showShort("用户取消支付")
                EventBus.getDefault().post(WxPayCancel())
            } else {
                ToastUtils.showShort("支付失败")
                EventBus.getDefault().post(WxPayFail())
            }
        }
        // Finishes after every result, so subscribers must rely on the posted event rather than on
        // this screen.
        finish()
    }
}
