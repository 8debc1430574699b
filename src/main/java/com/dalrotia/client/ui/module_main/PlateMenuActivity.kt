/*
 * Reads channel id, type, H5 value, column value and title from the launching Intent and fills the
 * screen with one fragment chosen by channel type. initVariable must run before initView, which
 * reads the fields it sets. A C5 type gets an OneNewsC5Fragment with channel id and column value
 * as arguments; any other type gets the fragment CreateFragmentUtils builds from a
 * PlateChannelEntity.
 */
package com.dalrotia.client.ui.module_main

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityPlateMenuBinding
import com.dalrotia.client.ui.modules_news.fragment.OneNewsC5Fragment
import com.dalrotia.client.ui.widgets.PlateMenuType
import com.dalrotia.client.util.CreateFragmentUtils

/**
 * 版块入口
 */
class PlateMenuActivity : BaseActivity<PlateMenuPresenter, ActivityPlateMenuBinding>() {

    /**
     * Each field stays null when the Intent lacks that extra; only channelH5 is turned into an
     * empty string, for the entity.
     */
    private var channelId: String? = null
    private var channelType: String? = null
    private var channelH5: String? = null
    private var columnInUrl: String? = null
    private var title: String? = null

    override fun initVariable() {
        channelId = intent.getStringExtra("channelId")
        channelType = intent.getStringExtra("channelType")
        channelH5 = intent.getStringExtra("channelH5")
        columnInUrl = intent.getStringExtra("columnInUrl")
        title = intent.getStringExtra("title")
    }

    override fun initView() {
        with(binding) {
            // The more icon is made INVISIBLE, not GONE, so it keeps its space in the title bar.
            titleBar.ivMore.visibility = View.INVISIBLE
            titleBar.ivTitle.visibility = View.GONE
            titleBar.tvTitle.visibility = View.VISIBLE
            titleBar.tvTitle.text = title
            // 组装 channelEntity

            val channelEntity = PlateChannelEntity(
                337, "", "", channelId, "", 0, "", channelType,
                channelH5 ?: "", "", "", 0, "", "", "", "", 0, "", "",
                0, "", "", false, false, 0
            )

            // Plain string equality, so a null channelType falls through to the else branch.
            if (channelType == PlateMenuType.TYPE_C5.value) {
                val fragment = OneNewsC5Fragment()
                val param = Bundle()
                param.putString("channelId", channelId)
                param.putString("columnInUrl", columnInUrl)
                fragment.arguments = param
                val contentParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                val contentLayout = FrameLayout(this@PlateMenuActivity)
                // The container needs an id before the transaction, because add() places the
                // fragment into the view with that id.
                contentLayout.id = View.generateViewId()
                // commit() runs later on the main thread, so the container added to layout just
                // below is in the view tree by then.
                supportFragmentManager.beginTransaction().add(contentLayout.id, fragment).commit()
                layout.addView(
                    contentLayout,
                    contentParams
                )
            } else {
                val fragment =
                    CreateFragmentUtils().createFragment(channelEntity)
                val contentParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                val contentLayout = FrameLayout(this@PlateMenuActivity)
                contentLayout.id = View.generateViewId()
                supportFragmentManager.beginTransaction().add(contentLayout.id, fragment).commit()
                layout.addView(
                    contentLayout,
                    contentParams
                )
            }

        }
    }

    override fun loadData() {

    }

}
