/*
 * Opens the user's manuscript list with the CB token, app id, newsroom address and user id in its
 * intent. The test checks that the text query sends that user id, then waits until the list
 * adapter holds two rows; a missing adapter counts as zero.
 */
package com.dalrotia.client.province

import android.content.Intent
import com.dalrotia.client.ui.module_province.wengao.WenGaoListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The manuscripts: the user's own, as the workbench's 我的文稿 opens them on the newsroom. */
@RunWith(RobolectricTestRunner::class)
class ManuscriptsTest : ProvinceTestBase() {

    @Test
    fun myManuscriptsListTheUsersTexts() {
        val intent = Intent(app, WenGaoListActivity::class.java).putExtra("title", "我的文稿").putExtra("cbToken", "cb-1")
            .putExtra("appId", "YOUR_APP_ID").putExtra("url", "https://newsroom.example").putExtra("userId", 77)
        val list = Robolectric.buildActivity(WenGaoListActivity::class.java, intent).setup().get()
        val query = waitForHit("newsroom.example", "/api/product/text/queryText")
        // The query body carries the user id 77 given in the intent.
        assertTrue(query.body()!!.contains("77"))
        waitUntil("manuscripts") { (list.binding.rvMenu.adapter?.itemCount ?: 0) == 2 }
    }
}
