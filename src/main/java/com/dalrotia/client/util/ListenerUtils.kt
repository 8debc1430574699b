package com.dalrotia.client.util

import com.dalrotia.client.ui.listener.PageCloseListener

/**
 * Holds the news tab's listener so the channel screens can tell it when they close.
 */
class ListenerUtils private constructor() {

    companion object {
        private val instance = ListenerUtils()

        @JvmStatic
        fun getInstance(): ListenerUtils = instance
    }

    var listener: PageCloseListener? = null
        private set

    fun setListener(listener: PageCloseListener) {
        this.listener = listener
    }
}
