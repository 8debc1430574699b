/*
 * Opens the seal application form in review mode and checks which approval controls it shows and
 * which task request each choice sends. review builds the activity with a fixed OA token, tenant,
 * form key and process instance, and varies only the task id and the read-only flag. The form
 * loads the process detail on start. The agree button sends complete with the task and the typed
 * opinion, and the back button sends reject.
 */
package com.dalrotia.client.province

import android.content.Intent
import android.view.View
import com.dalrotia.client.ui.module_province.oa.SealApplicationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A process opened for review: who may approve or send back, and what each choice sends. */
@RunWith(RobolectricTestRunner::class)
class ApprovalRulesTest : ProvinceTestBase() {

    /**
     * taskId is nullable so that a process without a task can be opened; a null is put as a null
     * string extra.
     */
    private fun review(taskId: String?, onlyRead: Boolean = false): SealApplicationActivity {
        val intent = Intent(app, SealApplicationActivity::class.java).putExtra("oaToken", "token-77").putExtra("tenantId", 7)
            .putExtra("title", "审核").putExtra("formKey", "wen").putExtra("processInstanceId", "p-1")
            .putExtra("taskId", taskId).putExtra("onlyRead", onlyRead)
        return Robolectric.buildActivity(SealApplicationActivity::class.java, intent).setup().get()
    }

    @Test
    fun approvingSendsTheTaskAndTheOpinion() {
        val form = review("task-1")
        // The detail request's query names the process instance given in the intent.
        assertTrue(waitForHit("oa-gateway.example", "/oa/process/findProcessDetailByCondition").query()!!.contains("processInstanceId=p-1"))
        // With a task and without the read-only flag, the approval row shows and the plain submit
        // button is hidden.
        assertEquals(View.VISIBLE, form.binding.spLayout.visibility)
        assertEquals(View.GONE, form.binding.btnSubmit.visibility)
        form.binding.reson.setText("同意")
        form.binding.agree.performClick()
        val complete = waitForHit("api-gateway.example", "/oa/task/complete")
        assertTrue(complete.body()!!.contains("task-1") && complete.body()!!.contains("同意"))
        // Approving must not send a reject as well.
        assertTrue(hits("api-gateway.example", "/oa/task/reject").isEmpty())
    }

    @Test
    fun sendingBackRejectsTheTask() {
        val form = review("task-1")
        form.binding.back.performClick()
        assertTrue(waitForHit("api-gateway.example", "/oa/task/reject").body()!!.contains("task-1"))
        // Sending back must not complete the task as well.
        assertTrue(hits("api-gateway.example", "/oa/task/complete").isEmpty())
    }

    @Test
    fun aReadOnlyOrTasklessProcessOffersNoApproval() {
        // Either the read-only flag or a missing task id is enough to hide the approval row.
        assertEquals(View.GONE, review("task-1", onlyRead = true).binding.spLayout.visibility)
        assertEquals(View.GONE, review(null).binding.spLayout.visibility)
    }
}
