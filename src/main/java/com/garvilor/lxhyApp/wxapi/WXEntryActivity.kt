/*
 * Handles WeChat's callback intent by handing it to the SDK, which calls back into this handler. A
 * successful authorization reply is posted to EventBus as a TencentLoginEvent, and then the screen
 * finishes.
 */
package com.garvilor.lxhyApp.wxapi

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.brineno.guanhuaiclient.entity.TencentLoginEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp){
        // Only a SendAuth reply whose errCode is ERR_OK posts an event, with its code and type
        // "3"; other replies post nothing.
        if(resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK){
            //获取授权码
            EventBus.getDefault().post(TencentLoginEvent(true, resp.code, "3"))
        }
        // Closes whatever the reply was.
        finish()
    }
}
