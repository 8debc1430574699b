/*
 * Shows a centered spinner, built in code, only while the player is preparing or buffering.
 */
package com.dalrotia.client.player

import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState

/**
 * A spinner shown while the player prepares or waits for data.
 */
class ControlLoadingView(context: Context) : BaseControlWidget(context) {

    override fun getLayoutId(): Int = 0

    override fun initViews() {
        setTarget("loading")
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    override fun onPlayerState(state: PlayerState?, message: String?) {
        // Every other state hides it, so the spinner disappears once playback starts, pauses or
        // fails.
        visibility = if (state == PlayerState.STATE_PREPARE || state == PlayerState.STATE_BUFFER) VISIBLE else GONE
    }

    /**
     * A reset also hides it.
     */
    override fun onReset() {
        visibility = GONE
    }
}
