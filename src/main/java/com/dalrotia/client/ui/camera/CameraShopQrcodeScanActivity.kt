/*
 * The same single-shot scanner as the user's, except that the event type posted depends on the
 * scan_type extra. The extra is read in initVariable, and the decode callback checks it when a
 * code arrives, picks one of two event classes and closes the screen.
 */
package com.dalrotia.client.ui.camera

import android.os.Bundle
import com.brineno.guanhuaiclient.entity.ShopCameraScanResult
import com.brineno.guanhuaiclient.entity.ShopTiHuoCameraScanResult
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityCameraScanBinding
import org.greenrobot.eventbus.EventBus

/**
 * The merchant's scanner (/MODULE_CAMERA/ShopCameraScanActivity). With scan_type "ti_huo" the
 * first decoded code is posted as ShopTiHuoCameraScanResult (pickup codes), otherwise as
 * ShopCameraScanResult (payment codes), and the scanner closes.
 */
class CameraShopQrcodeScanActivity : BaseActivity<CameraScanPresenter, ActivityCameraScanBinding>(), CameraScanView {

    private lateinit var captureManager: CaptureManager
    /**
     * Null until initVariable reads the extra; a missing extra leaves it null.
     */
    private var scanType: String? = null

    internal val barcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Exact string match: null, a different case or any other value posts
            // ShopCameraScanResult instead.
            if (scanType == "ti_huo") {
                EventBus.getDefault().post(ShopTiHuoCameraScanResult(result.text))
            } else {
                EventBus.getDefault().post(ShopCameraScanResult(result.text))
            }
            // finish runs after either post, and a plain EventBus post reaches only subscribers
            // registered at that moment.
            finish()
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        captureManager = CaptureManager(this, binding.scannerView)
        // Reads the intent's scanner options and restores any saved state before decoding starts.
        captureManager.initializeFromIntent(intent, savedInstanceState)
        binding.scannerView.setStatusText("请将二维码置于取景框内扫描。")
        binding.scannerView.decodeSingle(barcodeCallback)
    }

    override fun initVariable() {
        scanType = intent.getStringExtra("scan_type")
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "扫一扫"
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }
}
