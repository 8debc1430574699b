/*
 * Binds the category rows of the point-of-sale screen and marks the selected row with a background
 * drawable. A click clears every selection through the activity, stores the category id, marks the
 * tapped row, loads that category's products and redraws the whole list.
 */
package com.dalrotia.client.ui.module_pos

import com.brineno.guanhuaiclient.entity.OneShopCategoryEntity
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemPosProductCategoryListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class CategoryAdapter(private val activity: OneNewsPosMainActivity) :
    BindingQuickAdapter<OneShopCategoryEntity, ItemPosProductCategoryListBinding>() {
    override fun convert(
        holder: BindingHolder<ItemPosProductCategoryListBinding>,
        item: OneShopCategoryEntity
    ) {
        if (item.isSelect) {
            holder.binding.root.setBackgroundResource(R.drawable.bg_pos_product_category)
        } else {
            holder.binding.root.background = null
        }
        holder.binding.categoryText.text = item.name
        holder.binding.root.clickNoRepeat {
            // Clear first, so the tapped row is the only one selected after the redraw.
            activity.clearLeftSelectState()
            // The id must be non-null here, because !! throws on null.
            activity.curProductCategoryId = item.id!!
            item.isSelect = true
            activity.loadCategoryProducts()
            notifyDataSetChanged()
        }
    }
}
