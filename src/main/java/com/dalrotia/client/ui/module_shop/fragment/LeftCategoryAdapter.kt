/*
 * Each row is painted white when its item is selected and grey otherwise. A tap calls the owning
 * fragment in a fixed order: it clears every selection, stores the item's id as the current
 * category, marks this item, asks the fragment to reload, and then redraws every row.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.graphics.Color
import com.brineno.guanhuaiclient.entity.OneShopCategoryEntity
import com.dalrotia.client.databinding.ItemShopProductCategoryListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * The shop's categories on the left of the product list; a tap shows that category's products.
 */
class LeftCategoryAdapter(private val fragment: ShopProductListFragment) :
    BindingQuickAdapter<OneShopCategoryEntity, ItemShopProductCategoryListBinding>() {
    override fun convert(holder: BindingHolder<ItemShopProductCategoryListBinding>, item: OneShopCategoryEntity) {
        holder.binding.root.setBackgroundColor(if (item.select) Color.WHITE else Color.parseColor("#EFEFEF"))
        holder.binding.categoryText.text = item.name
        holder.binding.root.clickNoRepeat {
            fragment.clearLeftSelectState()
            // A missing id is stored as 0.
            fragment.curProductCategoryId = item.id ?: 0
            item.select = true
            fragment.updateDataByReceiveWay()
            notifyDataSetChanged()
        }
    }
}
