/*
 * Shows a shop list in a popup attached to another view and reports which shop the user taps.
 * onCreate binds the adapter to the rv_list RecyclerView and loads the constructor list into it.
 * Each row shows the shop name with its select image hidden. A tap passes that shop's shopId to
 * the listener and closes the popup.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.ShopInfoItem
import com.lxj.xpopup.core.AttachPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemB2bShopListBinding
import com.dalrotia.client.ui.module_shop.listener.ChangeShopListener
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 描述：切换店铺弹窗
 */
class ChangerB2bShopPopup(
    context: Context,
    val list :  ArrayList<ShopInfoItem>,
    val mChangeShopListener: ChangeShopListener) : AttachPopupView(context) {
    private val mAdapter =
        object : BindingQuickAdapter<ShopInfoItem, ItemB2bShopListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemB2bShopListBinding>,
                item: ShopInfoItem
            ) {
                val view = holder.binding
                view.shopName.setText(item.name)
                // The select image is hidden on every row, since no row is marked as the current
                // one.
                view.selectImg.visibility = View.GONE
                // the last item hides its divider line
                if (holder.layoutPosition == list.size - 1) {
                    view.line.visibility = View.INVISIBLE
                } else {
                    // Rows are recycled, so the divider is shown again here; otherwise a reused
                    // last-row view would keep it hidden.
                    view.line.visibility = View.VISIBLE
                }
                view.root.setOnClickListener{
                    mChangeShopListener.selectShopId(item.shopId)
                    dismiss()
                }

            }



        }
    override fun onCreate() {
        super.onCreate()
        // This throws if popup_b2b_shop_change has no rv_list view; views are looked up only after
        // super.onCreate.
        val rvList = findViewById<RecyclerView>(R.id.rv_list)!!
        rvList.adapter = mAdapter
        mAdapter.setList(list)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_b2b_shop_change
}
