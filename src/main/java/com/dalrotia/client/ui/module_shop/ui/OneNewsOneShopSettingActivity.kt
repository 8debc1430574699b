/*
 * Static settings screen with a white background and a "设置" title. Its only action routes the
 * password row through ARouter to the path "/MODULE_SHOP/OneNewsOneShopPwdSettingActivity". Both
 * initVariable and loadData are empty, so nothing is fetched and the presenter goes unused.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopSettingBinding

class OneNewsOneShopSettingActivity : BaseActivity<OneNewsOneShopSettingPresenter, ActivityOneNewsOneShopSettingBinding>(), OneNewsOneShopSettingView {


    override fun initVariable() {}
    override fun loadData() {}

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.titleBar.tvTitle.text = "设置"


        binding.layoutPwd.setOnClickListener {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPwdSettingActivity").navigation()
        }
    }


}
