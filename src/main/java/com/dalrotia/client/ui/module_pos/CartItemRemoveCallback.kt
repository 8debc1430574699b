/*
 * Click handler that drops one cart entry from the activity's cartList, then calls refreshPage so
 * the screen shows the shorter list.
 */
package com.dalrotia.client.ui.module_pos

import android.view.View
import com.brineno.guanhuaiclient.entity.PosAddCartEntity

internal class CartItemRemoveCallback(
    private val activity: OneNewsPosMainActivity,
    private val item: PosAddCartEntity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.cartList.remove(item)
        activity.refreshPage()
    }
}
