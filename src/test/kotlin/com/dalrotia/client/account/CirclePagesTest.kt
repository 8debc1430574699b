package com.dalrotia.client.account

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_interaction.InteractionCircleUserActivity
import com.dalrotia.client.ui.module_interaction.InteractionRevealedActivity
import com.dalrotia.client.ui.module_interaction.InteractionThemeSquareActivity
import com.dalrotia.client.ui.module_interaction.socialCircle.CircleMainSubjectActivity
import com.dalrotia.client.ui.module_interaction.socialCircle.OneNewsTopicMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The circle's other pages, each opened as a post's row or a circle's page opens it. */
@RunWith(RobolectricTestRunner::class)
class CirclePagesTest : AccountTestBase() {

    @Test
    fun aPostsSubjectWithoutTopicOpensTheThemeSquareWhosePublishScreenAsksForATheme() {
        logIn()
        ARouter.getInstance().build("/MODULE_INTERACTION/InteractionThemeSquareActivity").withInt("themeId", 7).navigation(app)
        val square = Robolectric.buildActivity(InteractionThemeSquareActivity::class.java, waitForStarted(InteractionThemeSquareActivity::class.java.name)).setup().get()
        assertTrue(waitForHit("/api/system/cmsCollectReportTheme/themeDetails").body().contains("\"themeId\":7"))
        waitUntil("the theme") { square.binding.tvTitle.text.toString() == "城市随手拍" }
        tap(square.binding.release)

        val publish = Robolectric.buildActivity(InteractionRevealedActivity::class.java, waitForStarted(InteractionRevealedActivity::class.java.name)).setup().get()
        publish.findViewById<TextView>(R.id.et_title).text = "路灯坏了"
        publish.findViewById<TextView>(R.id.et_content).text = "东街路灯不亮"
        publish.findViewById<TextView>(R.id.et_phone_number).text = "13800000000"
        tap(publish.findViewById(R.id.release))
        // no screen picks a theme (HotThemeActivity is absent), so publishing stops at its theme check
        assertEquals("请选择报料主题", toastText())
        assertTrue(hits("/api/app/cmsCollectReportContent/save").isEmpty())
    }

    @Test
    fun aCirclesTopicOpensItsSubjectPage() {
        ARouter.getInstance().build("/MODULE_INTERACTION/CircleMainSubjectActivity").withString("topicId", "t-1").navigation(app)
        val subject = Robolectric.buildActivity(CircleMainSubjectActivity::class.java, waitForStarted(CircleMainSubjectActivity::class.java.name)).setup().get()
        waitForHit("/api/app/circle/getCircleTopicMainVo") { it.query()!!.contains("topicId=t-1") }
        waitUntil("the topic") { subject.binding.tvName.text.toString() == "好书推荐" }
    }

    @Test
    fun aPostsTopicOpensTheTopicMainPage() {
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsTopicMainActivity").withString("topicId", "t-1").navigation(app)
        val topic = Robolectric.buildActivity(OneNewsTopicMainActivity::class.java, waitForStarted(OneNewsTopicMainActivity::class.java.name)).setup().get()
        waitForHit("/api/app/circle/getCircleTopicMainVo") { it.query()!!.contains("topicId=t-1") }
        waitUntil("the topic") { topic.binding.tvName.text.toString() == "好书推荐" && topic.binding.tvLikeCount.text.toString() == "3" }
    }

    @Test
    fun aPostsAuthorOpensTheirCirclePage() {
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity").withString("userId", "88").navigation(app)
        val user = Robolectric.buildActivity(InteractionCircleUserActivity::class.java, waitForStarted(InteractionCircleUserActivity::class.java.name)).setup().get()
        waitForHit("/api/app/circle/getUserMainVo") { it.query()!!.contains("userId=88") }
        waitUntil("the user") { user.binding.tvUsername.text.toString() == "书友" && user.binding.tvFansNum.text.toString() == "5" }
    }
}
