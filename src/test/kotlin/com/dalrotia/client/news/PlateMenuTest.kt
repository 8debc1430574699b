/*
 * Opens the plate screen for channel 102 with a given channel type and title: type C5 shows one
 * tab per column, and other types show a news list. It also builds a left-one-right-two menu
 * directly. Finally it serves a one-section plate whose menu items lead to the disclosure form and
 * to another plate.
 */
package com.dalrotia.client.news

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.dalrotia.client.ui.module_huainan_help.OneNewsHuaiNanAddQuestionActivity
import com.dalrotia.client.ui.module_main.PlateMenuActivity
import com.dalrotia.client.ui.modules_news.fragment.OneNewsC5Fragment
import com.dalrotia.client.ui.widgets.FunctionMenuLeftOneRightTwoWidget
import com.dalrotia.client.ui.widgets.FunctionMenuWidget
import com.dalrotia.client.ui.widgets.fragment.TabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A plate opened full screen: a column zone with a tab per column, or a channel's news list. */
@RunWith(RobolectricTestRunner::class)
class PlateMenuTest : NewsTestBase() {

    /**
     * The title extra becomes the title bar text, and channelType picks which fragment is shown.
     */
    private fun open(channelType: String): PlateMenuActivity {
        val intent = Intent(app, PlateMenuActivity::class.java)
            .putExtra("channelId", "102").putExtra("channelType", channelType).putExtra("title", "本地")
        return Robolectric.buildActivity(PlateMenuActivity::class.java, intent).setup().get()
    }

    @Test
    fun aColumnZoneShowsOneTabPerColumn() {
        // C5 asks for the columns of channel 102, and its two columns give two tabs.
        val plate = open("C5")
        waitForHit("/api/app/cmsPlateSection/getAllColumn") { it.query()?.contains("channelId=102") == true }
        waitUntil("column tabs") {
            findFragment<OneNewsC5Fragment>(plate.supportFragmentManager)?.binding?.channelsTabLayout?.tabCount == 2
        }
        assertEquals("本地", plate.binding.titleBar.tvTitle.text.toString())
    }

    @Test
    fun anyOtherChannelShowsItsNewsList() {
        val plate = open("C2")
        waitForHit("/api/app/cmsPlateSection/AppGetListForNew") { it.query()?.contains("channelId=102") == true }
        assertNotNull(findFragment<TabFragment>(plate.supportFragmentManager))
    }

    @Test
    fun aLeftOneRightTwoMenuOfFourFeaturesShowsTheFirstThree() {
        // Of four features, each with a title and an icon URL, the test checks that the three
        // image views each got a drawable.
        val features = (1..4).map { PlateFeaturesItem(featuresTitle = "服务$it", featuresIcon = "https://portal.example/icon$it.png") }
        val menu = FunctionMenuLeftOneRightTwoWidget(open("C2"), BaseWidgetData(cmsPlateFeaturesList = ArrayList(features)))
        listOf(menu.binding.ivPic1, menu.binding.ivPic2, menu.binding.ivPic3).forEach { assertNotNull(it.drawable) }
    }

    /**
     * A depth-first search that returns the first FunctionMenuWidget at or under view, or null if
     * there is none.
     */
    private fun menuIn(view: View): FunctionMenuWidget? =
        view as? FunctionMenuWidget ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { menuIn(it) }

    @Test
    fun aU17MenuItemPostsADisclosureAndAPlateItemOpensItsChannel() {
        // One section with two features: a U17 item routed to the disclosure form, and a U1 item
        // routed to the plate screen with channel 103 and type C5 in its query.
        standIn.answer("portal.example", "/api/app/cmsPlateSection/AppGetListForNew", """{"code":0,"msg":"ok","total":1,"data":[
            {"sectionId":9,"sectionName":"服务","sectionFunctionName":"Y","sectionMenuColumns":"2","cmsPlateFeaturesList":[
            {"featuresTitle":"我要曝光","featuresUrlType":"U17","featuresInUrl":"/MODULE_HUAINAN_HELP/OneNewsHuaiNanAddQuestionActivity"},
            {"featuresTitle":"专区","featuresUrlType":"U1","featuresInUrl":"/MODULE_MAIN/PlateMenuActivity?channelId=103&channelType=C5"}]}]}""")
        val plate = open("C2")
        var menu: FunctionMenuWidget? = null
        // Waits until the menu is found and its second item has a view holder, so both items are
        // bound before tapping.
        waitUntil("the menu") { menu = menuIn(plate.window.decorView); menu?.binding?.rvList?.findViewHolderForAdapterPosition(1) != null }
        val items = menu!!.binding.rvList

        tap(items.findViewHolderForAdapterPosition(0)!!.itemView)
        val form = Robolectric.buildActivity(OneNewsHuaiNanAddQuestionActivity::class.java,
            waitForStarted(OneNewsHuaiNanAddQuestionActivity::class.java.name)).setup().get()
        // The form takes its title from the feature title.
        assertEquals("我要曝光", form.binding.titleBar.tvTitle.text.toString())
        form.binding.title.setText("路灯不亮")
        form.binding.content.setText("东街路灯坏了三天")
        tap(form.binding.startPublish)
        assertTrue(waitForHit("/api/hbb/hbb/disclosure/save").body()!!.contains("路灯不亮"))
        // Publishing posts a disclosure only, and no share record is saved.
        assertTrue(hits("/api/hbb/hbb/share/save").isEmpty())

        tap(items.findViewHolderForAdapterPosition(1)!!.itemView)
        // The route's query gives channel 103 and type C5, so the new screen shows the feature
        // title and asks for the columns of 103.
        val zone = Robolectric.buildActivity(PlateMenuActivity::class.java, waitForStarted(PlateMenuActivity::class.java.name)).setup().get()
        assertEquals("专区", zone.binding.titleBar.tvTitle.text.toString())
        waitForHit("/api/app/cmsPlateSection/getAllColumn") { it.query()?.contains("channelId=103") == true }
    }
}
