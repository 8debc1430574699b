package com.dalrotia.client.ui.popup.page

import com.android.iplayer.model.PlayerState

/**
 * Player events passed on by the app's player setups (IPlayerConfig).
 */
interface PlayerListener {
    fun onPlayerState(state: PlayerState, message: String) {}

    fun onVideoSizeChanged(width: Int, height: Int) {}
}
