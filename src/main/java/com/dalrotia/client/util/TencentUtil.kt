/*
 * Starts QQ or WeChat sign-in after checking that the client app is installed, and shows a short
 * toast otherwise. No result is returned: QQ reports through the given IUiListener, and WeChat
 * only receives an authorization request.
 */
package com.dalrotia.client.util

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

/**
 * <h1>QQAndWeChat相关的工具类</h1>
 */
object TencentUtil {

    fun callQqLogin(context: Context, callback: IUiListener) {
        val tencent =
            Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.zenbefen.android.app193")
        tencent.releaseResource()
        if (tencent.isQQInstalled(context)) {
            // Login starts only when no valid session exists. context must be an Activity, or the
            // cast throws.
            if (!tencent.isSessionValid) {
                tencent.login(context as Activity, "", callback, false)
            }
        } else {
            ToastUtils.showShort("您的设备没有安装QQ客户端")
        }
    }

    fun callWxLogin(context: Context) {
        val wxApi = WXAPIFactory.createWXAPI(
            context,
            "YOUR_WECHAT_APP_ID"
        )
        if (wxApi.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wx_login"
            wxApi.sendReq(req)
        } else {
            ToastUtils.showShort("您的设备没有安装微信客户端")
        }
    }

}
