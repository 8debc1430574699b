package com.dalrotia.client.util

import android.app.Application
import com.dalrotia.client.log.LogAPI

/**
 * The set-up that waits for the user's consent to the privacy contract: the splash calls it once
 * the contract is accepted.
 */
class AppSDKInit {

    fun startInit(application: Application) {
        LogAPI.register(application)
    }
}
