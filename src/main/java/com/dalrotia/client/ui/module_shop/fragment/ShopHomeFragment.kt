/*
 * Builds the shop home page from presenter data. initVariable reads the shop id, and loadData asks
 * the presenter for that shop's content. The widget built from that content is appended onto a
 * grey root.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout

import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ShopHomeFragmentBinding
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopDetailView
import com.dalrotia.client.ui.widgets.BaseWidget

class ShopHomeFragment : BaseFragment<ShopHomePresenter, ShopHomeFragmentBinding>(),OneNewsOneShopDetailView {
 private var shopId: String? = null

    override fun initVariable() {
        shopId = arguments?.getString("shopId")
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
    }

    override fun loadData() {
        // A missing id is sent as an empty string, and a null presenter means nothing loads. Each
        // callback appends another widget without removing earlier ones.
        mPresenter?.getShopHome(shopId?:""){
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val uiWidget: BaseWidget<*>? = UiWidgetFactory.getUiWidget(requireContext(), it, null)
            // Clearing the first child's background lets the #EFEFEF root show through.
            uiWidget?.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)
            uiWidget?.let { v-> binding.root.addView(v,params) }
        }
    }

    override fun dismissLoad() {

    }
}
