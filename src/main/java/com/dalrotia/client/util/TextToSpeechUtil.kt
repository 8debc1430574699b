package com.dalrotia.client.util

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Speaks short messages (payment notices) in Chinese through the system TTS engine. Text given
 * before the engine is ready is spoken once it is.
 */
class TextToSpeechUtil private constructor(context: Context, private val onReady: () -> Unit) {

    companion object {
        /** Starts the engine; [onReady] runs once it can speak. */
        @JvmStatic
        fun createInit(context: Context, onReady: () -> Unit): TextToSpeechUtil {
            return TextToSpeechUtil(context.applicationContext, onReady)
        }
    }

    private var ready = false
    private val pending = mutableListOf<String>()

    private val tts: TextToSpeech = TextToSpeech(context) { status ->
        if (status == TextToSpeech.SUCCESS) {
            engine().language = Locale.CHINA
            ready = true
            onReady()
            pending.forEach { speak(it) }
            pending.clear()
        }
    }

    private fun engine() = tts

    fun speak(text: String) {
        if (ready) {
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, text.hashCode().toString())
        } else {
            pending.add(text)
        }
    }
}
