package com.dortaza.androidbasic.util.language

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app's language: 0 follows the system, 1 is simplified Chinese, 2 English. The choice is
 * kept in the app's preferences.
 */
class MultiLanguageUtil private constructor() {

    companion object {
        private const val PREFS = "multi_language"
        private const val LANGUAGE_TYPE = "language_type"
        private val instance = MultiLanguageUtil()

        @JvmStatic
        fun getInstance(): MultiLanguageUtil = instance
    }

    fun getLanguageType(context: Context): Int =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(LANGUAGE_TYPE, 0)

    /** Applies [languageType] to the context's resources. */
    @Suppress("DEPRECATION")
    fun updateLanguage(context: Context, languageType: Int) {
        val locale = when (languageType) {
            1 -> Locale.SIMPLIFIED_CHINESE
            2 -> Locale.ENGLISH
            else -> Locale.getDefault()
        }
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
