/*
 * Shows a shop's home page: the shop id comes from the launching intent, a detail request fills
 * the header image and name, and a second request builds the shop's home layout and appends it to
 * the root view. The second request is issued from inside the first request's callback, so the two
 * always run in that order. The name, logo, address and phone cached from the detail response are
 * the values the header click forwards to the name-detail screen.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ShopHomeFragmentBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_shop.fragment.ShopHomePresenter

class OneNewsOneShopHomeActivity : BaseActivity<ShopHomePresenter, ShopHomeFragmentBinding>(), OneNewsOneShopDetailView {

    /**
     * Null when the intent carries no "shop_id" extra; loadData then sends an empty string to both
     * requests.
     */
    private var shopId: String? = ""
    /**
     * These four stay empty strings until the detail response arrives, so a header click before
     * then forwards empty values.
     */
    private var shopName: String? = ""
    private var shopLogo: String? = ""
    private var shopAddress: String? = ""
    private var shopPhone: String? = ""

    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")
    }

    override fun initView() {
        val root = binding.root
        root.background = ColorDrawable(Color.parseColor("#EFEFEF"))

        // Forwards whatever shop fields are cached at click time to the name-detail page.
        binding.linearLayout24.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopNameDetailActivity")
                .withString("shopName", shopName)
                .withString("shopLogo", shopLogo)
                .withString("shopAddress", shopAddress)
                .withString("shopPhone", shopPhone)
                .withLogin()
                .navigation()
        }

    }

    override fun loadData() {
        showPopupLoading()
        mPresenter?.loadShopDetail(shopId ?: ""){ result ->
            if (result.shopDetails != null) {
                shopName = result.shopDetails.name
                shopAddress = result.shopDetails.addr
                shopPhone = result.shopDetails.mobile
                // A missing logo becomes an empty string, so once details have loaded the
                // forwarded logo is never null.
                shopLogo = result.shopDetails.logo ?: ""

                GlideEngine.instance.loadRoundedPhoto(this@OneNewsOneShopHomeActivity,result.shopDetails.logo ?: "", binding.image, 10)

                binding.name.text = result.shopDetails.name
            }
            // This inner result shadows the detail result above and holds the home-layout data.
            mPresenter?.getShopHome( shopId ?: ""){ result ->
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // A null widget adds nothing to the page; otherwise its first child's background
                // is cleared so the #EFEFEF root colour shows through.
                val uiWidget = UiWidgetFactory.getUiWidget(this, result, null)
                uiWidget?.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)
                uiWidget?.let { binding.root.addView(it, layoutParams) }
            }
        }
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dismissLoad() {
        asLoading.dismiss()
    }
}
