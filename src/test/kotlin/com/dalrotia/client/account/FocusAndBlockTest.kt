package com.dalrotia.client.account

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_interaction.socialCircle.OneNewsMyFocusFragment
import com.dalrotia.client.ui.module_mine.OneNewsFocusAndBlockActivity
import com.dalrotia.client.util.LoginUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Following and blocking: the mine page opens the two lists; a blocked user is let go after confirming. */
@RunWith(RobolectricTestRunner::class)
class FocusAndBlockTest : AccountTestBase() {

    private fun list(fragment: OneNewsMyFocusFragment): RecyclerView = fragment.binding.rvList

    @Test
    fun theMinePageOpensTheFollowedAndTheBlockedAndUnblockingAsksFirst() {
        val mine = openMine()
        tap(mine.binding.idMyConcerns)
        val intent = waitForStarted(OneNewsFocusAndBlockActivity::class.java.name)
        val screen = Robolectric.buildActivity(OneNewsFocusAndBlockActivity::class.java, intent).setup().get()
        waitForHit("/api/app/appUserFollow/list") { it.query()!!.contains("userId=77") }
        val lists = { allFragments(screen.supportFragmentManager).filterIsInstance<OneNewsMyFocusFragment>() }
        waitUntil("both lists") { lists().size == 2 && lists().all { list(it).adapter?.itemCount == 1 } }
        waitForHit("/api/app/blackUser/pageBlackUser")

        val blocked = lists()[1]
        val row = list(blocked).findViewHolderForAdapterPosition(0)!!.itemView
        tap(row.findViewById<View>(R.id.right_button))
        assertTrue(hits("/api/app/blackUser/delBlackUser").isEmpty())
        var confirm: View? = null
        waitUntil("the question") {
            confirm = (screen.window.decorView as ViewGroup).findViewById(R.id.tv_confirm)
            confirm != null
        }
        tap(confirm!!)
        waitForHit("/api/app/blackUser/delBlackUser") { it.query()!!.contains("id=b-1") }
        assertTrue(LoginUtils.isLogin())
    }
}
