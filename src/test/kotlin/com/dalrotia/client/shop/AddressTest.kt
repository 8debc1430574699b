/*
 * Covers where a shop order goes: a school and grade picked from the SKU popup for a school
 * product, the address list opened from the user centre, and an address picked for an ordinary
 * order. Rows are found by the text of a TextView in the laid-out views and tapped through that
 * view's parent. Each picker screen is built from the intent the tap started, and its choice is
 * read back from the popup that opened it.
 */
package com.dalrotia.client.shop

import android.view.View
import android.widget.TextView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.popup.OrderPopup
import com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup
import com.dalrotia.client.ui.module_shop.ui.OneNewsOneShopDetailActivity
import com.dalrotia.client.ui.module_shop.ui.address.OneNewsOneShopAddSchoolActivity
import com.dalrotia.client.ui.module_shop.ui.address.OneNewsOneShopAddressListActivity
import com.dalrotia.client.ui.module_shop.ui.user.OneNewsOneShopUserCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Where an order goes: a school chosen for a school product, the address list, an address chosen for an order. */
@RunWith(RobolectricTestRunner::class)
class AddressTest : ShopTestBase() {

    /** The row of [list] (laid out) that shows [text]. */
    private fun row(list: View, text: String): View =
        views(list.laidOut()).first { it is TextView && it.text.toString() == text }.parent as View

    /** Whether [list] (laid out) shows [text]. */
    private fun shows(list: View, text: String) = views(list.laidOut()).any { it is TextView && it.text.toString() == text }

    /** Chooses 城南中学 and then its 初二 in the school picker, which closes on the grade. */
    private fun chooseSchoolAndGrade(add: OneNewsOneShopAddSchoolActivity) {
        // The picker shows schools first and shows grades only after a school is tapped, so each
        // step is awaited before its row is looked up.
        waitUntil("schools") { shows(add.binding.viewPager2, "城南中学") }
        row(add.binding.viewPager2, "城南中学").performClick()
        waitUntil("grades") { shows(add.binding.viewPager2, "初二") }
        row(add.binding.viewPager2, "初二").performClick()
        assertTrue(add.isFinishing)
    }

    /** Shop 10 opened and its tea (given as [productType]) tapped: the SKU popup with its values laid out. */
    private fun openSkuPopup(productType: Int): Pair<OneNewsOneShopDetailActivity, ProductSelectRulePopup> {
        // The product list is answered before the shop opens, so productType decides which path
        // the popup takes: 6 for a school product, 0 for the ordinary order below.
        standIn.answer("portal.example", "/api/mall-portal/web/product/queryProductCondition",
            """{"code":0,"msg":"ok","data":[{"id":3,"name":"奶茶","pic":"","price":"8.00","stock":10,"coinId":"1","productType":$productType,
               "productAttributeCategoryId":7,"productAttributeList":[{"name":"杯型","inputList":"大杯,小杯"}]}]}""")
        return openSkuPopup()
    }

    @Test
    fun aSchoolAndGradeChosenForASchoolProductGoIntoTheCart() {
        val (shop, rule) = openSkuPopup(productType = 6)
        waitForHit("/api/mall-portal/web/schoolForApp/getSchoolList")
        // Before any choice is made, the popup shows a school taken from the school list answer.
        assertEquals("城北小学", rule.findViewById<TextView>(R.id.tv_school)!!.text.toString())

        tap(rule.findViewById(R.id.ll_school)!!)
        val add = Robolectric.buildActivity(OneNewsOneShopAddSchoolActivity::class.java,
            waitForStarted(OneNewsOneShopAddSchoolActivity::class.java.name)).setup().get()
        // The picker's choice comes back to the popup, which is still open, and changes its school
        // and grade fields.
        chooseSchoolAndGrade(add)
        assertEquals("城南中学", rule.findViewById<TextView>(R.id.tv_school)!!.text.toString())
        assertEquals("初二", rule.findViewById<TextView>(R.id.tv_grade)!!.text.toString())

        // The order is confirmed as a school order, with the school and grade chosen.
        tap(rule.findViewById(R.id.add_car)!!)
        waitUntil("cart") { shop.binding.num.text.toString() == "1" }
        tap(shop.binding.buy)
        val order = waitForHit("/api/mall-portal/web/order/generateConfirmSchoolOrder").body()!!
        // The escaped quotes in the Kotlin literal match a backslash before each quote, so
        // schoolId 2 and gradeId 22 sit inside a JSON string nested in the body.
        assertTrue(order, order.contains("\\\"schoolId\\\":2") && order.contains("\\\"gradeId\\\":22"))
    }

    @Test
    fun theSchoolPickerRecreatedStillChoosesASchoolAndGrade() {
        val (_, rule) = openSkuPopup(productType = 6)
        waitForHit("/api/mall-portal/web/schoolForApp/getSchoolList")
        tap(rule.findViewById(R.id.ll_school)!!)
        val picker = Robolectric.buildActivity(OneNewsOneShopAddSchoolActivity::class.java,
            waitForStarted(OneNewsOneShopAddSchoolActivity::class.java.name)).setup()
        waitUntil("schools") { shows(picker.get().binding.viewPager2, "城南中学") }
        // The picker is recreated after the schools load, and the new instance must still list
        // them and pass the choice back to the popup.
        chooseSchoolAndGrade(picker.recreate().get())
        assertEquals("初二", rule.findViewById<TextView>(R.id.tv_grade)!!.text.toString())
    }

    @Test
    fun theUserCentreShowsTheAddressList() {
        val centre = Robolectric.buildActivity(OneNewsOneShopUserCenterActivity::class.java).setup().get()
        tap(centre.binding.rlAddress)
        val intent = waitForStarted(OneNewsOneShopAddressListActivity::class.java.name)
        val list = Robolectric.buildActivity(OneNewsOneShopAddressListActivity::class.java, intent).setup().get()
        waitForHit("/api/mall-portal/web/member/address/list")
        // The list is laid out again on each check, so its rows appear once the address answer
        // arrives.
        waitUntil("addresses") { list.binding.recyclerView.laidOut().childCount == 2 }
        // A row shows the name and phone on the first line, then the region and street on the
        // second.
        assertEquals("张明 13800000001\n东省 江城市 城北区 北山路1号",
            list.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.tv_text).text.toString())
        // Opened to look only: a tap picks nothing.
        list.binding.recyclerView.getChildAt(0).performClick()
        assertFalse(list.isFinishing)
    }

    @Test
    fun anAddressChosenFromTheListShowsInTheOrder() {
        // The shop detail is answered before the shop opens, so the order popup gets this shop's
        // receive way.
        standIn.answer("portal.example", "/api/mall-portal/web/shop/detail/10",
            """{"code":0,"msg":"ok","data":{"shopDetails":{"id":10,"name":"城北茶饮店","addr":"城北路10号","mobile":"0550-7654321","type":1,"receiveWay":"2"},"productClass":[{"id":5,"name":"饮品"}]}}""")
        val (shop, rule) = openSkuPopup(productType = 0)
        tap(rule.findViewById(R.id.add_car)!!)
        waitUntil("cart") { shop.binding.num.text.toString() == "1" }
        tap(shop.binding.buy)
        // With productType 0, buy opens an OrderPopup in the shop instead of sending a school
        // order.
        waitUntil("order popup") { findView<OrderPopup>(shop) != null }
        val order = findView<OrderPopup>(shop)!!

        tap(order.findViewById(R.id.address_layout)!!)
        val intent = waitForStarted(OneNewsOneShopAddressListActivity::class.java.name)
        val list = Robolectric.buildActivity(OneNewsOneShopAddressListActivity::class.java, intent).setup().get()
        waitUntil("addresses") { list.binding.recyclerView.laidOut().childCount == 2 }
        // Opened from the order popup, the list picks the tapped address and closes.
        list.binding.recyclerView.getChildAt(1).performClick()
        assertTrue(list.isFinishing)
        // The popup shows the chosen address the other way round from the list: region and street
        // first, then name and phone.
        assertEquals("东省 江城市 城南区 新庄路8号\n李华 13800000002", order.findViewById<TextView>(R.id.tv_address)!!.text.toString())
    }
}
