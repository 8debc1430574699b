package com.dalrotia.client.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Server times ("yyyy-MM-dd HH:mm:ss") to timestamps and timestamps to the list display:
 * "刚刚" within a minute, "N分钟前" within an hour, "N小时前" within a day, else the date
 * "yyyy-MM-dd" (also for times in the future).
 */
class TimeUtils private constructor() {

    companion object {
        private val instance = TimeUtils()

        @JvmStatic
        fun getInstance(): TimeUtils = instance
    }

    /** Throws ParseException when the text is not "yyyy-MM-dd HH:mm:ss". */
    fun dateStr2timeStamp(dateStr: String): Long {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateStr)!!.time
    }

    fun timeStamp2DateStr(timeStamp: Long): String {
        val diff = System.currentTimeMillis() - timeStamp
        return when {
            diff < 0 -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(timeStamp)
            diff < 60_000 -> "刚刚"
            diff < 3_600_000 -> "${diff / 60_000}分钟前"
            diff < 86_400_000 -> "${diff / 3_600_000}小时前"
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(timeStamp)
        }
    }
}
