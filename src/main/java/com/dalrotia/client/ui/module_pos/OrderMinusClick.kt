/*
 * Click handler that lowers a cart line's quantity on the POS screen and then redraws the screen
 * through the activity's refreshPage.
 */
package com.dalrotia.client.ui.module_pos

import android.view.View
import com.brineno.guanhuaiclient.entity.PosAddCartEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_pos.popup.PosInputPopup

class OrderMinusClick(
    private val item: PosAddCartEntity,
    private val activity: OneNewsPosMainActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // A weighed item (weigh == 1) is not stepped down; a numeric input popup opens, and
        // OrderMinusWeighListener replaces the quantity with the weight that is entered.
        if (item.weigh == 1) {
            XPopup.Builder(activity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(
                    PosInputPopup(
                        activity,
                        OrderMinusWeighListener(item, activity)
                    )
                ).show()
        } else {
            // A count of 1 removes the line from activity.cartList instead of dropping to 0, while
            // a count of 3 simply becomes 2.
            if (item.quantity > 1) {
                item.quantity -= 1
                activity.refreshPage()
            } else {
                activity.cartList.remove(item)
                activity.refreshPage()
            }
        }
    }
}
