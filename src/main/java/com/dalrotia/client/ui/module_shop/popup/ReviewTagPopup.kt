/*
 * Bottom sheet with a single switch that reports each on or off change to onChanged, plus a close
 * icon that dismisses it.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.widget.ImageView

import com.google.android.material.switchmaterial.SwitchMaterial
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat

/**
 * 评价标签弹窗
 */
class ReviewTagPopup(
    context: Context,
    private val isAiInitial: Boolean,
    private val onChanged: (Boolean) -> Unit
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        val switchMaterial: SwitchMaterial = findViewById(R.id.switch_ai)
        val ivClose: ImageView = findViewById(R.id.iv_close)

        // The initial state is set before the listener is attached, so restoring isAiInitial does
        // not call onChanged.
        switchMaterial.isChecked = isAiInitial
        switchMaterial.setOnCheckedChangeListener { _, b  ->
            onChanged( b )
        }

        ivClose.clickNoRepeat {
            dismiss()
        }

    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_review_tag
    }

}
