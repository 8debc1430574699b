/*
 * Builds a screen with a recoloured title bar and two tabs, each backed by a fragment that is told
 * which list to show through a "type" argument. initView styles the title bar, and loadData fills
 * the title and fragment lists in matching order and then binds them to the pager through the tab
 * layout.
 */
package com.dalrotia.client.ui.module_huainan_help

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsHuaiNanMyQuestionBinding
import java.util.ArrayList

class OneNewsHuaiNanMyQuestionActivity :
    BaseActivity<OneNewsHuaiNanMyQuestionPresenter, ActivityOneNewsHuaiNanMyQuestionBinding>(),
    OneNewsHuaiNanMyQuestionView {

    override fun initVariable() {
    }

    override fun initView() {
        binding.titleBar.ivTitle.visibility = View.GONE
        // Sets the title-bar background, tints the back icon white, and hides the image title and
        // the more area.
        binding.titleBar.root.setBackgroundColor(Color.parseColor("#0142e1"))
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = "我的留言"

        binding.titleBar.tvTitle.setTextColor(Color.WHITE)
        binding.titleBar.ivBack.imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        binding.titleBar.llMore.visibility = View.GONE
    }

    /**
     * Titles and fragments are added at the same indices, so tab i shows titleList[i] over
     * fragmentList[i]. Neither list is cleared, so calling this again would append duplicates.
     */
    override fun loadData() {
        titleList.add("曝光爆料")
        titleList.add("我的点赞")
        fragmentList.add(OneNewsNewListFragment().apply {
            arguments = Bundle().apply {
                putString("type","MY_QUESTION")
            }
        })
        fragmentList.add(OneNewsShareListFragment().apply {
            arguments = Bundle().apply {
                putString("type","MY_SHARE")
            }
        })
        binding.vp.offscreenPageLimit = 0
        binding.tabLayout.setViewPager(binding.vp, titleList.toTypedArray(), fragmentList, supportFragmentManager)
        binding.vp.currentItem = 0
    }

    /**
     * These are initialised when the object is built, so they are ready before loadData runs.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()









}
