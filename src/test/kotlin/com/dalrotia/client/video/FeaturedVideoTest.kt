package com.dalrotia.client.video

import android.content.Intent
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ui.module_video.OneNewsShootFeaturedDetailsActivity
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A featured shoot video opened by its id: it plays, counts a view, and its like and collect toggle. */
@RunWith(RobolectricTestRunner::class)
class FeaturedVideoTest : VideoTestBase() {

    @Test
    fun aFeaturedVideoPlaysAndItsLikeAndCollectToggle() {
        logIn()
        val featured = Robolectric.buildActivity(
            OneNewsShootFeaturedDetailsActivity::class.java,
            Intent(app, OneNewsShootFeaturedDetailsActivity::class.java).putExtra("id", 7101)
        ).setup().get()
        waitForHit("/api/app/cmsPhotographerVideo/selectDetails") { it.query()!!.contains("id=7101") }
        waitUntil("video") { featured.binding.rvShootList.findViewHolderForAdapterPosition(0) != null }
        val holder = featured.binding.rvShootList.findViewHolderForAdapterPosition(0) as BindingQuickAdapter.BindingHolder<*>
        val item = holder.binding as OneNewsItemShootDetailsBinding
        assertEquals("https://media.example/shoot/7101.mp4", item.videoPlayer.dataSource)
        assertEquals(PlayerState.STATE_START, item.videoPlayer.playerState)
        waitForHit("/api/app/cmsPhotographerView/record")

        waitUntil("counts") { item.tvLike.text.toString() == "5" && item.tvCollection.text.toString() == "2" }
        item.ivLike.performClick()
        waitUntil("liked") { item.tvLike.text.toString() == "6" }
        item.ivLike.performClick()
        waitUntil("like taken back") { item.tvLike.text.toString() == "5" }
        assertEquals(1, hits("/api/app/cmsPhotographerFavorite/record").size)
        assertEquals(1, hits("/api/app/cmsPhotographerFavorite/cancel").size)

        item.ivCollection.performClick()
        waitUntil("collected") { item.tvCollection.text.toString() == "3" }
        item.ivCollection.performClick()
        waitUntil("collection taken back") { item.tvCollection.text.toString() == "2" }
        assertEquals(1, hits("/api/app/cmsPhotographerCollection/cancel").size)
    }
}
