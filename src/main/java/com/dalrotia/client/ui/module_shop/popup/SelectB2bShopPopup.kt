/*
 * Centered dialog for picking one shop. onCreate asks mPresenter to show loading and fetch shops
 * for shopId, and setData fills the rows. Tapping a row stores its shopId and moves the isSelected
 * flag to it. Confirm with a selection routes to the business shop screen with the id and list,
 * then dismisses and finishes the host activity.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.ShopInfoItem
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemB2bShopListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_shop.ui.vip.OneNewsOneShopVipShopPresenter
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class SelectB2bShopPopup(context: Context, val shopId: String, val mPresenter : OneNewsOneShopVipShopPresenter) : CenterPopupView(context) {
    /**
     * Holds the chosen row's shopId. A value of -1 means no row has been picked, and the confirm
     * button checks for that.
     */
    private var selectedShopId: Int = -1
    private val mAdapter =
        object : BindingQuickAdapter<ShopInfoItem, ItemB2bShopListBinding>() {
            override fun convert(holder: BindingHolder<ItemB2bShopListBinding>, item: ShopInfoItem) {
                val binding = holder.binding
                binding.shopName.text = item.name
                if (item.isSelected) {
                    binding.selectImg.setImageResource(R.drawable.shop_selected)
                } else {
                    binding.selectImg.setImageResource(R.drawable.shop_unselected)
                }
                if (holder.layoutPosition == list.size - 1) {
                    binding.line.visibility = View.INVISIBLE
                } else {
                    binding.line.visibility = View.VISIBLE
                }
                // Keeps a single selection: it clears isSelected on every item in list, marks this
                // item and redraws all rows so only the tapped row shows shop_selected. For
                // example, tapping a row with shopId 12 sets selectedShopId to 12, which confirm
                // later sends as the string "12".
                binding.root.setOnClickListener {
                    selectedShopId = item.shopId
                    list.forEach {
                        it.isSelected = false
                    }
                    item.isSelected = true
                    notifyDataSetChanged()
                }

            }
        }

    private val list = ArrayList<ShopInfoItem>()

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_list)!!.adapter = mAdapter
        findViewById<View>(R.id.tv_cancel)!!.clickNoRepeat {
            dismiss()
        }
        findViewById<View>(R.id.tv_confirm)!!.clickNoRepeat {
            if (selectedShopId < 0) {
                ToastUtils.showShort("请选择店铺")
            } else {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopBusinessShopActivity")
                    .withString("shop_id", selectedShopId.toString())
                    .withSerializable("list", list).navigation()
                // After navigating, the popup dismisses itself and finishes its host. The cast
                // below requires the popup's context to be an Activity.
                dismiss()
                (context as Activity).finish()
            }
        }

        mPresenter.showPopupLoading()
        mPresenter.getShopList(shopId)
    }


    fun setData(data: ArrayList<ShopInfoItem>) {
        // An empty result shows the empty layout and leaves list untouched. No row can then be
        // selected, so confirm keeps showing the toast.
        if (data.isEmpty()) {
            mAdapter.setList(ArrayList())
            mAdapter.setEmptyView(R.layout._loading_store_layout_empty)
        } else {
            mAdapter.setList(data)
            list.addAll(data)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_b2b_shop_select
    }

}
