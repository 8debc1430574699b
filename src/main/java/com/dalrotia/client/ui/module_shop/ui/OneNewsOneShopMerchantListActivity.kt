/*
 * Entry-choice screen: it sets the title, and the merchant and pickup-point rows each route
 * through ARouter to their own "my" screen, with withLogin applied before navigation. The screen
 * has no variables to read from the intent and loads no data.
 */
package com.dalrotia.client.ui.module_shop.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopMerchantListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.withLogin

class OneNewsOneShopMerchantListActivity :
    BaseActivity<OneNewsOneShopMerchantListPresenter, ActivityOneShopMerchantListBinding>(),
    OneNewsOneShopMerchantListView {

    override fun initVariable() {

    }

    override fun initView() {

        binding.titleBar.tvTitle.text = "选择入口"

        // The merchant row opens the my-shop screen.
        binding.merchantLayout.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopMyShopActivity")
                .withLogin()
                .navigation()
        }

        // The pickup-point row opens the my-pickup-point screen.
        binding.pickupPointLayout.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopMyPickupPointActivity")
                .withLogin()
                .navigation()
        }

        binding.riderLayout.clickNoRepeat {

        }
    }

    /**
     * Nothing is requested here; the matching presenter declares no methods of its own.
     */
    override fun loadData() {}
}
