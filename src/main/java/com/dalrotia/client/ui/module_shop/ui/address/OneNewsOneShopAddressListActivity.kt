/*
 * Addresses from the presenter fill a plain text list. The chosen address goes back to the opener
 * through EventBus rather than an activity result, and the screen closes straight after posting.
 */
package com.dalrotia.client.ui.module_shop.ui.address

import androidx.recyclerview.widget.LinearLayoutManager
import com.brineno.guanhuaiclient.entity.BusinessSelectAddressEvent
import com.brineno.guanhuaiclient.entity.SelectAddressEvent
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.FragmentSimpleListBinding
import org.greenrobot.eventbus.EventBus

/**
 * 收货地址列表. Opened from an order's address row, a tap picks the address for that order
 * (the business order when pageFrom is "business"); the user centre opens it with is_click false,
 * to look only.
 */
class OneNewsOneShopAddressListActivity :
    BaseActivity<OneNewsOneShopAddressListPresenter, FragmentSimpleListBinding>(),
    OneNewsOneShopAddressListView {

    /**
     * Stays true when the opener passes no is_click extra.
     */
    private var isClick = true
    private var pageFrom: String? = null

    private val adapter = object : BaseQuickAdapter<ShopAddressEntity, BaseViewHolder>(R.layout.item_simple_text) {
        override fun convert(holder: BaseViewHolder, item: ShopAddressEntity) {
            // Two lines per row: name and phone, then province, city, region and detail address.
            holder.setText(R.id.tv_text, "${item.name} ${item.phoneNumber}\n${item.province} ${item.city} ${item.region} ${item.detailAddress}")
        }
    }

    override fun initVariable() {
        isClick = intent.getBooleanExtra("is_click", true)
        // Compared with "business" when an address is picked.
        pageFrom = intent.getStringExtra("pageFrom")
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (!isClick) return@setOnItemClickListener
            val address = adapter.getItem(position)
            EventBus.getDefault().post(
                if (pageFrom == "business") BusinessSelectAddressEvent(address) else SelectAddressEvent(address)
            )
            finish()
        }
    }

    override fun loadData() {
        // Each load replaces the whole list.
        mPresenter?.getAddressList { adapter.setList(it) }
    }
}
