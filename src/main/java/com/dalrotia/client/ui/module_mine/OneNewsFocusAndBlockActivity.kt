/*
 * Screen with two tabs, each an OneNewsMyFocusFragment told apart only by its "page_type"
 * argument. initView hides the title icons and sets a white background. loadData builds the titles
 * and fragments in matching order and gives both lists to tabLayout.setViewPager. loadData appends
 * without clearing, so each call adds two more tabs.
 */
package com.dalrotia.client.ui.module_mine

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsFocusAndBlockBinding
import com.dalrotia.client.ui.module_interaction.socialCircle.OneNewsMyFocusFragment

class OneNewsFocusAndBlockActivity :
    BaseActivity<OneNewsFocusAndBlockPresenter, ActivityOneNewsFocusAndBlockBinding>(),
    OneNewsFocusAndBlockView {

    /**
     * Indexes match titleList, so entry i pairs with title i.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    override fun initVariable() {

    }

    override fun initView() {
        with(binding) {
            titleBar.ivMore.visibility = View.GONE
            titleBar.ivTitle.visibility = View.GONE
            root.background = ColorDrawable(
                Color.parseColor("#FFFFFF")
            )
        }
    }

    override fun loadData() {

        titleList.add("关注")
        titleList.add("拉黑")
        fragmentList.add(OneNewsMyFocusFragment().apply {
            arguments = Bundle().apply {
                // page_type 1 goes with the first title and page_type 2 with the second; the
                // fragment reads this to choose its list.
                putInt("page_type", 1)
            }
        })
        fragmentList.add(OneNewsMyFocusFragment().apply {
            arguments = Bundle().apply {
                putInt("page_type", 2)
            }
        })
        binding.tabLayout.setViewPager(
            binding.vp,
            titleList.toTypedArray(),
            fragmentList,
            supportFragmentManager
        )
        // Opens on the first tab.
        binding.vp.currentItem = 0

    }
}
