package com.dalrotia.client.ui.camera

import android.app.Application
import android.widget.TextView
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.dalrotia.client.ui.module_shop.ui.user.OneNewsOneShopUserCenterActivity
import com.journeyapps.barcodescanner.BarcodeResult
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// A plain Application: the scanner and the wallet need none of the app's start-up, and it does not
// come up while ARouter$$Root$$app stays out of the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraQrcodeScanTest {

    private val received = mutableListOf<String>()

    @Subscribe
    fun onMessage(event: CameraScanResult) {
        received.add(event.result)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun decodedCodeIsPostedAndScannerCloses() {
        EventBus.getDefault().register(this)
        val activity = Robolectric.buildActivity(CameraQrcodeScanActivity::class.java).setup().get()

        val decoded = Result("wy001shop42", null, null, BarcodeFormat.QR_CODE)
        activity.barcodeCallback.barcodeResult(BarcodeResult(decoded, null))

        assertEquals(listOf("wy001shop42"), received)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun walletRefusesAScannedUserCode() {
        Hawk.init(RuntimeEnvironment.getApplication()).build() // as the app starts it, once consent is given
        Robolectric.buildActivity(OneNewsOneShopUserCenterActivity::class.java).setup()
        val scanner = Robolectric.buildActivity(CameraQrcodeScanActivity::class.java).setup().get()

        val decoded = Result("wy002user7", null, null, BarcodeFormat.QR_CODE)
        scanner.barcodeCallback.barcodeResult(BarcodeResult(decoded, null))
        ShadowLooper.idleMainLooper()

        // The toasts show their text in the message view of the toast layout they set; the wallet's
        // failed balance request may toast too.
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
            .map { it.view!!.findViewById<TextView>(android.R.id.message).text.toString() }
        assertTrue(toasts.toString(), "用户不允许扫描用户二维码" in toasts)
    }
}
