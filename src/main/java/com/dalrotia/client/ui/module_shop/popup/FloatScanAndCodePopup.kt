/*
 * Shows a centred popup with two choices, the personal payment code or starting a scan. Each
 * choice calls its method on the optional listener and then closes the popup. When no listener is
 * given, a tap only closes it.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_shop.listener.ScanAndCodeListener

/**
 * 描述：开始扫码弹窗
 */
class FloatScanAndCodePopup(
    context: Context,
    private val mScanAndCodeListener: ScanAndCodeListener? = null) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        //点击个人收款码
        findViewById<View>(R.id.code_layout)!!.clickNoRepeat{
            mScanAndCodeListener?.ClickCode()
            dismiss()
        }
        //开始扫码
        findViewById<View>(R.id.scan_layout)!!.clickNoRepeat{
            mScanAndCodeListener?.ClickScan()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_scan_and_code
}
