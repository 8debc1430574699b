package com.brineno.guanhuaiclient.entity

/**
 * 天气实况
 */
data class WeatherEntity(
    val results: ArrayList<Result>? = null
) {
    data class Result(
        val now: Now? = null
    )

    /**
     * @param code 天气现象代码，对应 weather_{code} 图标
     * @param temperature 温度（摄氏度）
     */
    data class Now(
        val text: String? = null,
        val code: String? = null,
        val temperature: String? = null
    )
}
