/*
 * Shows the ad label on ad videos. The widget is built in code, appears while the player starts or
 * plays, and hides on error, stop, reset or destroy.
 */
package com.dalrotia.client.player

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.android.iplayer.base.BaseControlWidget
import com.android.iplayer.model.PlayerState

/**
 * The "广告" mark in the corner of an ad video, shown while the ad plays.
 */
class ControlAdView(context: Context) : BaseControlWidget(context) {

    /**
     * No layout resource is used; initViews builds the label in code.
     */
    override fun getLayoutId(): Int = 0

    override fun initViews() {
        setTarget("ad")
        val mark = TextView(context)
        mark.text = "广告"
        mark.setTextColor(Color.WHITE)
        mark.setBackgroundColor(Color.parseColor("#66000000"))
        // Pinned to the bottom-end corner and hidden until playback starts.
        addView(mark, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM))
        visibility = GONE
    }

    override fun onPlayerState(state: PlayerState?, message: String?) {
        when (state) {
            PlayerState.STATE_START, PlayerState.STATE_PLAY, PlayerState.STATE_ON_PLAY -> visibility = VISIBLE
            // Any state not listed here, such as a pause, leaves the visibility as it is.
            PlayerState.STATE_ERROR, PlayerState.STATE_STOP, PlayerState.STATE_RESET, PlayerState.STATE_DESTROY -> visibility = GONE
            else -> {}
        }
    }

    /**
     * A reset of the controller hides the label whatever the last state was.
     */
    override fun onReset() {
        visibility = GONE
    }
}
