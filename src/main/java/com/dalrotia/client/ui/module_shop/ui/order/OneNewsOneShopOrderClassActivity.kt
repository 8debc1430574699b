/*
 * Shows the order screen as a tab strip over a ViewPager, with one ShopOrderListFragment per tab.
 * The tab set depends on the "order_type" extra, and each tab title is mapped to a numeric
 * page_type that is passed to its fragment with the shop, order and pickup ids. Selecting a page
 * makes its fragment refresh. A new intent to a running instance jumps to the requested tab and
 * posts OrderRefreshPage on EventBus. The scan button asks for camera permission and keeps a
 * stored flag, so a past denial leads to the app settings instead. initVariable must run before
 * initView and loadData, since both read the fields it fills.
 */
package com.dalrotia.client.ui.module_shop.ui.order

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.OrderRefreshPage
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderClassBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.module_shop.fragment.ShopOrderListFragment
import com.dalrotia.client.util.AppInfoUtils
import org.greenrobot.eventbus.EventBus

class OneNewsOneShopOrderClassActivity :
    BaseActivity<OneNewsOneShopOrderClassPresenter, ActivityOneNewsOneShopOrderClassBinding>(),
    OneNewsOneShopOrderClassView {
    /**
     * Decides both the tab set and whether the header buttons show. Types 1 and 3 add no tabs, so
     * the pager stays empty.
     */
    private var mOrderType: Int? = 0
    private var mPickupId: Int? = null
    private var position: Int? = 0
    private var mShopId: Int? = null
    /**
     * fragmentList and titleList are parallel: tab i shows titleList[i] and fragmentList[i], and
     * onPageSelected indexes fragmentList by the pager position.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()
    override fun initVariable() {
        // getIntExtra falls back to 0, so these nullable fields are never null afterwards. A
        // missing "pickup_id" becomes 0, not null.
        position = intent.getIntExtra("position", 0)
        mOrderType = intent.getIntExtra("order_type", 0)
        mShopId = intent.getIntExtra("shop_id", 0)
        mPickupId = intent.getIntExtra("pickup_id", 0)
    }

    /**
     * setIntent makes later intent reads see the new extras. Only "position" is re-read here; the
     * order type, shop and pickup ids keep their first values.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        binding.vp.currentItem=intent?.getIntExtra("position", 0) ?: 0
        EventBus.getDefault().post(OrderRefreshPage())
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initView() {
        binding.run {
            root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
            tvTitle.text = "订单"
            // Opens the pay-code screen by its ARouter path.
            qrCodeLayout.clickNoRepeat {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayCodeActivity")
                    .navigation()
            }
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Every entry in fragmentList is a ShopOrderListFragment, so each page change
                // reloads the list that became visible.
                override fun onPageSelected(position: Int) {
                    val fragment = fragmentList[position]
                    if (fragment is ShopOrderListFragment) {
                        fragment.refreshData()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            scanLayout.clickNoRepeat {
                // With permission already held, the scanner opens directly. Otherwise a stored
                // flag of 0 means no earlier denial, so a prompt leads to a system request. Any
                // other value offers the settings screen instead.
                if (hasCameraPermissions(this@OneNewsOneShopOrderClassActivity)){
                    ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                }else{
                    if (AppInfoUtils.getCameraPermission()==0){
                        XPopup.Builder(this@OneNewsOneShopOrderClassActivity).asCustom(
                            NormalConfirmPopup(
                                this@OneNewsOneShopOrderClassActivity,
                                "权限提醒",
                                "扫一扫功能需要访问相机功能，是否同意申请权限？",
                                "取消",
                                "确定",
                                object : PopConfirmListener{
                                    override fun onConfirm() {
                                        SoulPermission.getInstance().checkAndRequestPermissions(
                                            Permissions.build(
                                                Manifest.permission.CAMERA
                                            ),
                                            object : CheckRequestPermissionsListener {
                                                override fun onAllPermissionOk(allPermissions: Array<Permission?>) {
                                                    ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                                                }

                                                // Records the refusal, so the next tap takes the
                                                // settings branch rather than asking again.
                                                override fun onPermissionDenied(refusedPermissions: Array<Permission?>) {
                                                    AppInfoUtils.setCameraPermission(1)
                                                }
                                            })
                                    }

                                    // The flag is left unchanged, so the same prompt appears on
                                    // the next tap.
                                    override fun onCancel() {

                                    }

                                }
                            )
                        ).show()
                    }else{
                        XPopup.Builder(this@OneNewsOneShopOrderClassActivity).asCustom(
                            NormalConfirmPopup(
                                this@OneNewsOneShopOrderClassActivity,
                                "权限提醒",
                                "您已经拒绝使用相机权限，是否跳转设置界面打开权限？",
                                "取消",
                                "确定",
                                object : PopConfirmListener{
                                    override fun onConfirm() {
                                        openAppSettings(this@OneNewsOneShopOrderClassActivity)
                                    }

                                    override fun onCancel() {
                                    }

                                }
                            )
                        ).show()
                    }
                }

            }

            // Type 2 hides the pay-code and scan entries. INVISIBLE keeps their space, so the
            // title does not shift; every other type leaves both visible.
            when (mOrderType) {
                1 -> {
                }
                2 -> {
                    qrCodeLayout.visibility = View.INVISIBLE
                    scanLayout.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun loadData() {
        // Type 2 gets five tabs, without the review tab. Types 1 and 3 get none. Any other value,
        // including the default 0, gets six tabs.
        when (mOrderType) {
            1 -> {
            }
            2 -> {
                titleList.add("全部")
                titleList.add("待付款")
                titleList.add("待发货")
                titleList.add("待收货/待使用")
                titleList.add("退款/售后")
            }
            3 -> {
            }
            else -> {
                titleList.add("全部")
                titleList.add("待付款")
                titleList.add("待发货")
                titleList.add("待收货/待使用")
                titleList.add("待评价")
                titleList.add("退款/售后")
            }
        }
        // For the default six tabs, this yields page_types -1, 0, 1, 2, 3, 6 in tab order; for
        // type 2 it yields -1, 0, 1, 2, 6. Any title not listed falls back to -1, the same as the
        // "all" tab.
        titleList.forEach { title->
            // Tab title to the page type passed to the order list
            val type = when (title) {
                "全部" -> {
                    -1
                }
                "待付款" -> {
                    0
                }
                "待发货" -> {
                    1
                }
                "待收货/待使用","待收货" -> {
                    2
                }
                "待评价" -> {
                    3
                }
                "已完成" ->{
                    -2
                }
                "退款/售后" -> {
                    6
                }
                else -> {
                    -1
                }
            }
            // Null ids are sent as 0, so the fragment always receives all four integers.
            fragmentList.add(ShopOrderListFragment().apply {
                val bundle = Bundle()
                bundle.putInt("page_type", type)
                bundle.putInt("shop_id", mShopId?:0)
                bundle.putInt("order_type", mOrderType?:0)
                bundle.putInt("pickup_id", mPickupId?:0)
                arguments = bundle
            })
        }
        binding.run {
            // Runs only after both lists are filled, since the strip pairs titles and fragments by
            // index.
            tabLayout.setViewPager(vp, titleList.toTypedArray(), fragmentList, supportFragmentManager)
            vp.offscreenPageLimit=0
            // The initial tab comes from the launching intent's "position" extra.
            vp.currentItem=position?:0
        }
    }

}
