/*
 * Shows the back camera full screen under a drawn viewfinder, decodes frames on one worker thread
 * and hands the first text found back to the calling activity. onCreate builds the views, then
 * starts the camera or asks for the permission, whose answer onRequestPermissionsResult turns into
 * startCamera or cancel. startCamera binds a preview and a frame-analysis use case once the
 * provider is ready. analyze posts any decoded text to the main thread, where onScanned and cancel
 * share the volatile handled flag and isFinishing so the result is set once.
 */
package com.lansatec.lib.qrcode.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.qrcode.QrCodeDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Camera scanner: shows the back camera (CameraX), decodes each frame with ZXing and finishes
 * with RESULT_OK and the text under RESULT_SCAN at the first code found; back, a refused camera
 * permission or a camera that cannot start finish with RESULT_CANCELED (the reason toasted and put
 * under RESULT_ERROR).
 * Extra SCAN_TYPE (ArrayList of BarcodeFormat names) limits the formats, QR codes by default.
 */
class ScanActivity : AppCompatActivity() {

    companion object {
        const val RESULT_SCAN = "RESULT_SCAN"
        const val RESULT_ERROR = "RESULT_ERROR"
        const val SCAN_TYPE = "SCAN_TYPE"
        private const val REQUEST_CODE_CAMERA = 0x5C5
    }

    /**
     * Assigned in createContentView, which onCreate runs before any startCamera, so the camera
     * listener can read its surfaceProvider.
     */
    private lateinit var previewView: PreviewView

    /**
     * A single thread decodes frames one after another, so the one QrCodeDecoder that startCamera
     * makes is never used by two frames at once.
     */
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Set on the first decoded frame, so later frames in flight do not report a second result.
     */
    @Volatile
    private var handled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createContentView())
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE_CAMERA) return
        // An empty grantResults, as when the request is interrupted, counts as a refusal and
        // cancels.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            cancel("缺少相机权限，无法扫码")
        }
    }

    /**
     * Full-screen preview with a square viewfinder, a hint below it and a back button.
     */
    private fun createContentView(): FrameLayout {
        val density = resources.displayMetrics.density
        // Converts dp to whole pixels by truncating: at density 2.75, dp(2) is 5 px and dp(240) is
        // 660 px.
        fun dp(value: Int) = (value * density).toInt()
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        previewView = PreviewView(this)
        root.addView(previewView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val frame = android.view.View(this).apply {
            background = GradientDrawable().apply {
                setStroke(dp(2), Color.parseColor("#2B7BFF"))
                setColor(Color.TRANSPARENT)
            }
        }
        // The viewfinder is only drawn; analyze decodes the whole frame, so codes outside the
        // square are read too.
        root.addView(frame, FrameLayout.LayoutParams(dp(240), dp(240), Gravity.CENTER))
        val hintView = TextView(this).apply {
            text = "将二维码放入框内，即可自动扫描"
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
        }
        root.addView(
            hintView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
                // A centred child is shifted down by its top margin, so the hint sits 160dp below
                // the screen centre, past the 120dp lower half of the viewfinder.
                topMargin = dp(160)
            }
        )
        val back = TextView(this).apply {
            text = "返回"
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding(dp(16), dp(36), dp(16), dp(12))
            setOnClickListener { cancel(null) }
        }
        root.addView(back, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        return root
    }

    private fun startCamera() {
        // Without a SCAN_TYPE extra, formatsOf gets null and the decoder looks for QR codes only.
        val decoder = QrCodeDecoder(QrCodeDecoder.formatsOf(intent.getStringArrayListExtra(SCAN_TYPE)))
        val cameraProviderFuture = try {
            ProcessCameraProvider.getInstance(this)
        } catch (e: Exception) {
            cancel("相机启动失败")
            return
        }
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }
                // With KEEP_ONLY_LATEST, frames arriving during a decode replace each other
                // instead of queuing, so the next decode starts on the newest frame.
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(analysisExecutor) { image -> analyze(image, decoder) }
                // 先解绑，避免再次进入时用例冲突
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: Exception) {
                // Any failure here, from the provider future to binding without a usable back
                // camera, ends the scan as cancelled.
                cancel("相机启动失败")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Runs on the analysis thread; the frame is always closed so CameraX delivers the next one.
     */
    private fun analyze(image: ImageProxy, decoder: QrCodeDecoder) {
        try {
            // Once a result or a cancel is set, later frames are only closed.
            if (handled) return
            val plane = image.planes[0]
            val buffer = plane.buffer
            // The buffer can hold fewer than rowStride * height bytes: with width 640, rowStride
            // 704 and height 480 the last row may stop after 640 bytes, giving 337856 instead of
            // 337920, which decode pads.
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            val text = decoder.decode(bytes, plane.rowStride, image.width, image.height)
            if (text != null) {
                // Several frames may post a text before handled is set on the main thread;
                // onScanned keeps only the first.
                runOnUiThread { onScanned(text) }
            }
        } finally {
            image.close()
        }
    }

    private fun onScanned(text: String) {
        if (handled || isFinishing) return
        handled = true
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_SCAN, text))
        finish()
    }

    private fun cancel(reason: String?) {
        // After finish, as when a scan result is already set, a later cancel changes nothing.
        if (isFinishing) return
        handled = true
        reason?.let { ToastUtils.shortToast(it) }
        setResult(Activity.RESULT_CANCELED, Intent().apply { reason?.let { putExtra(RESULT_ERROR, it) } })
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown takes no new frames but lets a decode already running finish.
        analysisExecutor.shutdown()
    }
}
