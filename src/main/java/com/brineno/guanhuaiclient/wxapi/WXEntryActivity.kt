/*
 * Handles callbacks from the WeChat SDK when the WeChat app returns to this app. onCreate passes
 * the launching intent to the SDK, which calls onResp on this activity. A successful authorization
 * is posted on the default EventBus as a TencentLoginEvent carrying the returned code. Every
 * response then closes the activity.
 */
package com.brineno.guanhuaiclient.wxapi

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.brineno.guanhuaiclient.entity.TencentLoginEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).apply {
            handleIntent(intent, this@WXEntryActivity)
        }
    }

    override fun onReq(p0: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        when (resp) {
            is SendAuth.Resp -> {
                // Failed or cancelled logins post nothing, so subscribers only ever hear about
                // successes.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    EventBus.getDefault().post(TencentLoginEvent(true, resp.code, "3"))
                }
            }
            is SendMessageToWX.Resp -> Unit
        }
        finish()
    }
}
