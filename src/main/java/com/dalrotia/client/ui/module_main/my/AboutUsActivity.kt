/*
 * Builds a mostly static about page. It hides the title bar's more icon and wires the privacy
 * policy and user agreement rows to the out-link screen with sharing turned off. It fills in the
 * app name, version and logo from the installed package, and shows one extra layout only for a
 * single package name.
 */
package com.dalrotia.client.ui.module_main.my

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.ActivityAboutUsBinding

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity<BasePresenter<*>, ActivityAboutUsBinding>() {


    override fun initVariable() {

    }

    override fun initView() {
        binding.titleBar.ivMore.visibility=View.GONE

        // needShare is added with withString, so it arrives as the String "false", not as a
        // Boolean extra.
        binding.flPrivacyPolicy.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "隐私政策")
                .withString("linkUrl", "https://portal.media.example/h5/privacyPolicy/index.html?id=337")
                .withString("needShare", "false")
                .navigation()
        }

        binding.flUserContract.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "用户协议")
                .withString("linkUrl", "https://portal.media.example/h5/contShare/?id=337")
                .withString("needShare", "false")
                .navigation()
        }

        // These three lines use the activity's own packageName property, because the local val
        // below is not yet declared here.
        binding.tvAppName.text = AppUtils.getAppName(packageName)
        binding.tvVersionName.text = AppUtils.getAppVersionName()
        binding.ivAppLogo.setImageDrawable(packageManager.getApplicationLogo(packageName))

        // This local val shadows the activity's packageName only from here on, and it is used
        // solely for the check on the next line.
        val packageName = AppUtils.getAppPackageName()
        if (packageName == "uni.UNI0C74011") {
            binding.yuanLayout.visibility = View.VISIBLE
        }



    }

    override fun loadData() {

    }

}
