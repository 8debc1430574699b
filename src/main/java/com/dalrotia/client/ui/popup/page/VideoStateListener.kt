package com.dalrotia.client.ui.popup.page

/**
 * Playback events a video controller reports.
 */
interface VideoStateListener {
    /** The user moved (isDrag true) or playback moved the progress. */
    fun onProgressChanged(isDrag: Boolean) {}

    /** Playback reached the end and the player moves on by itself. */
    fun onAutoComplete() {}

    fun onComplete() {}
}
