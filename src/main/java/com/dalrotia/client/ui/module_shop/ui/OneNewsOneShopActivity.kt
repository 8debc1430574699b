/*
 * Builds a store home screen once the presenter supplies a store token and media id. loadData asks
 * the presenter to log in by token, and the presenter answers through getStoreTokenAndMediaId.
 * That callback creates two list pages, binds them to the tab layout and pager, and sets click
 * listeners that route to search, user center and shop screens carrying the token. Banner and
 * class widget callbacks append views built by UiWidgetFactory to the top content container.
 */
package com.dalrotia.client.ui.module_shop.ui

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.StoreBannerList
import com.brineno.guanhuaiclient.entity.StoreClassList
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityStoreHomeBinding
import com.dalrotia.client.ext.setTextViewLeftTagDrawable
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_interaction.init
import com.dalrotia.client.ui.module_store.fragment.StoreListFragment

class OneNewsOneShopActivity : BaseActivity<OneNewsOneShopPresenter, ActivityStoreHomeBinding>(), OneNewsOneShopView {

    /**
     * Each getStoreTokenAndMediaId call appends two fragments. Index 0 is the discount ranking
     * page and index 1 is the recently online page, matching tabTitles.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private var mStoreToken = ""
    private var mediaId = ""

    override fun initVariable() {
    }

    override fun initView() {
        setTextViewLeftTagDrawable(this, binding.tvSearch)

    }

    override fun loadData() {
        // The tabs, pages and click listeners are only set up when the presenter calls back
        // getStoreTokenAndMediaId.
        mPresenter?.storeLoginByToken()
    }

    override fun getStoreTokenAndMediaId(mStoreToken: String, mediaId: String) {
        this.mStoreToken = mStoreToken
        this.mediaId = mediaId
        //二级页面
        val discountRankFragment = StoreListFragment()
        val discountRankArgs = Bundle()
        discountRankArgs.putString("store_token", mStoreToken)
        // Page type 1 goes with the first tab title, and the second fragment uses 2.
        discountRankArgs.putInt("page_type", 1)
        discountRankFragment.arguments = discountRankArgs
        mFragmentList.add(discountRankFragment)


        val recentFragment = StoreListFragment()
        val recentArgs = Bundle()
        recentArgs.putString("store_token", mStoreToken)
        recentArgs.putInt("page_type", 2)
        recentFragment.arguments = recentArgs
        mFragmentList.add(recentFragment)

        binding.tvSearch.setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanSearchActivity").withString("store_token", mStoreToken)
                .withString("store_media_id", mediaId).navigation()
        }
        //设置固定下标模式
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.setSelectedTabIndicatorColor(Color.RED)
        //加载页面
        val tabTitles = arrayOf("折扣排行","最近上线")

        // Titles are paired with fragments by position, so mFragmentList and tabTitles must keep
        // the same length and order.
        binding.tabLayout.init(binding.vp, mFragmentList, tabTitles, supportFragmentManager)


        binding.storeMine.setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanUserCenterActivity").withString("store_token", mStoreToken)
                .withString("store_media_id", mediaId).navigation()
        }


        binding.shopIcon.setOnClickListener {
            // Unlike the search and user center routes, this passes only the token and not the
            // media id.
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanMyShopActivity").withString("store_token", mStoreToken).navigation()
        }
    }






    override fun getMiddleBannerData(data: StoreBannerList?) {



    }

    override fun getBannerData(data: BaseWidgetData?) {
        data?.let {
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            // The factory may return null, in which case nothing is added. Its first child gets a
            // transparent background so the container shows through.
            val view = UiWidgetFactory.getUiWidget(this, it, null)
            view?.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)
            view?.let {
                // Each call adds a view after earlier ones in topContent, so banner and class
                // widgets stack in the order their callbacks arrive.
                binding.topContent.addView(view,lp)
            }
        }
    }

    override fun getStoreClassData(data: StoreClassList?) {
    }

    /**
     * Handles the widget form of class data the same way as getBannerData and adds it to the same
     * container.
     */
    override fun getStoreClassData(data: BaseWidgetData?) {
        data?.let {
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val view = UiWidgetFactory.getUiWidget(this, it, null)
            view?.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)
            view?.let {
                binding.topContent.addView(view, lp)
            }
        }
    }
}
