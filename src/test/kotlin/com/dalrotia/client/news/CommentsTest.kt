/*
 * Signs in, opens article 5001, taps the comments control, and finds the popup among the direct
 * children of the content view. It then checks that the popup asks for comments and lists the one
 * returned, that a tap gives the field focus, and that the Enter key posts the typed text.
 */
package com.dalrotia.client.news

import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import com.dalrotia.client.ui.common.comment.ViewCommentsDetailPopup
import com.dalrotia.client.ui.modules_news.CommonNewsDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The comments popup of an article: it lists the comments and posts a new one. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest : NewsTestBase() {

    @Test
    fun theCommentsPopupListsAndPostsComments() {
        logIn()
        val intent = Intent(app, CommonNewsDetailsActivity::class.java)
            .putExtra("contId", "5001").putExtra("dataObjId", "1")
        val article = Robolectric.buildActivity(CommonNewsDetailsActivity::class.java, intent).setup().get()
        waitForHit("/api/product/cmsContent/getContentDetailsForMove")
        // Counted before the tap, so the wait below needs a new comments request from the popup,
        // not the one the article made on opening.
        val before = hits("/api/app/appUserComment/sele4Feign").size
        (article.binding.layoutCommentNav.root.getChildAt(0) as TextView).performClick()
        val content = article.findViewById<ViewGroup>(android.R.id.content)
        lateinit var popup: ViewCommentsDetailPopup
        waitUntil("comments popup") {
            val found = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ViewCommentsDetailPopup>()
            found.isNotEmpty().also { if (it) popup = found.first() }
        }
        waitUntil("comments asked by the popup") { hits("/api/app/appUserComment/sele4Feign").size > before }
        waitUntil("comment listed") { popup.mAdapter.itemCount == 1 }
        assertEquals("供暖要早点安排好", popup.mAdapter.data[0].comCont)

        // A tap on the field takes focus, so the user can type there.
        val now = SystemClock.uptimeMillis()
        // Both events use the same time and the point (1, 1) inside the field, so down followed by
        // up makes a tap.
        popup.editText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        popup.editText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertTrue(popup.editText.isFocused)
        popup.editText.setText("雪天注意出行安全")
        // Only a key-down of Enter is sent, and it must be enough to post the comment.
        popup.editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val hit = waitForHit("/api/app/appUserComment/save")
        assertTrue(hit.body()!!.contains("雪天注意出行安全"))
        // Here contId is sent as the string 5001, in quotes.
        assertTrue(hit.body()!!.contains("\"contId\":\"5001\""))
    }
}
