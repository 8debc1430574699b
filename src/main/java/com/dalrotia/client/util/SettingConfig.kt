package com.dalrotia.client.util

import com.orhanobut.hawk.Hawk

/**
 * User settings kept in Hawk: personalised recommendation (on unless turned off) and elder mode.
 */
object SettingConfig {
    private const val RECOMMEND_CONFIG = "RECOMMEND_CONFIG"
    private const val ELDER_MODE = "ELDER_MODE"

    fun getRecommendConfig(): Boolean {
        return Hawk.get(RECOMMEND_CONFIG, true)
    }

    fun updateRecommendConfig(open: Boolean) {
        Hawk.put(RECOMMEND_CONFIG, open)
    }

    fun isOpenElderMode(): Boolean {
        return Hawk.get(ELDER_MODE, false)
    }
}
