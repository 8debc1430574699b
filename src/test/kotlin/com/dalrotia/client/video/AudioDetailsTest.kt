/*
 * Opens the audio details screen for item 6201 as a signed-in user. It checks that the details
 * answer sets the title and starts the player on its audioUrl, and that tapping like sends a
 * ThumbsUp request naming the item. logIn comes first so that the like is sent on behalf of a
 * signed-in user.
 */
package com.dalrotia.client.video

import android.content.Intent
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.ui.module_audio.OneNewsAudioDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An audio item opened from a news list: it plays, and a signed-in listener likes it. */
@RunWith(RobolectricTestRunner::class)
class AudioDetailsTest : VideoTestBase() {

    @Test
    fun anAudioItemPlaysAndIsLiked() {
        logIn()
        standIn.answer("portal.example", "/api/product/cmsContent/getContentDetailsForMove",
            """{"code":0,"msg":"ok","data":{"id":6201,"contId":6201,"dataObjId":4,"title":"晨间新闻播报","origin":"融媒体中心","audioUrl":"https://media.example/audio/6201.mp3","domains":[]}}""")
        val audio = Robolectric.buildActivity(
            OneNewsAudioDetailsActivity::class.java,
            Intent(app, OneNewsAudioDetailsActivity::class.java).putExtra("contId", "6201").putExtra("dataObjId", "4")
        ).setup().get()
        // The wait matches on a body that contains 6201, so a details request for another item
        // does not satisfy it.
        waitForHit("/api/product/cmsContent/getContentDetailsForMove") { it.body()!!.contains("6201") }
        waitUntil("title") { audio.binding.tvTitle.text.toString() == "晨间新闻播报" }
        assertEquals("https://media.example/audio/6201.mp3", audio.binding.videoPlayer.dataSource)
        assertEquals(PlayerState.STATE_START, audio.binding.videoPlayer.playerState)

        audio.binding.ivLike.performClick()
        // The like request body must also name 6201, which ties the like to the shown item.
        waitForHit("/api/app/ContentOperate/ThumbsUp") { it.body()!!.contains("6201") }
    }
}
