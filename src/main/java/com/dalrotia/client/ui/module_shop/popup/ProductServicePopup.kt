/*
 * Shows a bottom sheet of product service guarantees, with one row per ProductServiceEntity in
 * productParamList showing guaranteeName and guaranteeDesc through mAdapter. onCreate binds the ok
 * button to dismiss, attaches mAdapter to rv_product and only then hands it the list, so rows
 * appear once the popup is created.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.ProductServiceEntity
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemProductDetailBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 商品服务保障
 */
class ProductServicePopup(context: Context, private val productParamList: ArrayList<ProductServiceEntity>) :
    BottomPopupView(context) {

    private val mAdapter =
        object : BindingQuickAdapter<ProductServiceEntity, ItemProductDetailBinding>() {
            override fun convert(
                holder: BindingHolder<ItemProductDetailBinding>,
                item: ProductServiceEntity
            ) {
                val binding = holder.binding
                binding.textKey.text = item.guaranteeName
                binding.textValue.text = item.guaranteeDesc

                // Hides the divider on the last row only: with three items, positions 0 and 1 show
                // it and position 2 hides it. Both branches set visibility because a recycled
                // holder keeps whatever it was last given.
                if (holder.adapterPosition == itemCount - 1) {
                    binding.textLine.visibility = View.GONE
                } else {
                    binding.textLine.visibility = View.VISIBLE
                }
            }
        }

    override fun getMaxHeight(): Int {
        // Caps the sheet at the screen height minus 30dp converted to pixels, so the sheet never
        // reaches the full screen height.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ok)!!
            .clickNoRepeat {
                dismiss()
            }

        val rvProduct = findViewById<RecyclerView>(R.id.rv_product)!!
        rvProduct.adapter = mAdapter

        mAdapter.setList(productParamList)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_product_service_detail
    }

}
