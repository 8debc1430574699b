/*
 * Checks that the two-button confirm popup shows its message, calls the listener method that
 * matches each button, and hides itself afterwards. showPopup shows the popup over a bare
 * AppCompatActivity and records each callback in the list passed in, so each test can compare that
 * list with the one call it expects.
 */
package com.dalrotia.client.ui.module_main.popup

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NormalConfirmPopupTest {

    /** The app starts ARouter on this test's application; ended here, the next test's app starts it on its own. */
    @After
    fun stopARouter() {
        // runCatching keeps any exception from destroy out of the test's result.
        runCatching { ARouter.getInstance().destroy() }
    }

    private fun showPopup(calls: MutableList<String>): NormalConfirmPopup {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val popup = NormalConfirmPopup(activity, "删除提醒", "是否要删除文章", "取消", "确定",
            object : PopConfirmListener {
                override fun onConfirm() {
                    calls.add("confirm")
                }

                override fun onCancel() {
                    calls.add("cancel")
                }
            })
        popup.show()
        // Running the main looper lets the queued show work finish before the popup's views are
        // looked up.
        ShadowLooper.idleMainLooper()
        return popup
    }

    @Test
    fun confirmClosesAndConfirms() {
        val calls = mutableListOf<String>()
        val popup = showPopup(calls)
        assertEquals("是否要删除文章", popup.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        popup.findViewById<TextView>(R.id.tv_confirm)!!.performClick()
        assertEquals(listOf("confirm"), calls)
        // isShow being false proves the confirm button also dismissed the popup, not only that it
        // called onConfirm.
        assertFalse(popup.isShow)
    }

    @Test
    fun cancelClosesAndCancels() {
        val calls = mutableListOf<String>()
        val popup = showPopup(calls)
        // The cancel button follows the same rule: exactly one onCancel call, then the popup is
        // dismissed.
        popup.findViewById<TextView>(R.id.tv_cancel)!!.performClick()
        assertEquals(listOf("cancel"), calls)
        assertFalse(popup.isShow)
    }
}
