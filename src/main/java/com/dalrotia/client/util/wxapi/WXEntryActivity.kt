/*
 * Receives WeChat's callback. onCreate creates the IWXAPI and passes the launching intent to it
 * with this activity as the handler, so the SDK then calls onReq or onResp. A successful login
 * response posts its authorization code on the default EventBus in a TencentLoginEvent, and every
 * response then closes the activity.
 */
package com.dalrotia.client.util.wxapi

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

        // IWXAPI 是第三方app和微信通信的openapi接口
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
            .handleIntent(intent, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(baseReq:BaseReq?) {
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp) {
        // Failed or cancelled logins post nothing but still reach finish below.
        if (resp is SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                val code = resp.code
                EventBus.getDefault()
                    .post(
                        TencentLoginEvent(
                            true,
                            code,
                            "3"
                        )
                    )
            }
        }
        // Share responses return early and all other responses finish at the end, so each onResp
        // call finishes exactly once.
        if (resp is SendMessageToWX.Resp) {
            // 关闭当前页面
            finish()
            return
        }
        finish()
    }
}
