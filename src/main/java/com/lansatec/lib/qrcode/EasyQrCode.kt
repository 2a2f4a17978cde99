package com.lansatec.lib.qrcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.lansatec.lib.qrcode.ui.ScanActivity

/**
 * Starts the camera scanner from any FragmentActivity and hands the decoded text to a callback:
 * `EasyQrCode.with(activity).setScanType(types).scanQrCode({ text -> }, { reason -> })`.
 */
object EasyQrCode {

    fun with(activity: FragmentActivity): Builder = Builder(activity)

    /**
     * One scan request: the formats to look for, then scanQrCode starts it.
     */
    class Builder(private val activity: FragmentActivity) {

        // Only QR codes unless setScanType is called.
        private var scanTypes = arrayListOf(BarcodeFormat.QR_CODE.name)

        /**
         * BarcodeFormat names to look for, e.g. BarcodeFormat.QR_CODE.name.
         */
        fun setScanType(types: ArrayList<String>): Builder {
            // The list is kept as given. Changes to it before scanQrCode reach the request.
            scanTypes = types
            return this
        }

        /**
         * onResult gets the decoded text; onError (may be null) gets why nothing was decoded
         * (cancelled, no camera permission).
         */
        fun scanQrCode(onResult: (String) -> Unit, onError: ((String) -> Unit)?) {
            val fragment = ScanResultFragment()
            fragment.arguments = Bundle().apply {
                putStringArrayList(ScanActivity.SCAN_TYPE, scanTypes)
            }
            fragment.onResult = onResult
            fragment.onError = onError
            // The nanoTime suffix gives each scan its own tag. commitAllowingStateLoss lets a scan
            // start even after the state is saved.
            activity.supportFragmentManager
                .beginTransaction()
                .add(fragment, ScanResultFragment.TAG + System.nanoTime())
                .commitAllowingStateLoss()
        }
    }

    /**
     * Headless fragment that opens ScanActivity for a result and removes itself once it has
     * passed the result on.
     */
    internal class ScanResultFragment : Fragment() {
        /**
         * The callbacks live only in this instance. A re-created fragment has them null, and the
         * result is then dropped.
         */
        var onResult: ((String) -> Unit)? = null
        var onError: ((String) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Only on first creation: a restored fragment is still waiting for the same result and
            // must not open a second scanner.
            if (savedInstanceState == null) {
                val intent = Intent(requireContext(), ScanActivity::class.java)
                    .putStringArrayListExtra(ScanActivity.SCAN_TYPE, arguments?.getStringArrayList(ScanActivity.SCAN_TYPE))
                @Suppress("DEPRECATION")
                startActivityForResult(intent, REQUEST_CODE_SCAN)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            // Results for other request codes are left alone.
            if (requestCode != REQUEST_CODE_SCAN) return
            val text = data?.getStringExtra(ScanActivity.RESULT_SCAN)
            // RESULT_OK without text counts as a failure, like a cancel.
            if (resultCode == Activity.RESULT_OK && text != null) {
                onResult?.invoke(text)
            } else {
                // Without an error extra, e.g. after back is pressed, the fixed cancel message is
                // passed.
                onError?.invoke(data?.getStringExtra(ScanActivity.RESULT_ERROR) ?: "扫码已取消")
            }
            // Every result removes the fragment, so a finished scan leaves none behind.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "EasyQrCode"
            /**
             * 0x5C4 is 1476. Fragment request codes must fit in the lower 16 bits.
             */
            const val REQUEST_CODE_SCAN = 0x5C4
        }
    }
}
