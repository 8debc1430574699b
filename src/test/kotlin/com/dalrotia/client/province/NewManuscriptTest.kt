/*
 * Drives NewWenGaoActivity from its extras alone. It fills the title and column, confirms a date
 * in the date dialog and then a time in the time dialog that follows it, and checks the text the
 * screen writes back. It then submits and checks the create request's body.
 */
package com.dalrotia.client.province

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import com.dalrotia.client.ui.module_province.wengao.NewWenGaoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A new manuscript, as the manuscripts menu's 新建文稿 opens it, with its show time picked on the calendar. */
@RunWith(RobolectricTestRunner::class)
class NewManuscriptTest : ProvinceTestBase() {

    @Test
    fun aNewManuscriptIsCreatedWithThePickedShowTime() {
        // The url extra sets which host gets the create request, and the hit awaited below is
        // looked up on that same host.
        val intent = Intent(app, NewWenGaoActivity::class.java).putExtra("appId", "9").putExtra("cbToken", "cb-1")
            .putExtra("name", "编辑甲").putExtra("url", "https://newsroom.example").putExtra("userId", 77)
        val text = Robolectric.buildActivity(NewWenGaoActivity::class.java, intent).setup().get()
        text.binding.titleEt.setText("晚间新闻稿")
        text.binding.columnText.text = "新闻"
        // The calendar's month is zero-based: 2 is March.
        text.binding.showDate.performClick()
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        date.updateDate(2026, 2, 5)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The time dialog comes up only after the date is confirmed, so the test waits until the
        // latest dialog is a TimePickerDialog instead of reading it at once.
        waitUntil("time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.updateTime(9, 30)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the field to show the picked year, then checks the whole text: month index 2
        // shows as 03, and 9 and 30 show as 09:30:00.
        waitUntil("show time") { text.binding.showDate.text.startsWith("2026") }
        assertEquals("2026-03-05 09:30:00", text.binding.showDate.text.toString())

        text.binding.btnSubmit.performClick()
        val body = waitForHit("newsroom.example", "/api/product/text/createText").body()!!
        assertTrue(body.contains("\"title\":\"晚间新闻稿\"") && body.contains("\"showTime\":\"2026-03-05 09:30:00\""))
        // createTime is expected with hyphens between hour, minute and second, unlike the colons
        // in showTime.
        assertTrue(body.contains("\"createTime\":\"2026-03-05 09-30-00\""))
        waitUntil("screen closed") { text.isFinishing }
    }
}
