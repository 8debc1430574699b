/*
 * Click handler that raises a cart line's quantity: weighed items open a weight-entry popup, and
 * other items gain one unit within the stock limit.
 */
package com.dalrotia.client.ui.module_pos

import android.view.View
import com.brineno.guanhuaiclient.entity.PosAddCartEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_pos.popup.PosInputPopup

class OrderPlusClick(
    private val item: PosAddCartEntity,
    private val activity: OneNewsPosMainActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // A weighed line takes a typed weight through OrderPlusWeighListener rather than a +1
        // step.
        if (item.weigh == 1) {
            XPopup.Builder(activity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(
                    PosInputPopup(
                        activity,
                        OrderPlusWeighListener(item, activity)
                    )
                ).show()
        } else {
            // When isBottomless == 1, the stock check is skipped, so the count can keep growing.
            if (item.isBottomless == 1) {
                item.quantity += 1
                activity.refreshPage()
            } else {
                // Otherwise the count can rise only while it is below stock. For example, with
                // stock 5, a count of 4 becomes 5, and a count of 5 shows the out-of-stock toast.
                if (item.quantity < item.stock) {
                    item.quantity += 1
                    activity.refreshPage()
                } else {
                    activity.mPresenter?.showToastPopup("库存不足，无法加入购物车")
                }
            }
        }
    }
}
