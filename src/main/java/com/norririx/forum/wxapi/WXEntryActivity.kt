/*
 * Receives WeChat OpenSDK callbacks. onCreate hands the launching intent to the SDK, which then
 * calls onResp on this activity. A successful login authorization is posted through EventBus as a
 * TencentLoginEvent carrying its code.
 */
package com.norririx.forum.wxapi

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

        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
            .handleIntent(intent, this)
    }
    override fun onReq(req: BaseReq?) {
        //未使用
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // 用户同意授权，获取code
                    EventBus.getDefault().post(TencentLoginEvent(true, resp.code, "3"))
                }

            }
        }
        if (resp is SendMessageToWX.Resp) {
        }
            // This runs for every response, so the activity closes even when authorization fails
            // or is cancelled and no event is posted.
            finish()
    }


}
