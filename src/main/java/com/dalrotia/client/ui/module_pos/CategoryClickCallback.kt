/*
 * Click handler that switches category the same way the adapter's row click does: clear the
 * selection, store the id, mark this item, load its products and redraw the adapter.
 */
package com.dalrotia.client.ui.module_pos

import android.view.View
import com.brineno.guanhuaiclient.entity.OneShopCategoryEntity

internal class CategoryClickCallback(
    private val activity: OneNewsPosMainActivity,
    private val item: OneShopCategoryEntity,
    private val adapter: CategoryAdapter,
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.clearLeftSelectState()
        activity.curProductCategoryId = item.id!!
        item.isSelect = true
        activity.loadCategoryProducts()
        adapter.notifyDataSetChanged()
    }
}
