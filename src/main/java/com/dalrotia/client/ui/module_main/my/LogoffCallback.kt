package com.dalrotia.client.ui.module_main.my

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The account log-off answer arrives on OkHttp's worker thread; a code 0 ends the login here as a
 * logout does and then runs [success] on the main thread, any other answer shows its message.
 */
class LogoffCallback(private val success: () -> Unit) : OkHttpNet.OkhttpCallback {

    override fun onError(e: Exception) {
        Handler(Looper.getMainLooper()).post { ToastUtils.showShort("网络貌似有些问题，刷新重试") }
    }

    override fun onSuccess(result: String) {
        val json = try {
            JSONObject(result)
        } catch (e: Exception) {
            JSONObject()
        }
        Handler(Looper.getMainLooper()).post {
            if (json.optInt("code", -1) == 0) {
                LoginUtils.clearUserInfo()
                EventBus.getDefault().post(LogoutEvent())
                success()
            } else {
                ToastUtils.showShort(json.optString("msg"))
            }
        }
    }
}
