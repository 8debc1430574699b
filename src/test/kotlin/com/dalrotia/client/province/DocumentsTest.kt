package com.dalrotia.client.province

import android.content.Intent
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
        assertEquals(2, docs.binding.tabLayout.tabCount)
        waitForHit("api-gateway.example", "/oa/task/pageCurrentUserToDoTaskListWithVariables")
        waitUntil("document rows") {
            val list = findFragment<WenListFragment>(docs.supportFragmentManager)
            (list?.binding?.rvMenu?.adapter?.itemCount ?: 0) == 1
        }
    }
}
