/*
 * Shows the user's coupons in three tabs, each backed by its own ShopCouponFragment that receives
 * its status through a "status" argument. loadData builds the title list and the fragment list in
 * the same loop order, so tab i pairs with fragment i, then hands both to the tab layout bound to
 * the view pager.
 */
package com.dalrotia.client.ui.module_shop.ui.coupon

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopCouponBinding
import com.dalrotia.client.ui.module_shop.fragment.ShopCouponFragment

class OneNewsOneShopCouponActivity : BaseActivity<OneNewsOneShopCouponPresenter, ActivityOneNewsOneShopCouponBinding>(),
    OneNewsOneShopCouponView {

    private var position: Int? = 0
    private var mOrderType: Int? = 0
    private var mShopId: Int? = null
    private var mPickupId: Int? = null
    override fun initVariable() {
        // getIntExtra falls back to 0 when an extra is missing, so after this call none of these
        // nullable fields is null.
        position = intent.getIntExtra("position",0)
        mOrderType = intent.getIntExtra("order_type",0)
        mShopId = intent.getIntExtra("shop_id",0)
        mPickupId = intent.getIntExtra("pickup_id",0)
    }


    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"));
        binding.titleBar.tvTitle.text = "我的卡劵"
    }

    override fun loadData() {

        titleList.add("未使用")
        titleList.add("已使用")
        titleList.add("已失效")

        // Tab statuses are 1-based: 1 unused, 2 used, 3 expired
        titleList.forEachIndexed { index, s ->
            val status = index + 1
            // Each fragment gets its own Bundle, so the three tabs never share arguments.
            fragmentList.add( ShopCouponFragment().apply {
                arguments = Bundle().apply {
                    putInt("status",status)
                }
            })
        }


        binding.apply {
            vp.offscreenPageLimit = 0
            // Titles and fragments are passed in the order they were built, so the first tab shows
            // status 1, the second status 2 and the third status 3.
            tabLayout.setViewPager(vp,titleList.toTypedArray(),fragmentList,supportFragmentManager)
            vp.currentItem = 0
        }

    }

    /**
     * These lists start empty when the activity is built and are only appended to, so calling
     * loadData twice would add duplicate tabs.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()
}
