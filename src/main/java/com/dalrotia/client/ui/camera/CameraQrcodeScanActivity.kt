/*
 * Runs a single-shot QR scan on the screen's scanner view and hands the decoded text to whoever
 * listens on EventBus. CaptureManager is created in onCreate and then driven by the activity's
 * resume, pause and destroy callbacks, which start and release the camera.
 */
package com.dalrotia.client.ui.camera

import android.os.Bundle
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityCameraScanBinding
import org.greenrobot.eventbus.EventBus

/**
 * The app's QR scanner (/MODULE_CAMERA/CameraScanActivity). The first decoded code is posted as
 * CameraScanResult on the default EventBus, where the screen that opened the scanner picks it
 * up, and the scanner closes.
 */
class CameraQrcodeScanActivity : BaseActivity<CameraScanPresenter, ActivityCameraScanBinding>(), CameraScanView {

    private lateinit var captureManager: CaptureManager

    /**
     * decodeSingle delivers one decoded result, so one code is posted before the activity
     * finishes.
     */
    internal val barcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            EventBus.getDefault().post(CameraScanResult(result.text))
            finish()
        }

        // Candidate points are ignored, so no markers are drawn for them.
        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        captureManager = CaptureManager(this, binding.scannerView)
        // Applies the options the opening intent carries and restores state saved across
        // recreation.
        captureManager.initializeFromIntent(intent, savedInstanceState)
        binding.scannerView.setStatusText("请将二维码置于取景框内扫描。")
        binding.scannerView.decodeSingle(barcodeCallback)
    }

    override fun initVariable() {
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "扫一扫"
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        // captureManager is set in onCreate, which runs before onResume, so the lateinit field is
        // ready here.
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
