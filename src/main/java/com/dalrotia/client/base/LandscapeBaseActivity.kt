package com.dalrotia.client.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.viewbinding.ViewBinding

/** Base of the screens that run in landscape, such as the POS cashier. */
abstract class LandscapeBaseActivity<P : BasePresenter<*>?, VB : ViewBinding> : BaseActivity<P, VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        super.onCreate(savedInstanceState)
    }
}
