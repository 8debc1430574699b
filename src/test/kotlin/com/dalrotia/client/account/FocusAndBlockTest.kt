/*
 * Checks the followed and blocked lists reached from the mine page, unblocking with its
 * confirmation, and that a failing server ends the blocked list's spinners. Both lists are
 * OneNewsMyFocusFragment instances inside one OneNewsFocusAndBlockActivity. The first test tells
 * them apart by their order in the fragment manager, the second by their page_type argument.
 */
package com.dalrotia.client.account

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_interaction.socialCircle.OneNewsMyFocusFragment
import com.dalrotia.client.ui.module_mine.OneNewsFocusAndBlockActivity
import com.dalrotia.client.util.LoginUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Following and blocking: the mine page opens the two lists; a blocked user is let go after confirming. */
@RunWith(RobolectricTestRunner::class)
class FocusAndBlockTest : AccountTestBase() {

    private fun list(fragment: OneNewsMyFocusFragment): RecyclerView = fragment.binding.rvList

    override val frame: Duration = Duration.ofMillis(20) // the refresh layout's animations need the clock to go on

    @Test
    fun theMinePageOpensTheFollowedAndTheBlockedAndUnblockingAsksFirst() {
        val mine = openMine()
        tap(mine.binding.idMyConcerns)
        val intent = waitForStarted(OneNewsFocusAndBlockActivity::class.java.name)
        val screen = Robolectric.buildActivity(OneNewsFocusAndBlockActivity::class.java, intent).setup().get()
        // userId=77 in the follow request is the id of the user openMine logs in.
        waitForHit("/api/app/appUserFollow/list") { it.query()!!.contains("userId=77") }
        val lists = { allFragments(screen.supportFragmentManager).filterIsInstance<OneNewsMyFocusFragment>() }
        // Both fragments must exist and each must hold exactly one row before the blocked list is
        // used.
        waitUntil("both lists") { lists().size == 2 && lists().all { list(it).adapter?.itemCount == 1 } }
        waitForHit("/api/app/blackUser/pageBlackUser")

        // The second of the two fragments is taken to be the blocked list.
        val blocked = lists()[1]
        val row = list(blocked).findViewHolderForAdapterPosition(0)!!.itemView
        tap(row.findViewById<View>(R.id.right_button))
        // The right button only asks; delBlackUser must not be sent until confirm is tapped.
        assertTrue(hits("/api/app/blackUser/delBlackUser").isEmpty())
        var confirm: View? = null
        waitUntil("the question") {
            confirm = (screen.window.decorView as ViewGroup).findViewById(R.id.tv_confirm)
            confirm != null
        }
        tap(confirm!!)
        // The delete request carries id=b-1, the id of the tapped row.
        waitForHit("/api/app/blackUser/delBlackUser") { it.query()!!.contains("id=b-1") }
        // Unblocking must leave the session logged in.
        assertTrue(LoginUtils.isLogin())
    }

    @Test
    fun aFailedRefreshOrLoadMoreOfTheBlockedEndsItsSpinner() {
        logIn()
        val screen = Robolectric.buildActivity(OneNewsFocusAndBlockActivity::class.java).setup().get()
        // Switching the pager to its second page brings the blocked list's fragment up.
        screen.binding.vp.currentItem = 1
        val blocked = {
            allFragments(screen.supportFragmentManager).filterIsInstance<OneNewsMyFocusFragment>()
                .firstOrNull { it.arguments?.getInt("page_type") == 2 }
        }
        waitUntil("the blocked") { blocked()?.let { list(it).adapter?.itemCount == 1 } == true }
        val srl = blocked()!!.binding.srl
        // From here on, pageBlackUser answers with code 500, so both the refresh and the load-more
        // below fail.
        standIn.answer("portal.example", "/api/app/blackUser/pageBlackUser", """{"code":500,"msg":"服务繁忙"}""")
        // Taking the count before the pulls lets each wait below look for exactly one more
        // request: asked + 1 after the refresh, asked + 2 after the load-more.
        val asked = hits("/api/app/blackUser/pageBlackUser").size
        srl.autoRefresh()
        waitUntil("the refresh asked") { hits("/api/app/blackUser/pageBlackUser").size == asked + 1 }
        // RefreshState.None means the spinner has closed after the failed answer rather than
        // staying open.
        waitUntil("the refresh to end") { srl.state == RefreshState.None }
        srl.autoLoadMore()
        waitUntil("the next page asked") { hits("/api/app/blackUser/pageBlackUser").size == asked + 2 }
        waitUntil("the load-more to end") { srl.state == RefreshState.None }
        // The two failed answers leave the one row from the first load in place.
        assertEquals(1, list(blocked()!!).adapter!!.itemCount)
    }
}
