/*
 * Checks the suite's workbench tab and logging in on the web with a QR code. openMine opens the
 * suite with fromPush = false, waits for MineFragment and then for the user's name, so the
 * workbench data has loaded before each test goes on. The web login starts from a CameraScanResult
 * posted on the default EventBus and runs through a scan request, a confirmation dialog and a
 * confirm request carrying the lgToken and a tempToken.
 */
package com.dalrotia.client.province

import android.widget.Button
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_province.mine.MineFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The suite's workbench tab, and logging in on the web by scanning its QR code. */
@RunWith(RobolectricTestRunner::class)
class MineTest : ProvinceTestBase() {

    private fun openMine(): MineFragment {
        val suite = openSuite(fromPush = false)
        waitUntil("workbench tab") { findFragment<MineFragment>(suite.supportFragmentManager) != null }
        val mine = findFragment<MineFragment>(suite.supportFragmentManager)!!
        waitUntil("the user's name") { mine.binding.tvUserName.text.toString() == "张三" }
        return mine
    }

    @Test
    fun theWorkbenchShowsTheUserAndTheirCounts() {
        openMine()
        // The workbench is fetched with GET.
        assertTrue(waitForHit("gateway.example", "/permission/workspace/getWorkbench").method() == "GET")
        waitForHit("gateway.example", "/oa/workspace/getDataInfoByCondition")
    }

    @Test
    fun scanningTheWebsQrCodeLogsInAfterConfirming() {
        openMine()
        // Posting on the default EventBus takes the place of a camera scan; the lgToken in the
        // JSON is what the scan request sends.
        EventBus.getDefault().post(CameraScanResult("""{"lgToken":"lg-1"}"""))
        assertTrue(waitForHit("oa-gateway.example", "/sso-server/qrcode/scan").query()!!.contains("lgToken=lg-1"))
        waitUntil("confirmation dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The confirm request goes out only after the dialog's confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_confirm).performClick()
        val confirm = waitForHit("gateway.example", "/sso-server/qrcode/confirm")
        assertTrue(confirm.query()!!.contains("tempToken=temp-token-1") && confirm.query()!!.contains("lgToken=lg-1"))
    }
}
