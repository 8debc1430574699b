package com.dalrotia.client.ui.module_huainan_help

import android.app.Activity
import android.os.Bundle
import com.brineno.guanhuaiclient.entity.DisclosureEntity
import com.brineno.guanhuaiclient.entity.ShareEntity
import com.dalrotia.client.ext.onAudioClicked

/**
 * Plays the audio of a share ("shareDetail") or a disclosure ("disclosureDetail") on the audio
 * player screen and closes.
 */
class AudioPlayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val share = intent.getSerializableExtra("shareDetail") as? ShareEntity
        val disclosure = intent.getSerializableExtra("disclosureDetail") as? DisclosureEntity
        onAudioClicked(share?.shareFiles ?: disclosure?.disclosureFiles ?: "")
        finish()
    }
}
