/*
 * Checks the official-document screens: the to-do list with its two tabs and its WenListFragment
 * rows, opening a row into SealApplicationActivity, and the received-documents list. Each activity
 * gets the OA token, tenant and title in its intent. Rows are filled from requests to the API
 * gateway, and each test waits until the list adapter holds the expected count.
 */
package com.dalrotia.client.province

import android.content.Intent
import com.dalrotia.client.ui.module_province.oa.SealApplicationActivity
import com.dalrotia.client.ui.module_province.wen.MineWenActivity
import com.dalrotia.client.ui.module_province.wen.WenListActivity
import com.dalrotia.client.ui.module_province.wen.WenListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The documents to do and done, as the workbench's 公文待办 opens them. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest : ProvinceTestBase() {

    @Test
    fun theDocumentsToDoListTheReceivedDocument() {
        val intent = Intent(app, WenListActivity::class.java).putExtra("oaToken", "token-77").putExtra("tenantId", 7)
            .putExtra("title", "公文待办").putExtra("username", "张三")
        val docs = Robolectric.buildActivity(WenListActivity::class.java, intent).setup().get()
        // The two tabs exist as soon as setup returns, before the task list has been fetched.
        assertEquals(2, docs.binding.tabLayout.tabCount)
        waitForHit("api-gateway.example", "/oa/task/pageCurrentUserToDoTaskListWithVariables")
        waitUntil("document rows") {
            // The fragment is looked up inside the wait because it may not be attached yet; a
            // missing fragment or adapter counts as zero rows.
            val list = findFragment<WenListFragment>(docs.supportFragmentManager)
            (list?.binding?.rvMenu?.adapter?.itemCount ?: 0) == 1
        }
    }

    @Test
    fun aDocumentToDoOpensWithItsRegistration() {
        val intent = Intent(app, WenListActivity::class.java).putExtra("oaToken", "token-77").putExtra("tenantId", 7)
            .putExtra("title", "公文待办").putExtra("username", "张三")
        val docs = Robolectric.buildActivity(WenListActivity::class.java, intent).setup().get()
        waitUntil("document rows") { (findFragment<WenListFragment>(docs.supportFragmentManager)?.binding?.rvMenu?.adapter?.itemCount ?: 0) == 1 }
        // Tapping the first row only records the start of the document activity.
        tap(row(findFragment<WenListFragment>(docs.supportFragmentManager)!!.binding.rvMenu, 0).itemView)
        val opened = waitForStarted(SealApplicationActivity::class.java.name)
        // Robolectric does not launch started activities, so the test builds one from the captured
        // intent and its extras.
        val doc = Robolectric.buildActivity(SealApplicationActivity::class.java, opened).setup().get()
        // The title is filled once the document's registration answer has been handled, so the
        // test waits for it.
        waitUntil("the registration") { doc.binding.wenTitle.text.toString() == "关于年终总结的通知" }
        assertEquals("省厅", doc.binding.wenDocOrg.text.toString())
    }

    @Test
    fun theReceivedDocumentsListTheirRegistrations() {
        val intent = Intent(app, MineWenActivity::class.java).putExtra("oaToken", "token-77").putExtra("tenantId", 7)
            .putExtra("title", "收文管理").putExtra("username", "张三").putExtra("index", 3)
        val docs = Robolectric.buildActivity(MineWenActivity::class.java, intent).setup().get()
        // The received-documents list is filled from the registration page list.
        waitForHit("api-gateway.example", "/officialflow/receipt/registration/pageList")
        waitUntil("registrations") { (docs.binding.rvMenu.adapter?.itemCount ?: 0) == 1 }
    }
}
