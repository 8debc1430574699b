/*
 * Walks from the mine page's name into the edit screen, then into phone binding, and back again.
 * Each started screen is built from the intent that waitForHit's sibling waitForStarted returns.
 * The phone step sends an encrypted code request and then a plain changeMobile request. It expects
 * the stored mobile and the edit screen's mobile line to update. The nickname step then saves and
 * expects LoginUtils to hold the new name.
 */
package com.dalrotia.client.account

import com.dalrotia.client.ui.module_main.my.BindingPhoneNumberActivity
import com.dalrotia.client.ui.module_main.my.EditMyInfoActivity
import com.dalrotia.client.util.LoginUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Editing my info from the mine page: a new nickname, and a new phone bound by its SMS code. */
@RunWith(RobolectricTestRunner::class)
class MyInfoTest : AccountTestBase() {

    @Test
    fun aNewNicknameIsSavedAndANewPhoneIsBoundWithItsCode() {
        val mine = openMine()
        waitUntil("the user's name") { mine.binding.idTvUserName.text.toString() == "测试用户" }
        tap(mine.binding.idTvUserName)
        val edit = Robolectric.buildActivity(EditMyInfoActivity::class.java, waitForStarted(EditMyInfoActivity::class.java.name)).setup().get()

        tap(edit.binding.tvMobile)
        val bind = Robolectric.buildActivity(BindingPhoneNumberActivity::class.java, waitForStarted(BindingPhoneNumberActivity::class.java.name)).setup().get()
        bind.binding.etMobile.setText("13900000000")
        tap(bind.binding.tvGetCode)
        // The filter matches only a request whose body lacks the plain number, so a request that
        // sent it in clear would never match and the wait would fail.
        waitForHit("/api/app/appsms/sendChangePhoneNumberCode") { !it.body().contains("13900000000") } // sent encrypted
        // The button text changes only once the code request has succeeded.
        waitUntil("the code is sent") { bind.binding.tvGetCode.text.toString() == "已发送" }
        bind.binding.etCode.setText("2468")
        tap(bind.binding.tvBinding)
        val sent = waitForHit("/api/app/appAccount/changeMobile").body()
        // Unlike the code request, changeMobile carries the new number in clear together with the
        // typed code.
        assertTrue(sent, sent.contains("\"mobile\":\"13900000000\"") && sent.contains("\"verifyCode\":\"2468\""))
        // Both conditions must hold on the same poll: the binding screen has closed and the stored
        // mobile has been updated.
        waitUntil("the phone is bound") { bind.isFinishing && LoginUtils.getMobile() == "13900000000" }
        // The edit screen refreshes its mobile line after the binding screen closes, and the
        // full-width colon prefix is part of the text.
        waitUntil("my info shows it") { edit.binding.tvMobile.text.toString() == "手机号：13900000000" }

        edit.binding.etName.setText("新昵称")
        tap(edit.binding.tvSave)
        assertTrue(waitForHit("/api/app/appAccount/updateUserInfo").body().contains("\"sname\":\"新昵称\""))
        waitUntil("saved") { edit.isFinishing }
        // Saving also stores the nickname locally, not only in the request.
        assertEquals("新昵称", LoginUtils.getUserSname())
    }
}
