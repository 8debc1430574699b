/*
 * Checks the messages part of the suite: the suite opens on its messages tab, whose
 * ListItemFragment loads the first page of IM messages and whose unread badge shows a count. A
 * notice's detail activity, opened with the OA token, tenant, id and index, fills its title, text
 * and attachment list.
 */
package com.dalrotia.client.province

import android.content.Intent
import android.view.View
import com.dalrotia.client.ui.module_province.message.MessageDetailActivity
import com.dalrotia.client.ui.module_province.message.MessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ListItemFragment

/** Messages: the OA push opens the suite on its messages, whose feeds list the IM messages and notices. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest : ProvinceTestBase() {

    @Test
    fun theOaPushOpensTheMessagesWithTheImFeed() {
        val suite = openSuite()
        waitUntil("messages tab") { findFragment<MessageFragment>(suite.supportFragmentManager) != null }
        waitForHit("gateway.example", "/notify/im/page")
        // The feed fragment is looked up only after the IM page request has been seen; the !!
        // fails the test if it is still missing.
        val feed = findFragment<ListItemFragment>(suite.supportFragmentManager)!!
        waitUntil("im rows") { (feed.binding.recyclerView.adapter?.itemCount ?: 0) == 2 }
        val page = hits("gateway.example", "/notify/im/page").first()
        // The first page request asks for page 1.
        assertTrue(page.query()!!.contains("pageNo=1"))
        waitUntil("unread badge") { suite.binding.tvUnread.visibility == View.VISIBLE }
        // The badge shows the count 1.
        assertEquals("1", suite.binding.tvUnread.text.toString())
    }

    @Test
    fun aNoticesDetailShowsItsTextAndAttachments() {
        val intent = Intent(app, MessageDetailActivity::class.java)
            .putExtra("oaToken", "token-77").putExtra("tenantId", 7).putExtra("id", 21).putExtra("index", 1)
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()
        // The title appears once the notice's answer has been handled; the text and the single
        // attachment are checked after it.
        waitUntil("notice detail") { detail.binding.title.text.toString() == "放假通知" }
        assertEquals("元旦放假一天。", detail.binding.content.text.toString())
        assertEquals(1, detail.binding.zipRecyclerView.adapter!!.itemCount)
    }
}
