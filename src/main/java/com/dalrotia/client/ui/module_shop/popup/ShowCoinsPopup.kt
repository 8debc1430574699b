/*
 * Shows an attached popup list of virtual coin configs, where picking a row broadcasts the choice
 * and closes the popup. onCreate attaches mAdapter to rv_product and passes it list, and each row
 * shows only the config's name.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.brineno.guanhuaiclient.entity.SelectCoinEvent
import com.brineno.guanhuaiclient.entity.VirtualCoinConfig
import com.lxj.xpopup.core.AttachPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemTextviewBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.EventBus

/**
 * 选择虚拟币弹窗
 */
class ShowCoinsPopup(context: Context, val list : ArrayList<VirtualCoinConfig>) : AttachPopupView(context) {

    private val mAdapter =
        object : BindingQuickAdapter<VirtualCoinConfig, ItemTextviewBinding>() {
            override fun convert(
                holder: BindingHolder<ItemTextviewBinding>,
                item: VirtualCoinConfig
            ) {
                val binding = holder.binding
                binding.root.text = item.name
                // Posts a SelectCoinEvent carrying this item on the default EventBus, so the
                // choice reaches only the subscribers registered there. The popup returns nothing
                // itself and dismisses right after posting.
                binding.root.clickNoRepeat {
                    EventBus.getDefault().post(SelectCoinEvent(item))
                    dismiss()
                }
            }
        }

    override fun onCreate() {
        super.onCreate()
        val rvProduct = findViewById<RecyclerView>(R.id.rv_product)!!
        rvProduct.adapter = mAdapter

        mAdapter.setList(list)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_show_coins
    }

}
