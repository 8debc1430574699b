package com.dalrotia.client.util

import android.app.Application
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.dalrotia.client.log.LogAPI

/**
 * The set-up that waits for the user's consent to the privacy contract: the splash calls it once
 * the contract is accepted. The push service's device id is kept as the relId that the shop's
 * voice switch and the mine page bind.
 */
class AppSDKInit {

    fun startInit(application: Application) {
        LogAPI.register(application)
        PushServiceFactory.init(application)
        val pushService = PushServiceFactory.getCloudPushService()
        pushService.register(application, object : CommonCallback {
            override fun onSuccess(response: String?) {
                AppInfoUtils.setRelId(pushService.deviceId)
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {}
        })
    }
}
