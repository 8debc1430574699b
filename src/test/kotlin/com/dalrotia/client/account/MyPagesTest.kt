package com.dalrotia.client.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.module_main.my.AboutUsActivity
import com.dalrotia.client.ui.module_main.my.BrowseHistoryActivity
import com.dalrotia.client.ui.module_main.my.CollectionActivity
import com.dalrotia.client.ui.module_main.my.DeviceListActivity
import com.dalrotia.client.ui.module_main.my.RealNameAuthenticationActivity
import com.dalrotia.client.ui.module_out.OutLinkActivity
import com.dalrotia.client.util.LoginUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pages the mine page and the app open for the user: browsing history, my collection, about us, login devices, real-name authentication. */
@RunWith(RobolectricTestRunner::class)
class MyPagesTest : AccountTestBase() {

    /**
     * Takes the intent that waitForStarted returns for this activity class, builds it through
     * setup, and returns the live activity.
     */
    private fun <T : android.app.Activity> started(type: Class<T>): T =
        Robolectric.buildActivity(type, waitForStarted(type.name)).setup().get()

    @Test
    fun browsingHistoryOpensFromMineAndShowsNoRecords() {
        tap(openMine().binding.idBrowseHistory)
        val history = started(BrowseHistoryActivity::class.java)
        assertEquals("浏览记录", history.binding.titleBar.tvTitle.text.toString())
        assertEquals(0, history.binding.rrList.adapter!!.itemCount) // the service has no request that reads the history back
    }

    @Test
    fun myCollectionListsTheCollectedArticles() {
        tap(openMine().binding.idMyCollection)
        val collection = started(CollectionActivity::class.java)
        // The collection request asks for the first page, with pageNum sent as a string.
        assertTrue(waitForHit("/api/app/ContentOperate/queryCollectionList").body().contains("\"pageNum\":\"1\""))
        waitUntil("the collected article") { collection.binding.rrList.adapter!!.itemCount == 1 }
    }

    @Test
    fun aboutUsShowsTheVersionAndOpensThePrivacyPolicy() {
        tap(openMine().binding.rlMineAbout)
        val about = started(AboutUsActivity::class.java)
        assertTrue(about.binding.tvVersionName.text.isNotEmpty())
        tap(about.binding.flPrivacyPolicy)
        // The privacy policy opens as an external link in OutLinkActivity, recognised here by its
        // linkUrl extra.
        assertTrue(waitForStarted(OutLinkActivity::class.java.name).getStringExtra("linkUrl")!!.contains("privacyPolicy"))
    }

    /** The settings row is hidden for every package, so the list opens by its route. */
    @Test
    fun theLoginDevicesListTheUsersDevices() {
        logIn()
        // Navigating from the application context starts the activity, which started() then picks
        // up like any tap.
        ARouter.getInstance().build("/MODULE_MAIN/DeviceListActivity").navigation(app)
        val devices = started(DeviceListActivity::class.java)
        waitForHit("/api/app/appAccount/getDeviceRecord")
        var row: RecyclerView.ViewHolder? = null
        // The row is assigned inside the poll, so the holder found on the passing poll is the one
        // read below.
        waitUntil("the device") { row = devices.binding.rvTopicItem.findViewHolderForAdapterPosition(0); row != null }
        assertEquals("Robo Electric", row!!.itemView.findViewById<TextView>(R.id.brand).text.toString())
    }

    /** The bank tab asks for it; confirming opens the form, which sends the name and id and keeps them. */
    @Test
    fun realNameAuthenticationFromTheBankTabSendsTheNameAndId() {
        logIn()
        // Replaces the plate list with a single plate, so the home screen is built with only that
        // tab.
        standIn.answer("portal.example", "/api/app/plate_menu/AppList", """{"code":0,"msg":"ok","data":[
            {"plateId":7,"plateName":"金融","plateClass":"u16","plateSort":1,"plateType":"1","plateH5":"","isEdit":0,"plateStatus":"Y","extension":""}]}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var confirm: View? = null
        // The confirm question is a popup, so it is searched for under the decor view by its id
        // until it is shown.
        waitUntil("the question") { confirm = home.window.decorView.findViewById(R.id.tv_confirm); confirm != null }
        tap(confirm!!)
        val form = started(RealNameAuthenticationActivity::class.java)
        form.binding.etName.setText("张三")
        form.binding.etId.setText("340100199001011234")
        // Ticked before confirming, as a user would do on the form.
        form.binding.cbAgree.isChecked = true
        tap(form.binding.tvConfirm)
        val body = waitForHit("/api/app/appAccount/updateUserInfo").body()
        assertTrue(body, body.contains("\"realName\":\"张三\"") && body.contains("\"idCard\":\"340100199001011234\""))
        waitUntil("authenticated") { form.isFinishing }
        // On success, the real name is also kept in the stored user info.
        assertEquals("张三", LoginUtils.getUserInfo()?.realName)
    }
}
