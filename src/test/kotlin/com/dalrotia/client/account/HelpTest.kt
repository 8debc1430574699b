/*
 * Exercises the help tab's question lists, a question's detail, the rankings and the ask form,
 * mostly through the SmartRefreshLayout each list sits in. openHelpTab makes the server answer a
 * menu with one help plate, so HomeActivity shows the help fragment. The helpers then pull a list,
 * count its requests by their pageNum query value, and wait for the layout to come to rest. A
 * failed next page must be asked for again as page 2. A share list whose first page failed must
 * ask for page 1 again on both refresh and load-more, with io work run in line from requestsInLine
 * until the After hook resets it.
 */
package com.dalrotia.client.account

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.module_huainan_help.OneNewsHuaiNanAddQuestionActivity
import com.dalrotia.client.ui.module_huainan_help.OneNewsHuaiNanDetailActivity
import com.dalrotia.client.ui.module_huainan_help.OneNewsHuaiNanHelpFragment
import com.dalrotia.client.ui.module_huainan_help.OneNewsHuaiNanMyQuestionActivity
import com.dalrotia.client.ui.module_huainan_help.OneNewsHuaiNanNewRankActivity
import com.dalrotia.client.ui.module_huainan_help.OneNewsNewListFragment
import com.dalrotia.client.ui.module_huainan_help.OneNewsShareListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The help tab: my questions, a question's detail with its replies, and asking a question (title and description required). */
@RunWith(RobolectricTestRunner::class)
class HelpTest : AccountTestBase() {

    private fun openHelpTab(): HomeActivity {
        // The menu answer holds a single plate of class help, so the help fragment is the home
        // screen's tab.
        standIn.answer("portal.example", "/api/app/plate_menu/AppList", """{"code":0,"msg":"ok","data":[
            {"plateId":1,"plateName":"帮办","plateClass":"help","plateSort":1,"plateType":"1","plateH5":"","isEdit":0,"plateStatus":"Y","extension":""}]}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("the help tab") { findFragment<OneNewsHuaiNanHelpFragment>(home.supportFragmentManager)?.isResumed == true }
        return home
    }

    @Test
    fun theHelpTabsFirstChannelListsTheLatestQuestions() {
        val home = openHelpTab()
        val help = findFragment<OneNewsHuaiNanHelpFragment>(home.supportFragmentManager)!!
        // A holder at position 2 means the plate's first three widget rows are bound before the
        // questions list is looked for.
        waitUntil("the plate's widget rows") { help.binding.rvContent.findViewHolderForAdapterPosition(2) != null }
        questionsShown(home, "the latest questions")
        // The latest questions are asked for with sort=0.
        assertTrue(waitForHit("/api/hbb/hbb/disclosure/user/all/page").query()!!.contains("sort=0"))
    }

    /** The questions list on [screen], once its first row shows. */
    private fun questionsShown(screen: FragmentActivity, what: String): OneNewsNewListFragment {
        waitUntil(what) { findFragment<OneNewsNewListFragment>(screen.supportFragmentManager)?.binding?.rvContent?.findViewHolderForAdapterPosition(0) != null }
        return findFragment(screen.supportFragmentManager)!!
    }

    /** Pulls [srl] up to load more, or down to refresh, and lets its animation run. */
    private fun pull(srl: SmartRefreshLayout, up: Boolean) {
        if (up) srl.autoLoadMore() else srl.autoRefresh()
        // Advancing the main looper by one second lets the pull's animation run, and the request
        // the pull makes goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Each poll advances the clock 100 ms, because the layout only returns to RefreshState.None
     * once its closing animation has run.
     */
    private fun waitForRest(srl: SmartRefreshLayout) = waitUntil("the list at rest") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        srl.state == RefreshState.None
    }

    /**
     * Splitting the query on & and matching the whole pair means pageNum=2 counts only page 2; a
     * query with pageNum=20 would not match.
     */
    private fun pages(path: String, page: Int) = hits(path).count { it.query()!!.split("&").contains("pageNum=$page") }

    /** A failed next page of [srl]'s list ends the load-more, and the next pull up asks for page 2 again. */
    private fun aFailedNextPageIsAskedForAgain(srl: SmartRefreshLayout, path: String) {
        // The path starts failing only after the first page has shown, so the failure falls on
        // page 2.
        standIn.answer("portal.example", path, """{"code":500,"msg":"busy"}""")
        pull(srl, up = true)
        // One page 2 request after the first pull; the second pull must make it two, which shows
        // the failed page did not move the page number on.
        waitUntil("page 2 asked") { pages(path, 2) == 1 }
        waitForRest(srl)
        pull(srl, up = true)
        waitUntil("page 2 asked again") { pages(path, 2) == 2 }
    }

    /**
     * The requests run on the main thread from here on, so that a list's first failed page (its load shows no state)
     * has come back before the test pulls the list.
     */
    private fun requestsInLine() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    /**
     * Resetting RxJava's hooks after each test keeps the in-line io scheduler from requestsInLine
     * out of every other test.
     */
    @After
    fun requestsOnTheirThreadsAgain() = RxJavaPlugins.reset()

    /** A share list whose first page failed (the stand-in has none): a refresh and a load-more each ask for page 1 again. */
    private fun aFailedFirstPageIsAskedForAgain(srl: SmartRefreshLayout, path: String) {
        waitForRest(srl)
        pull(srl, up = false)
        // Page 1 has now been asked twice: once for the first load, once by this refresh.
        waitUntil("page 1 asked again") { pages(path, 1) == 2 }
        waitForRest(srl)
        pull(srl, up = true)
        // The load-more also asks page 1, making three, since no page has loaded yet; the
        // assertion below confirms page 2 was never asked.
        waitUntil("page 1 asked by the load-more") { pages(path, 1) == 3 }
        assertEquals(0, pages(path, 2))
    }

    @Test
    fun aFailedLoadMoreOrRefreshOfTheHelpTabsListsEndsAndAsksForThatPageAgain() {
        val home = openHelpTab()
        val latest = "/api/hbb/hbb/disclosure/user/all/page"
        // Requests still run on their own threads here; the in-line scheduler is set only for the
        // likes tab below.
        aFailedNextPageIsAskedForAgain(questionsShown(home, "the latest questions").binding.srl, latest)

        // the likes tab: the stand-in has no share list, so its refresh fails
        val likes = "/api/hbb/hbb/share/user/all/page"
        // Set before the pager switch, so the share fragment's first request is already made on
        // it.
        requestsInLine()
        // Pager item 2 is the likes tab holding the share list.
        findFragment<OneNewsHuaiNanHelpFragment>(home.supportFragmentManager)!!.binding.viewPager.currentItem = 2
        var share: OneNewsShareListFragment? = null
        // The fragment must have its view, and page 1 must have been asked once, before the
        // failed-first-page checks start.
        waitUntil("the likes tab") { share = findFragment(home.supportFragmentManager); share?.view != null && pages(likes, 1) == 1 }
        aFailedFirstPageIsAskedForAgain(share!!.binding.srl, likes)
    }

    @Test
    fun theHelpTabOpensMyQuestionsAndAQuestionsDetailWithItsReplies() {
        logIn()
        val help = findFragment<OneNewsHuaiNanHelpFragment>(openHelpTab().supportFragmentManager)!!
        // On the help tab, ivSearch is the control that opens my questions.
        tap(help.binding.ivSearch)
        val mine = Robolectric.buildActivity(OneNewsHuaiNanMyQuestionActivity::class.java, waitForStarted(OneNewsHuaiNanMyQuestionActivity::class.java.name)).setup().get()
        waitForHit("/api/hbb/hbb/disclosure/user/my/page")
        tap(questionsShown(mine, "my question").binding.rvContent.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = Robolectric.buildActivity(OneNewsHuaiNanDetailActivity::class.java, waitForStarted(OneNewsHuaiNanDetailActivity::class.java.name)).setup().get()
        // The detail asks for d-1 in the path and for its replies with disclosureId=d-1 in the
        // query.
        waitForHit("/api/hbb/hbb/disclosure/get/d-1")
        waitForHit("/help/disclosure/disclosure/getUserReplies") { it.query()!!.contains("disclosureId=d-1") }
        // Both the answered title and one reply in the adapter must show before the test passes.
        waitUntil("the question and its reply") { detail.binding.title.text.toString() == "路灯不亮" && detail.binding.rvContent.adapter?.itemCount == 1 }
    }

    @Test
    fun aFailedLoadMoreOrRefreshOfMyQuestionsAndMyLikesEndsAndAsksForThatPageAgain() {
        logIn()
        // The screen is built without an intent, since nothing it shows here depends on an extra.
        val mine = Robolectric.buildActivity(OneNewsHuaiNanMyQuestionActivity::class.java).setup().get()
        val questions = "/api/hbb/hbb/disclosure/user/my/page"
        aFailedNextPageIsAskedForAgain(questionsShown(mine, "my question").binding.srl, questions)

        val likes = "/api/hbb/hbb/share/user/my/page"
        requestsInLine()
        // On this screen, pager item 1 is my likes.
        mine.binding.vp.currentItem = 1
        var share: OneNewsShareListFragment? = null
        waitUntil("my likes") { share = findFragment(mine.supportFragmentManager); share?.view != null && pages(likes, 1) == 1 }
        aFailedFirstPageIsAskedForAgain(share!!.binding.srl, likes)
    }

    @Test
    fun aQuestionNeedsATitleAndADescriptionBeforeItIsSent() {
        logIn()
        ARouter.getInstance().build("/MODULE_HUAINAN_HELP/OneNewsHuaiNanAddQuestionActivity").withString("featuresUrlType", "U17").navigation(app)
        val ask = Robolectric.buildActivity(OneNewsHuaiNanAddQuestionActivity::class.java, waitForStarted(OneNewsHuaiNanAddQuestionActivity::class.java.name)).setup().get()
        ask.binding.title.setText("路灯不亮")
        // Only the title is set, so this tap must end in the description toast and send nothing.
        tap(ask.binding.startPublish)
        waitUntil("the description is asked for") { toastText() == "描述不能为空" }
        assertTrue(hits("/api/hbb/hbb/disclosure/save").isEmpty())
        ask.binding.content.setText("小区门口的路灯坏了")
        tap(ask.binding.startPublish)
        // Once the description is filled, the second tap sends; the body must carry the title as
        // disclosureTitle and the description's text.
        val body = waitForHit("/api/hbb/hbb/disclosure/save").body()
        assertTrue(body, body.contains("\"disclosureTitle\":\"路灯不亮\"") && body.contains("小区门口的路灯坏了"))
        // The ask screen finishes once the question is sent.
        waitUntil("sent") { ask.isFinishing }
    }

    /** Nothing on the help tab opens the rankings; they open by their route, as a link would. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp") // a screen tall enough for the list below its two banners
    fun theRankingsListTheQuestionsAndOpenOne() {
        ARouter.getInstance().build("/MODULE_HUAINAN_HELP/OneNewsHuaiNanNewRankActivity").navigation(app)
        val rank = Robolectric.buildActivity(OneNewsHuaiNanNewRankActivity::class.java, waitForStarted(OneNewsHuaiNanNewRankActivity::class.java.name)).setup().get()
        waitForHit("/api/hbb/hbb/getDisclosureRank")
        // A holder at position 1 needs the tall screen from the Config qualifiers, below the two
        // banners.
        waitUntil("the rankings") { rank.binding.rvList.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, rank.binding.rvList.adapter!!.itemCount)
        tap(rank.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView)
        // Tapping the first ranking starts the detail with the string extra id of 5.
        assertEquals("5", waitForStarted(OneNewsHuaiNanDetailActivity::class.java.name).getStringExtra("id"))
    }
}
