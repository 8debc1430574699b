/*
 * Lays a TabLayout above a ViewPager in a vertical column and passes both, with the fragments and
 * titles, to the init extension that links them.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.dalrotia.client.ui.module_interaction.init
import com.google.android.material.tabs.TabLayout

/** Tabs titled by [titles] over a pager of [fragments], in the same order. */
class TabViewPagerWidget(
    context: Context,
    fragmentManager: FragmentManager,
    fragments: List<Fragment>,
    titles: List<String>
) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        val tabLayout = TabLayout(context)
        // The generated id gives the pager an id of its own, so the fragments shown in it can be
        // added into it.
        val pager = ViewPager(context).apply { id = View.generateViewId() }
        addView(tabLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // titles and fragments are matched by index, so both lists must be in the same order.
        tabLayout.init(pager, fragments, titles.toTypedArray(), fragmentManager)
    }
}
