/*
 * Drives the voice switch in the shop settings and the speaking of payment notices. The first test
 * launches the app and accepts the privacy contract, which gives the push service a device id.
 * With the notification permission granted, two taps on the voice row send a bind and then an
 * unbind, each carrying shop 8 and that id, and the stored voice flag follows each one. Without
 * the permission, opening the settings turns the stored flag off and a tap only asks for the
 * permission. notice() hands a push straight to the receiver and starts the speech engine by hand.
 */
package com.dalrotia.client.shop

import android.Manifest
import android.content.Intent
import android.speech.tts.TextToSpeech
import com.alibaba.sdk.android.push.PushExtras
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.dalrotia.client.R
import com.dalrotia.client.message.AliyunMessageReceiver
import com.dalrotia.client.ui.login.PrivacyContractPopup
import com.dalrotia.client.ui.splash.SplashActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ui.module_shop.ui.shop.OneNewsOneShopShopSettingActivity
import com.dalrotia.client.util.AppInfoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

/** The merchant's shop settings: the voice switch binds this device (its push id, registered at the start) to the shop. */
@RunWith(RobolectricTestRunner::class)
class ShopSettingTest : ShopTestBase() {

    /** The app started from its launcher and its privacy contract accepted: the push service registers the device. */
    private fun start() {
        // The app is started the way a launcher opens it, so the splash screen shows its privacy
        // popup.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        tap(views(splash).first { it is PrivacyContractPopup }.findViewById(R.id.tv_confirm))
    }

    /** The settings as my shop opens them for shop 8. */
    private fun openSettings(): OneNewsOneShopShopSettingActivity {
        // ARouter passes shop_id as an Int extra. Robolectric only records the start and does not
        // create the screen, so the recorded intent is built into the activity on the next line.
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopSettingActivity").withInt("shop_id", 8).navigation()
        val intent = waitForStarted(OneNewsOneShopShopSettingActivity::class.java.name)
        return Robolectric.buildActivity(OneNewsOneShopShopSettingActivity::class.java, intent).setup().get()
    }

    @Test
    fun theVoiceIsTurnedOnAndOffForTheShop() {
        start()
        val deviceId = PushServiceFactory.getCloudPushService().deviceId
        assertTrue(deviceId.isNotEmpty())
        // The permission is granted before the settings open. As the next test shows, without it
        // the settings turn the voice off and a tap asks for the permission instead of binding.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val settings = openSettings()
        tap(settings.binding.voiceLayout)
        val bind = waitForHit("/api/mall-portal/web/device/bind").body()!!
        // The bind request sends a JSON body with merchantId 8, the number the settings got as
        // shop_id, along with the device id from the push service and deviceType 1.
        assertTrue(bind, bind.contains("\"merchantId\":8") && bind.contains("\"deviceId\":\"$deviceId\"") && bind.contains("\"deviceType\":1"))
        waitUntil("voice on") { AppInfoUtils.getVoice() }

        standIn.answer("portal.example", "/api/mall-portal/web/device/unbind", """{"code":0,"message":"解绑成功"}""")
        tap(settings.binding.voiceLayout)
        // The unbind sends the same merchant and device as query parameters rather than a JSON
        // body.
        val unbind = waitForHit("/api/mall-portal/web/device/unbind").query()!!
        assertTrue(unbind, unbind.contains("merchantId=8") && unbind.contains("deviceId=$deviceId"))
        waitUntil("voice off") { !AppInfoUtils.getVoice() }
    }

    @Test
    fun aWithdrawnNotificationPermissionTurnsTheVoiceOffAndIsAskedForAgain() {
        // The stored flag says the voice is on and a device id is kept. No permission is granted
        // in this test, so opening the settings must switch the flag off.
        AppInfoUtils.setVoice(true)
        AppInfoUtils.setRelId("push-device-77")
        val settings = openSettings()
        assertFalse(AppInfoUtils.getVoice())
        tap(settings.binding.voiceLayout)
        // The tap asks for exactly one permission, and no bind request is sent.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(settings).lastRequestedPermission.requestedPermissions.single())
        assertTrue(hits("/api/mall-portal/web/device/bind").isEmpty())
    }

    /** A payment notice (push type 5) for the bound device, as the push service hands it to the receiver; its engine started. */
    private fun notice(summary: String): ShadowTextToSpeech {
        AliyunMessageReceiver().onReceive(app, Intent().putExtra(PushExtras.TYPE, "notification")
            .putExtra(PushExtras.SUMMARY, summary).putExtra(PushExtras.EXT, """{"type":"5"}"""))
        // Robolectric's speech engine reports its start only when the test calls the init
        // listener, so the receiver's init callback runs here with SUCCESS.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        return tts
    }

    @Test
    fun aPaymentNoticeIsSpokenAndItsSpeechEngineShutDown() {
        // Makes the engine report Simplified Chinese as available, so the summary text can be
        // spoken.
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE)
        val spoken = notice("收款8元")
        assertEquals("收款8元", spoken.lastSpokenText)
        waitUntil("the engine shut down after speaking") { spoken.isShutdown }

        // After the reset, Chinese is no longer listed as available.
        ShadowTextToSpeech.reset() // a device without Chinese speech
        val unspoken = notice("收款9元")
        assertNull(unspoken.lastSpokenText)
        // With Chinese unavailable, nothing is spoken, and the engine is already shut down without
        // any wait.
        assertTrue(unspoken.isShutdown)
    }
}
