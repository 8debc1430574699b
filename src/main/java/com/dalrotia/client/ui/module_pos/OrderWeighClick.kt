/*
 * Click handler on a cart line that opens the numeric input popup, which can be closed by an
 * outside touch or the back button, so that a weight can be entered through OrderWeighListener.
 */
package com.dalrotia.client.ui.module_pos

import android.view.View
import com.brineno.guanhuaiclient.entity.PosAddCartEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_pos.popup.PosInputPopup

class OrderWeighClick(
    private val item: PosAddCartEntity,
    private val activity: OneNewsPosMainActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // A line that is not weighed (weigh != 1) ignores the click entirely.
        if(item.weigh == 1){
            XPopup.Builder(activity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(
                    PosInputPopup(
                        activity,
                        OrderWeighListener(item,activity)
                    )
                ).show()
        }
    }
}
