/*
 * Follows one audio play screen through its lifecycle using Robolectric's controller. setup starts
 * playing the audioUrl extra; pausing and then resuming the activity pauses the player and leaves
 * it paused; a tap on audio_start plays again; and destroy releases it. The player's state is read
 * after each step, so the order of these calls is the test itself.
 */
package com.dalrotia.client.video

import android.content.Intent
import com.android.iplayer.model.PlayerState
import com.dalrotia.client.R
import com.dalrotia.client.player.AudioControllerControl
import com.dalrotia.client.ui.module_audio.OneNewsAudioPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Playing an audio item from its URL, with the audio controller. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayTest : VideoTestBase() {

    @Test
    fun theAudioPlaysPausesWithTheScreenResumesOnPlayAndIsReleasedOnClose() {
        val controller = Robolectric.buildActivity(
            OneNewsAudioPlayActivity::class.java,
            Intent(app, OneNewsAudioPlayActivity::class.java).putExtra("audioUrl", "https://media.example/audio/6201.mp3")
        ).setup()
        val player = controller.get().binding.videoPlayer
        // The screen has to use the audio controller, because the audio_start view tapped below
        // belongs to it.
        assertTrue(player.controller is AudioControllerControl)
        assertEquals("https://media.example/audio/6201.mp3", player.dataSource)
        assertEquals(PlayerState.STATE_START, player.playerState)
        controller.pause()
        assertEquals(PlayerState.STATE_ON_PAUSE, player.playerState)
        controller.resume()
        // Coming back leaves the audio paused until the listener taps play.
        assertEquals(PlayerState.STATE_ON_PAUSE, player.playerState)
        player.findViewById<android.view.View>(R.id.audio_start).performClick()
        assertEquals(PlayerState.STATE_PLAY, player.playerState)
        // pause and stop run before destroy, as they do on a real close, and the player must end
        // in STATE_DESTROY.
        controller.pause().stop().destroy()
        assertEquals(PlayerState.STATE_DESTROY, player.playerState)
    }
}
