/*
 * Extension that pairs a ViewPager with this TabLayout through a fragment pager adapter.
 */
package com.dalrotia.client.ui.module_interaction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/** Pages [fragments] in [vp] under these tabs, titled by [titles] in the same order. */
fun TabLayout.init(vp: ViewPager, fragments: List<Fragment>, titles: Array<String>, fm: FragmentManager) {
    // Only the visible page reaches the resumed state. titles needs at least as many entries as
    // fragments, or getPageTitle throws.
    vp.adapter = object : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = fragments.size
        override fun getItem(position: Int) = fragments[position]
        override fun getPageTitle(position: Int) = titles[position]
    }
    setupWithViewPager(vp)
}
