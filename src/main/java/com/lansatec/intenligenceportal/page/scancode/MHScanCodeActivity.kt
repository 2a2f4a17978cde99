/*
 * Screen that opens the QR scanner as soon as its view is set up and acts on the text it returns.
 * onActivityResult hands a successful scan to MHScanCodeVM.verifyResult, which answers through one
 * of three LiveData fields observed in initData. A routable target is passed to AppRouteUtil and
 * the screen closes. Plain text fills the result view. An error fills the content text and image.
 * Going offline or cancelling the scan is handled here, without reaching the view model.
 */
package com.lansatec.intenligenceportal.page.scancode

import android.content.Intent
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityScanCodeBinding
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ImageLoad
import com.lansatec.lib.basekit.utils.NetworkUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.lansatec.lib.mvvm.kt.base.BaseApp
import com.lansatec.lib.qrcode.ui.ScanActivity

class MHScanCodeActivity : BaseActivity<MHScanCodeVM, ActivityScanCodeBinding>() {

    /**
     * Matched in onActivityResult so only the scanner started in initView is treated as a scan.
     */
    private val REQUEST_CODE_SCAN_CODE = 40

    override fun providerVMClass(): Class<MHScanCodeVM> = MHScanCodeVM::class.java

    override fun getLayoutBinding(): ActivityScanCodeBinding =
            ActivityScanCodeBinding.inflate(layoutInflater)

    override fun bindView() {
    }

    override fun bindClick() {
        val titleBinding = LayoutTitlebarBinding.bind(binding.icTitle)
        titleBinding.title.text = "扫描内容"
        titleBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // The screen closes after routing so that backing out of the target does not land on this
        // otherwise empty page.
        mViewModel.gotoTargetUriLiveData.observe(this, {
            AppRouteUtil.route(it, this)
            finish()
        })
        mViewModel.displayMsgLiveData.observe(this, {
            binding.result.text = it
        })
        mViewModel.errorInfoLiveData.observe(this, {
            binding.content.text = it.message
            ImageLoad.loadImage(it.imgId, binding.img)
        })
    }

    override fun initView() {
        val intent = Intent(this, ScanActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_SCAN_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. A cancelled scan or any other request closes the screen
        // instead of leaving it blank.
        if (-1 == resultCode && requestCode == REQUEST_CODE_SCAN_CODE) {
            // The connection is checked before any request, so an offline scan shows the network
            // error image directly.
            if (!NetworkUtils.isNetworkAvailable(BaseApp.appContext)) {
                binding.content.text = "网络连接异常"
                ImageLoad.loadImage(R.mipmap.ic_net_abnormal, binding.img)
                return
            }
            val scanResult = data?.getStringExtra("RESULT_SCAN")
            // A missing "RESULT_SCAN" extra is sent as an empty string rather than skipped.
            mViewModel.verifyResult(scanResult ?: "")
        } else {
            finish()
        }
    }
}
