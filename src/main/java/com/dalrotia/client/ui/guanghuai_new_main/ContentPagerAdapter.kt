/*
 * Supplies one fragment per channel tab to a ViewPager2, using the channel id as the stable item
 * id. setTabs replaces the tab list and empties the cache, so fragments are built again for the
 * new tabs. createFragment reuses a cached fragment for an id when it can. It builds the rest
 * through CreateFragmentUtils, except single-column channels, which get an uncached
 * OneNewsColumnFragment.
 */
package com.dalrotia.client.ui.guanghuai_new_main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.ui.modules_news.fragment.OneNewsColumnFragment
import com.dalrotia.client.ui.widgets.PlateMenuType
import com.dalrotia.client.util.CreateFragmentUtils

class ContentPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    // 使用LinkedHashMap保持插入顺序
    private val fragmentCache = LinkedHashMap<Long, Fragment>()

    private var tabs: ArrayList<PlateChannelEntity> = ArrayList()

    fun setTabs(tabs: ArrayList<PlateChannelEntity>) {
        fragmentCache.clear()
        this.tabs.clear()
        this.tabs.addAll(tabs)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int): Long {
        // channelId is parsed as a Long; a missing position or null channelId falls back to the
        // position itself, e.g. position 3 gives id 3.
        return tabs.getOrNull(position)?.channelId?.toLong() ?: position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Lets FragmentStateAdapter keep a saved fragment only while some current tab still maps
        // to its id; the scan is linear over the tabs.
        return tabs.indices.any { getItemId(it) == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val item = tabs[position]
        val itemId = getItemId(position)

        // 优先从缓存获取，避免重复创建
        return fragmentCache.getOrPut(itemId) {
            // 这里根据item.channelType等字段创建不同的Fragment
            if (item.isxq){
                // 单栏目频道的Fragment不放入缓存
                if (item.channelType == PlateMenuType.TYPE_C1.value)
                    // This return leaves createFragment itself from inside the getOrPut lambda, so
                    // nothing is stored in the cache for this id.
                    return OneNewsColumnFragment().apply {
                        arguments = Bundle().apply {
                            putString("channelId", item.channelId)
                            putString("columnId", item.columnId.toString())
                        }
                    }
                else CreateFragmentUtils().createFragment(item)
            }else{
                CreateFragmentUtils().createFragment(item)
            }
        }
    }

    /**
     * 清理缓存
     */
    fun clearCache() {
        fragmentCache.clear()
    }

}
