/*
 * Makes the launch screen's window full screen before BaseActivity sets up its content.
 */
package com.dalrotia.client.base

import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding

/** Base of the launch screen: a full-screen [BaseActivity]. */
abstract class SplashBaseActivity<P : BasePresenter<*>?, VB : ViewBinding> : BaseActivity<P, VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate, so the window is already full screen when
        // BaseActivity calls setContentView.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }
}
