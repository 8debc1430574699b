package com.dalrotia.client.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.ui.module_huainan_help.OneNewsNewListFragment
import com.dalrotia.client.ui.module_huainan_help.OneNewsShareListFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsColumnFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsH5NewFragment
import com.dalrotia.client.ui.widgets.PlateMenuType
import com.dalrotia.client.ui.widgets.fragment.TabFragment

/**
 * Builds the fragment that shows a channel, picked by its channelType: one column's list (C1), a
 * web page when the channel has one, the help tab's lists by their chooseStyle (N31 latest, N32
 * latest replies, N33 likes), or else the channel's news list, whose columns (C5) its host
 * switches with TabFragment.updateData.
 */
class CreateFragmentUtils {

    fun createFragment(plateChannelEntity: PlateChannelEntity): Fragment {
        val args = Bundle()
        args.putString("channelId", plateChannelEntity.channelId)
        args.putString("channelType", plateChannelEntity.channelType)
        plateChannelEntity.columnId?.let { args.putString("columnId", it.toString()) }
        val fragment: Fragment = when {
            plateChannelEntity.channelType == PlateMenuType.TYPE_C1.value -> OneNewsColumnFragment()
            !plateChannelEntity.channelH5.isNullOrEmpty() -> {
                args.putString("channelH5", plateChannelEntity.channelH5)
                OneNewsH5NewFragment()
            }
            plateChannelEntity.chooseStyle == "N31" -> OneNewsNewListFragment()
            plateChannelEntity.chooseStyle == "N32" -> OneNewsNewListFragment().also { args.putString("type", "RECENT_RESPONSES") }
            plateChannelEntity.chooseStyle == "N33" -> OneNewsShareListFragment()
            else -> TabFragment()
        }
        fragment.arguments = args
        return fragment
    }

    /** Reloads the channel's fragment when the user taps its home tab again. */
    fun fragmentAutoRefresh(plateChannelEntity: PlateChannelEntity, fragment: Fragment) {
        if (fragment is TabFragment) fragment.autoRefresh()
    }
}
