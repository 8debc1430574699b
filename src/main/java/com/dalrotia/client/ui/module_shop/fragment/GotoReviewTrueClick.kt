/*
 * Click handler that calls the fragment's gotoReview for this order, passing true as the second
 * argument.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.brineno.guanhuaiclient.entity.OrderDetail

internal class GotoReviewTrueClick(private val fragment: ShopOrderListFragment, private val item: OrderDetail) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.gotoReview(item, true)
    }
}
