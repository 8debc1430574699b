/*
 * Drives the two report screens and the share sheet's report entry. The content report is started
 * with ids as string extras and sends its reasons to reportControl/save. The comment report takes
 * a ReportInfoEntity and sends to addCommentControl. Both first reject an incomplete form with a
 * toast and send nothing. The share-sheet test checks only the extras that its report tap puts on
 * the ReportActivity intent.
 */
package com.dalrotia.client.account

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.ReportInfoEntity
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_report.NewReportActivity
import com.dalrotia.client.ui.module_report.ReportActivity
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Reporting a piece of content (several reasons) and a comment (one reason; "other" needs a description). */
@RunWith(RobolectricTestRunner::class)
class ReportTest : AccountTestBase() {

    /**
     * The reasons list fills after layout, so this waits until the holder at position is bound,
     * then returns its item view for tapping.
     */
    private fun row(list: RecyclerView, position: Int): View {
        waitUntil("the reasons") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aContentReportSendsTheChosenReasonsAndTheContent() {
        logIn()
        val intent = Intent(app, ReportActivity::class.java).putExtra("repedContId", "12").putExtra("dataObjId", "34")
        val report = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        tap(report.binding.send)
        // Sending with no reason chosen only shows a toast and sends nothing.
        waitUntil("the reason is asked for") { toastText() == "请选择至少一项举报" }
        // Content reasons are toggled through each row's img view. Rows 0 and 7 are both chosen.
        tap(row(report.binding.rvList, 0).findViewById(R.id.img))
        tap(row(report.binding.rvList, 7).findViewById(R.id.img))
        report.binding.etRep.setText("标题与内容不符")
        tap(report.binding.send)
        val body = waitForHit("/api/app/reportControl/save").body()
        // The body is matched by substrings: a reason label, the content id from the intent extra
        // and the typed note.
        assertTrue(body, body.contains("内容不实-抄袭") && body.contains("\"repedContId\":\"12\"") && body.contains("标题与内容不符"))
        waitUntil("the screen closes") { report.isFinishing }
    }

    @Test
    fun aCommentReportOfAnOtherProblemNeedsItsDescription() {
        logIn()
        // The comment report reads all its ids from one entity passed as a single extra, not from
        // separate strings.
        val info = ReportInfoEntity(repedContId = "c-5", dataObjId = "7", repedUserId = "88")
        val intent = Intent(app, NewReportActivity::class.java).putExtra("ReportInfoEntity", info)
        val report = Robolectric.buildActivity(NewReportActivity::class.java, intent).setup().get()
        // In the comment list the whole row is tapped. Position 9 is the "other" reason, which
        // needs a description.
        tap(row(report.binding.rvList, 9))
        tap(report.binding.send)
        waitUntil("the description is asked for") { toastText() == "请描述您遇到的问题" }
        // The rejected attempt must not reach the server at all.
        assertTrue(hits("/api/app/reportControl/addCommentControl").isEmpty())
        report.binding.etRep.setText("刷屏")
        tap(report.binding.send)
        val body = waitForHit("/api/app/reportControl/addCommentControl").body()
        // repReason is the chosen label and repContent is the typed description, and the comment
        // id c-5 travels in the same body.
        assertTrue(body, body.contains("\"repReason\":\"其他问题\"") && body.contains("\"repContent\":\"刷屏\"") && body.contains("c-5"))
        waitUntil("the screen closes") { report.isFinishing }
    }

    @Test
    fun theShareSheetsReportTakesTheIdsFromALinkNamingDataObjIdFirst() {
        // A bare AppCompatActivity hosts the sheet, so nothing from the app's own screens is
        // involved.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The link gives dataObjId before contId. The report must still map contId to repedContId
        // and dataObjId to dataObjId.
        val sheet = CommonSharePop(screen, "https://h5.example/news/detail?dataObjId=34&contId=12", "标题", "", "")
        XPopup.Builder(screen).asCustom(sheet).show()
        waitUntil("the share sheet") { sheet.findViewById<View>(R.id.tv_report) != null }
        tap(sheet.findViewById(R.id.tv_report))
        val report = waitForStarted(ReportActivity::class.java.name)
        assertEquals("12", report.getStringExtra("repedContId"))
        assertEquals("34", report.getStringExtra("dataObjId"))
    }
}
