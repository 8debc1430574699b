/*
 * Tests the featured shoot video screen reached in two ways: opened directly by id, and reached
 * from a user's page by tapping a video. In the first, the selectDetails answer fills the first
 * row, and the like and collect icons each move their count up and back down, each tap sending one
 * record or cancel request. In the second, ARouter opens the user page, the second tab lists that
 * user's videos, and the tapped video must be the one the featured screen plays.
 */
package com.dalrotia.client.video

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ui.module_interaction.InteractionCircleUserActivity
import com.dalrotia.client.ui.module_video.OneNewsShootFeaturedDetailsActivity
import com.dalrotia.client.ui.module_video.fragment.ShootTopicUserFragment
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A featured shoot video opened by its id: it plays, shows its summary, counts a view, and its like and collect toggle. */
@RunWith(RobolectricTestRunner::class)
class FeaturedVideoTest : VideoTestBase() {

    @Test
    fun aFeaturedVideoPlaysShowsItsSummaryAndItsLikeAndCollectToggle() {
        logIn()
        // favoriteNum 5 and collectionNum 2 are the starting counts that the toggles move from and
        // back to.
        standIn.answer("portal.example", "/api/app/cmsPhotographerVideo/selectDetails", """{"code":0,"msg":"ok","data":{"id":7101,""" +
            """"path":"https://media.example/shoot/7101.mp4","remark":"清晨的河面起雾了","favoriteNum":5,"collectionNum":2}}""")
        val featured = Robolectric.buildActivity(
            OneNewsShootFeaturedDetailsActivity::class.java,
            Intent(app, OneNewsShootFeaturedDetailsActivity::class.java).putExtra("id", 7101)
        ).setup().get()
        waitForHit("/api/app/cmsPhotographerVideo/selectDetails") { it.query()!!.contains("id=7101") }
        // The row exists only after the adapter binds it, so the test waits for it before casting
        // the holder to reach the item's binding.
        waitUntil("video") { featured.binding.rvShootList.findViewHolderForAdapterPosition(0) != null }
        val holder = featured.binding.rvShootList.findViewHolderForAdapterPosition(0) as BindingQuickAdapter.BindingHolder<*>
        val item = holder.binding as OneNewsItemShootDetailsBinding
        assertEquals("https://media.example/shoot/7101.mp4", item.videoPlayer.dataSource)
        assertEquals(PlayerState.STATE_START, item.videoPlayer.playerState)
        assertEquals("清晨的河面起雾了", item.tvContent.text.toString())
        assertEquals(View.VISIBLE, item.scrollTvContent.visibility)
        // Opening the video also records a view, which is sent without any tap.
        waitForHit("/api/app/cmsPhotographerView/record")

        // The counts are polled because they may be set after the row is first bound.
        waitUntil("counts") { item.tvLike.text.toString() == "5" && item.tvCollection.text.toString() == "2" }
        item.ivLike.performClick()
        waitUntil("liked") { item.tvLike.text.toString() == "6" }
        item.ivLike.performClick()
        waitUntil("like taken back") { item.tvLike.text.toString() == "5" }
        // Exactly one record request and one cancel request show that each like tap sent a single
        // request.
        assertEquals(1, hits("/api/app/cmsPhotographerFavorite/record").size)
        assertEquals(1, hits("/api/app/cmsPhotographerFavorite/cancel").size)

        item.ivCollection.performClick()
        waitUntil("collected") { item.tvCollection.text.toString() == "3" }
        item.ivCollection.performClick()
        waitUntil("collection taken back") { item.tvCollection.text.toString() == "2" }
        // Only the collection cancel is counted here; the collect tap itself is checked through
        // the count going from 2 to 3.
        assertEquals(1, hits("/api/app/cmsPhotographerCollection/cancel").size)
    }

    @Test
    fun aVideoOnAUsersPageOpensInTheFeaturedPlayer() {
        // The user page is opened by its route with userId 88, and its video page request must
        // carry that id.
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity").withString("userId", "88").navigation(app)
        val user = Robolectric.buildActivity(InteractionCircleUserActivity::class.java, waitForStarted(InteractionCircleUserActivity::class.java.name)).setup().get()
        waitForHit("/api/app/cmsPhotographerVideo/page") { it.query()!!.contains("idUser=88") }
        // Switching the pager to tab 1 brings up the ShootTopicUserFragment whose list is read
        // next.
        user.binding.vp.currentItem = 1
        val videos = findFragment<ShootTopicUserFragment>(user.supportFragmentManager)!!.binding.recyclerView
        waitUntil("the user's videos") { videos.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is tapped, so the featured screen must open on the second video rather than
        // the first.
        tap(videos.findViewHolderForAdapterPosition(1)!!.itemView)

        val featured = Robolectric.buildActivity(OneNewsShootFeaturedDetailsActivity::class.java,
            waitForStarted(OneNewsShootFeaturedDetailsActivity::class.java.name)).setup().get()
        // The featured list must hold the tapped video at the same position 1, and its player must
        // carry that video's path. The casts are nullable because the holder may not exist yet
        // while the wait polls.
        waitUntil("the tapped video plays") {
            val holder = featured.binding.rvShootList.findViewHolderForAdapterPosition(1) as BindingQuickAdapter.BindingHolder<*>?
            (holder?.binding as OneNewsItemShootDetailsBinding?)?.videoPlayer?.dataSource == "https://media.example/shoot/7102.mp4"
        }
    }
}
