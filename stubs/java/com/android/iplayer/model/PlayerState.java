// Stand-in for iPlayer's PlayerState (com.android.iplayer.model), which no registry serves: the player's states.
package com.android.iplayer.model;

public enum PlayerState {
    /** Nothing loaded, or reset. */
    STATE_RESET,
    /** Preparing the data source. */
    STATE_PREPARE,
    /** Waiting for data. */
    STATE_BUFFER,
    /** Playback has started for the first time after prepare. */
    STATE_START,
    /** Playing again after the user paused. */
    STATE_PLAY,
    /** Playing again after the screen paused the player (onResume). */
    STATE_ON_PLAY,
    /** Paused by the user. */
    STATE_PAUSE,
    /** Paused because the screen paused (onPause). */
    STATE_ON_PAUSE,
    /** Waiting for the user to allow playing over the mobile network. */
    STATE_MOBILE,
    /** Played to the end. */
    STATE_COMPLETION,
    /** The source could not be played. */
    STATE_ERROR,
    /** Stopped. */
    STATE_STOP,
    /** Released. */
    STATE_DESTROY
}
