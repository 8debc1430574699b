/*
 * Shows a camera scanner for login codes by binding a zxing CaptureManager to the layout's scanner
 * view. The first decoded code's text is posted on the default EventBus as a CameraScanResult, and
 * then the activity closes, so the result reaches only subscribers registered at that moment. The
 * resume, pause, destroy and save-state callbacks are all forwarded to captureManager, which
 * onCreate must assign first.
 */
package com.dalrotia.client.ui.module_province.mine

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.google.zxing.ResultPoint
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityCameraScanBinding
import com.dalrotia.client.ui.camera.CameraScanPresenter
import com.dalrotia.client.ui.camera.CameraScanView
import org.greenrobot.eventbus.EventBus

class ScanLoginActivity : BaseActivity<CameraScanPresenter, ActivityCameraScanBinding>(), CameraScanView {

    /**
     * Assigned in onCreate before any of the forwarding lifecycle methods run; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var captureManager: CaptureManager
    override fun initVariable() {

    }

    override fun loadData() {

    }

    private val RESULT_QR_CODE = 10002

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        captureManager = CaptureManager(this, binding.scannerView)
        // Scan options come from the launching intent, and from saved state when the activity is
        // recreated.
        captureManager.initializeFromIntent(intent, savedInstanceState)
        captureManager.decode()
        binding.scannerView.setStatusText("请将二维码置于取景框内扫描。")
        binding.getRoot().setBackground(ColorDrawable(Color.parseColor("#FFFFFF")));
        binding.titleBar.tvTitle.text = "扫码登录"
        // decodeSingle delivers a single result, so one successful scan posts once and closes the
        // screen.
        binding.scannerView.decodeSingle(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                // The text goes out as an event instead of through setResult, so the caller must
                // be subscribed to receive it.
                EventBus.getDefault().post(CameraScanResult(result.text))
                finish()
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {

            }
        })
    }

    override fun initView() {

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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }

}
