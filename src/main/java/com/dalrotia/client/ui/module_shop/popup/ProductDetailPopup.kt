/*
 * Displays a product's parameters as key/value rows in a bottom sheet that the ok button closes.
 * The list given to the constructor is loaded into the adapter once, in onCreate, and each row
 * hides its divider only when it is the last row.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.ShopParamEntity
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemProductDetailBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

@SuppressLint("ViewConstructor")
class ProductDetailPopup(
    context: Context,
    private val productParamList: ArrayList<ShopParamEntity>
) : BottomPopupView(context) {
    private val mAdapter = object : BindingQuickAdapter<ShopParamEntity, ItemProductDetailBinding>() {

        override fun convert(
            holder: BindingHolder<ItemProductDetailBinding>,
            item: ShopParamEntity,
        ) {
            holder.binding.apply {
                textKey.text = item.key
                textValue.text = item.value
                // 最后一项不显示分隔线
                if (holder.adapterPosition == itemCount - 1) {
                    // With three parameters, positions 0 and 1 show the divider and position 2
                    // hides it; the else branch restores it on rows reused from the last position.
                    textLine.visibility = View.GONE
                } else {
                    textLine.visibility = View.VISIBLE
                }
            }
        }
    }
    override fun getImplLayoutId(): Int = R.layout.popup_product_detail

    /**
     * Same cap as the cart sheet: screen height minus 30dp converted to pixels.
     */
    override fun getMaxHeight(): Int {
        //限制PopupView的最大高度
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }


    override fun onCreate() {
        super.onCreate()
        // findViewById with !! throws here if the layout lacks ok or rv_product.
        val ok = findViewById<ImageView>(R.id.ok)!!
        ok.clickNoRepeat {
            dismiss()
        }
        val rvProduct = findViewById<RecyclerView>(R.id.rv_product)!!
        rvProduct.adapter = mAdapter
        mAdapter.setList(productParamList)
    }

}
