package com.dalrotia.client.ui.module_shop.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Day arithmetic on the server's "yyyy-MM-dd" dates of the record and pickup screens.
 */
object DateUtils {
    private fun format() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /** The server's day as a Calendar; an unparsable day gives the local now. */
    fun parseServerDate(date: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            format().parse(date)?.let { calendar.time = it }
        } catch (e: Exception) {
        }
        return calendar
    }

    /** The day before the given day. */
    fun getYesterday(calendar: Calendar): String = daysBefore(calendar, 1)

    /** The day a week before the given day. */
    fun getOneWeekAgo(calendar: Calendar): String = daysBefore(calendar, 7)

    private fun daysBefore(calendar: Calendar, days: Int): String {
        val day = calendar.clone() as Calendar
        day.add(Calendar.DAY_OF_MONTH, -days)
        return format().format(day.time)
    }

    /**
     * True when begin is not after end; an empty or unparsable day leaves the range open.
     */
    fun isValidDateRange(begin: String, end: String): Boolean {
        return try {
            val beginDate = format().parse(begin) ?: return true
            val endDate = format().parse(end) ?: return true
            !beginDate.after(endDate)
        } catch (e: Exception) {
            true
        }
    }
}
