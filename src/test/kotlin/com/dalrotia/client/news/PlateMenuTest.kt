package com.dalrotia.client.news

import android.content.Intent
import com.dalrotia.client.ui.module_main.PlateMenuActivity
import com.dalrotia.client.ui.modules_news.fragment.OneNewsC5Fragment
import com.dalrotia.client.ui.widgets.fragment.TabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A plate opened full screen: a column zone with a tab per column, or a channel's news list. */
@RunWith(RobolectricTestRunner::class)
class PlateMenuTest : NewsTestBase() {

    private fun open(channelType: String): PlateMenuActivity {
        val intent = Intent(app, PlateMenuActivity::class.java)
            .putExtra("channelId", "102").putExtra("channelType", channelType).putExtra("title", "本地")
        return Robolectric.buildActivity(PlateMenuActivity::class.java, intent).setup().get()
    }

    @Test
    fun aColumnZoneShowsOneTabPerColumn() {
        val plate = open("C5")
        waitForHit("/api/app/cmsPlateSection/getAllColumn") { it.query()?.contains("channelId=102") == true }
        waitUntil("column tabs") {
            findFragment<OneNewsC5Fragment>(plate.supportFragmentManager)?.binding?.channelsTabLayout?.tabCount == 2
        }
        assertEquals("本地", plate.binding.titleBar.tvTitle.text.toString())
    }

    @Test
    fun anyOtherChannelShowsItsNewsList() {
        val plate = open("C2")
        waitForHit("/api/app/cmsPlateSection/AppGetListForNew") { it.query()?.contains("channelId=102") == true }
        assertNotNull(findFragment<TabFragment>(plate.supportFragmentManager))
    }
}
