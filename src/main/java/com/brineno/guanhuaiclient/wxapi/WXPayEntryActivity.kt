/*
 * Receives WeChat Pay results. onCreate hands the launching intent to the SDK, which reports the
 * outcome through onResp. The error code selects one of three EventBus events: success on 0,
 * cancel on -2, failure otherwise. The last two also show a toast, and the activity finishes after
 * any result.
 */
package com.brineno.guanhuaiclient.wxapi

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
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).apply {
            handleIntent(intent, this@WXPayEntryActivity)
        }
    }

    override fun onResp(req: BaseResp) {
        if (req.errCode==0){
            EventBus.getDefault().post(WxPaySuccess())
        }else if (req.errCode==-2){
            ToastUtils.showShort("用户取消支付")
            EventBus.getDefault().post(WxPayCancel())
        }else{
            // Reached for every code except 0 and -2; for example, -1 shows this toast and posts
            // WxPayFail.
            ToastUtils.showShort("支付失败")
            EventBus.getDefault().post(WxPayFail())
        }
        finish()
    }

    override fun onReq(p0: BaseReq?) {
    }
}
