package com.dalrotia.client.account

import com.dalrotia.client.ui.module_mine.OneNewsBeanDetailActivity
import com.dalrotia.client.ui.module_mine.OneNewsScoreDetailActivity
import com.dalrotia.client.ui.module_mine.OneNewsScoreExchangeActivity
import com.dalrotia.client.ui.module_mine.OneNewsScoreTaskActivity
import com.dalrotia.client.util.LoginUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Points: the tasks that earn them, their record, exchanging them for coins; the beans record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the screens alone; the test base starts the stores they read
class PointsTest : AccountTestBase() {

    override val frame: java.time.Duration = java.time.Duration.ofMillis(16) // the lists lay their rows out on a frame

    @Test
    fun theTasksListShowsEachTaskAndItsProgress() {
        logIn()
        val tasks = Robolectric.buildActivity(OneNewsScoreTaskActivity::class.java).setup().get()
        // Only the request for the first page is matched.
        waitForHit("/api/system/task/list") { it.query()?.contains("pageNum=1") == true }
        // childCount counts rows that have actually been laid out, not items in the adapter.
        waitUntil("tasks laid out") { tasks.binding.rvTopicItem.childCount == 2 }
    }

    @Test
    fun thePointsRecordListsEachChange() {
        logIn()
        val detail = Robolectric.buildActivity(OneNewsScoreDetailActivity::class.java).setup().get()
        waitForHit("/api/system/cmsIntegralRecord/list")
        waitUntil("records laid out") { detail.binding.rvTopicItem.childCount == 2 }
    }

    @Test
    fun exchangingPointsSendsTheCoinsAndTheirCost() {
        logIn()
        // Sets the balance to a known 120 points before the screen reads it.
        LoginUtils.updateIntegral(120)
        val exchange = Robolectric.buildActivity(OneNewsScoreExchangeActivity::class.java).setup().get()
        waitForHit("/api/mall-portal/web/virtualPay/getExchangeableVirtualCoin")
        // With 120 points and a cost of 10 points per coin, the screen offers the largest
        // exchange, 120 / 10 = 12.
        waitUntil("the largest exchange is offered") { exchange.binding.edExchangeBean.text.toString() == "12" }
        exchange.binding.edExchangeBean.setText("3")
        tap(exchange.binding.startExchange)
        val hit = waitForHit("/api/mall-portal/web/virtualPay/exchangeVirtualCoin")
        assertTrue(hit.body(), hit.body().contains("\"exchangeAmount\":3"))
        // 3 coins at 10 points each make a costIntegral of 30.
        assertTrue(hit.body(), hit.body().contains("\"costIntegral\":30"))
        // The shown balance drops from 120 to 120 − 30 = 90 after the exchange succeeds.
        waitUntil("the balance drops by the cost") { exchange.binding.totalScore.text.toString() == "90" }
    }

    @Test
    fun theBeansRecordOpens() {
        logIn()
        val beans = Robolectric.buildActivity(OneNewsBeanDetailActivity::class.java).setup().get()
        // Only checks that the screen opens: a missing adapter and an empty one both count as 0.
        assertEquals(0, beans.binding.rvTopicItem.adapter?.itemCount ?: 0)
    }
}
