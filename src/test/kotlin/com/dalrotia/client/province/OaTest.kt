/*
 * Exercises the OA screens against answers served by standIn: the suite's approval tabs, the apply
 * menu, one form activity opened with different form keys, the meal form, and a colleague list
 * used both to copy and to transfer a task. Most tests build an activity with the oaIntent extras,
 * act on its binding, and then check the request that reached the server. Under Robolectric, a tap
 * that starts a screen only records an intent, so the tests that go on build the started activity
 * from that intent.
 */
package com.dalrotia.client.province

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemWenListBinding
import com.dalrotia.client.databinding.UserItemBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.dalrotia.client.ui.module_province.oa.ApplyMenuActivity
import com.dalrotia.client.ui.module_province.oa.OaFragment
import com.dalrotia.client.ui.module_province.oa.SealApplicationActivity
import com.dalrotia.client.ui.module_province.oa.UserListActivity
import com.dalrotia.client.ui.module_shop.ui.meal.MealApplyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.ListFragment

/** The OA workbench: the approval lists, the apply menu, the forms, meals, and handing a task to colleagues. */
@RunWith(RobolectricTestRunner::class)
class OaTest : ProvinceTestBase() {

    /**
     * Every OA screen here gets the same token and tenant id, and tenantId 7 is what the route
     * list query is checked for.
     */
    private fun oaIntent(cls: Class<*>) = Intent(app, cls).putExtra("oaToken", "token-77").putExtra("tenantId", 7)

    /**
     * The seal, leave, car and room forms all open SealApplicationActivity. formKey picks the
     * form, and deploymentId is the value the start-process body is later checked to carry.
     */
    private fun form(formKey: String, deploymentId: String): SealApplicationActivity =
        Robolectric.buildActivity(
            SealApplicationActivity::class.java,
            oaIntent(SealApplicationActivity::class.java).putExtra("title", "申请").putExtra("formKey", formKey)
                .putExtra("deploymentId", deploymentId)
        ).setup().get()

    @Test
    fun theApprovalTabListsTheTasksToApprove() {
        val suite = openSuite()
        suite.binding.tabOa.performClick()
        waitUntil("approval tab") { findFragment<OaFragment>(suite.supportFragmentManager) != null }
        assertTrue(waitForHit("gateway.example", "/permission/router/listRouterByUserId").query()!!.contains("tenantId=7"))
        val oa = findFragment<OaFragment>(suite.supportFragmentManager)!!
        // The tab count follows the routes answered above, so it is awaited rather than asserted
        // at once.
        waitUntil("four pages for a user who may see all requests") { oa.binding.tabLayout.tabCount == 4 }
        waitUntil("tasks to approve") {
            // The two rows are the tasks in the to-do answer, whose request is checked below to
            // ask for page 1.
            val list = findFragment<ListFragment>(suite.supportFragmentManager)
            (list?.binding?.recyclerView?.adapter?.itemCount ?: 0) == 2
        }
        assertTrue(waitForHit("api-gateway.example", "/oa/task/pageCurrentUserToDoTaskList").query()!!.contains("pageNo=1"))
    }

    @Test
    fun aTaskToApproveShowsItsFormNodesAndOpinions() {
        val suite = openSuite()
        suite.binding.tabOa.performClick()
        waitUntil("tasks to approve") {
            (findFragment<ListFragment>(suite.supportFragmentManager)?.binding?.recyclerView?.adapter?.itemCount ?: 0) == 2
        }
        // row() makes and binds a fresh holder for position 0 instead of reading a laid-out child,
        // so the tap needs no layout pass.
        tap(row(findFragment<ListFragment>(suite.supportFragmentManager)!!.binding.recyclerView, 0).itemView)
        val intent = waitForStarted(SealApplicationActivity::class.java.name)
        // Building the activity from the started intent makes it load the task's form, comments
        // and approval nodes, which the checks below wait for.
        val task = Robolectric.buildActivity(SealApplicationActivity::class.java, intent).setup().get()
        waitUntil("the applicant's form") { task.binding.tvApplicant.text.toString() == "王五" }
        assertEquals("市区调研", task.binding.etReason.text.toString())
        assertEquals("市政府", task.binding.carDestination.text.toString())
        assertTrue(waitForHit("gateway.example", "/oa/task/listComment").query()!!.contains("taskId=task-car"))
        // The three rows are the two approval nodes plus one opinion from the comment list.
        waitUntil("two nodes and an opinion") { task.binding.recyclerViewList.childCount == 3 }
        assertTrue(waitForHit("oa-gateway.example", "/oa/activity/getApprovalNodeList").body()!!.contains("p-car"))
        assertEquals(View.VISIBLE, task.binding.spLayout.visibility)
    }

    @Test
    fun theProcessesStartedAndAllShowTheirStepAndOpenToBeRead() {
        val suite = openSuite()
        suite.binding.tabOa.performClick()
        // Each ListFragment carries its tab position in the index argument, and a page not yet
        // created gives null.
        fun page(index: Int) = allFragments(suite.supportFragmentManager).filterIsInstance<ListFragment>()
            .firstOrNull { it.arguments?.getInt("index") == index }?.binding?.recyclerView
        waitUntil("processes started and all") { page(2)?.adapter?.itemCount == 1 && page(3)?.adapter?.itemCount == 1 }
        @Suppress("UNCHECKED_CAST")
        fun item(index: Int) = (row(page(index)!!, 0) as BindingQuickAdapter.BindingHolder<ItemWenListBinding>).binding
        assertEquals("会议室申请", item(3).title.text.toString())
        val started = item(2)
        assertEquals("请假申请", started.title.text.toString())
        assertEquals("2026-12-05 14:00", started.startTime.text.toString())
        assertEquals("部门审批", started.process.text.toString())
        tap(started.root)
        val intent = waitForStarted(SealApplicationActivity::class.java.name)
        assertEquals("p-leave", intent.getStringExtra("processInstanceId"))
        assertTrue(intent.getBooleanExtra("onlyRead", false))
    }

    @Test
    fun theApplyMenuListsTheCategoriesEntries() {
        val menu = Robolectric.buildActivity(ApplyMenuActivity::class.java, oaIntent(ApplyMenuActivity::class.java)).setup().get()
        waitUntil("categories") { (menu.binding.rvMenu.adapter?.itemCount ?: 0) == 2 }
        assertTrue(hits("api-gateway.example", "/oa/flow/viewList").first().query()!!.contains("categoryCode=xz"))
    }

    @Test
    fun aSealApplicationStartsItsProcess() {
        val seal = form("affairs_seal", "dep-seal")
        // The applicant is filled in from the server, and waiting for it here keeps submit from
        // running before the form has loaded.
        waitUntil("applicant") { seal.binding.tvApplicant.text.toString() == "张三" }
        seal.binding.etReason.setText("合同用印")
        seal.binding.btnSubmit.performClick()
        val start = waitForHit("oa-gateway.example", "/oa/process/startProcessWithFormByDeploymentId")
        assertTrue(start.body()!!.contains("dep-seal") && start.body()!!.contains("合同用印"))
        waitUntil("form closes") { seal.isFinishing }
    }

    @Test
    fun aLeaveLocksTheDaysThenStartsItsProcess() {
        val leave = form("affairs_leave", "dep-leave")
        // The leave form asks for the day count when it opens, and the test waits for that before
        // typing its own value of 2.
        waitForHit("gateway.example", "/permission/leave/calculateDays/7")
        leave.binding.etDays.setText("2")
        leave.binding.btnSubmit.performClick()
        // The typed 2 must reach the lock request, and only after that is the process start
        // checked.
        assertTrue(waitForHit("gateway.example", "/permission/leave/lock").body()!!.contains("2"))
        assertTrue(waitForHit("oa-gateway.example", "/oa/process/startProcessWithFormByDeploymentId").body()!!.contains("dep-leave"))
    }

    @Test
    fun aCarApplicationShowsTheFreeCarsAndStartsItsProcess() {
        val car = form("affairs_car", "dep-car")
        waitUntil("free cars") { car.binding.carNumber.text.toString() == "2" }
        car.binding.btnSubmit.performClick()
        assertTrue(waitForHit("oa-gateway.example", "/oa/process/startProcessWithFormByDeploymentId").body()!!.contains("dep-car"))
    }

    @Test
    fun aRoomApplicationLocksTheRoomThenStartsItsProcess() {
        val room = form("affairs_meeting", "dep-room")
        room.binding.btnSubmit.performClick()
        waitForHit("gateway.example", "/calendar/meetingRoom/lock")
        assertTrue(waitForHit("oa-gateway.example", "/oa/process/startProcessWithFormByDeploymentId").body()!!.contains("dep-room"))
    }

    @Test
    fun aMealApplicationNamesTheChosenRestaurant() {
        val meal = Robolectric.buildActivity(
            MealApplyActivity::class.java,
            Intent(app, MealApplyActivity::class.java).putExtra("oaToken", "token-77").putExtra("formKey", "affairs_user_shop")
                .putExtra("title", "公务餐申请")
        ).setup().get()
        // The first restaurant is chosen on load, and one click moves the choice to the second,
        // which is checked at once with no wait.
        waitUntil("restaurants") { meal.binding.etProjectName.text.toString() == "机关食堂" }
        meal.binding.etProjectName.performClick()
        assertEquals("接待餐厅", meal.binding.etProjectName.text.toString())
        // The meal intent has no deploymentId extra, so the dep-meal checked in the start body
        // does not come from the intent.
        waitForHit("api-gateway.example", "/oa/model/list/affairs_user_shop")
        meal.binding.btnSubmit.performClick()
        val start = waitForHit("oa-gateway.example", "/oa/process/startProcessWithFormByDeploymentId")
        assertTrue(start.body()!!.contains("dep-meal") && start.body()!!.contains("接待餐厅"))
    }

    /**
     * Opens UserListActivity for task-1 under the given title, searches, waits for the two
     * colleagues and checks the first. The two tests below differ only in this title, which
     * decides whether submit copies or transfers the task.
     */
    private fun userList(title: String): UserListActivity {
        val list = Robolectric.buildActivity(
            UserListActivity::class.java,
            oaIntent(UserListActivity::class.java).putExtra("title", title).putExtra("taskId", "task-1")
        ).setup().get()
        list.binding.search.performClick()
        waitUntil("colleagues") { (list.binding.userRecyclerView.adapter?.itemCount ?: 0) == 2 }
        @Suppress("UNCHECKED_CAST")
        (row(list.binding.userRecyclerView, 0) as BindingQuickAdapter.BindingHolder<UserItemBinding>).binding.checkBox.performClick()
        return list
    }

    @Test
    fun copyingATaskSendsTheChosenColleagues() {
        val list = userList("选择传阅人员")
        list.binding.submit.performClick()
        val copy = waitForHit("gateway.example", "/oa/task/copy")
        // The body must hold the task id and 101, the value expected for the checked first
        // colleague.
        assertTrue(copy.body()!!.contains("task-1") && copy.body()!!.contains("101"))
    }

    @Test
    fun transferringATaskAsksForAnOpinion() {
        val list = userList("选择转办人员")
        list.binding.submit.performClick()
        // A transfer asks for an opinion in a dialog before it is sent, and the text typed there
        // must reach the transfer body.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.op_edi).setText("请李四办理")
        dialog.findViewById<Button>(R.id.btn_confirm).performClick()
        val transfer = waitForHit("oa-gateway.example", "/oa/task/transfer")
        assertTrue(transfer.body()!!.contains("请李四办理") && transfer.body()!!.contains("101"))
    }
}
