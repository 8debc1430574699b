package com.dalrotia.client.video

import androidx.fragment.app.FragmentActivity
import com.dalrotia.client.ui.module_live.fragment.OneNewsLiveLineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The live tab: the lines on air now, the broadcast notices first. */
@RunWith(RobolectricTestRunner::class)
class LiveLineTest : VideoTestBase() {

    @Test
    fun theLiveTabListsTheLinesOnAir() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = screen.get()
        val fragment = OneNewsLiveLineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitForHit("/api/live-api/live/getRealTimeStream") { it.query()!!.contains("pageNum=1") }
        // Five fixed notices come ahead of the server's two lines on a refresh.
        waitUntil("lines") { fragment.binding.rvTopicItem.adapter!!.itemCount == 7 }
        assertEquals(7, fragment.binding.rvTopicItem.adapter!!.itemCount)
        screen.destroy() // as a user leaves: the fragment's poll stops with it, not to reach later tests' servers
    }
}
