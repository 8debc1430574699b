package com.dalrotia.client.ui.module_pos

/**
 * A do-nothing callback object; invoking it has no effect.
 */
internal object TextToSpeechInitCallback : () -> Unit {
    override fun invoke() {
    }
}
