/*
 * Runs a front-camera selfie flow for either real-name verification or face recognition, then acts
 * on the view model's verdict. initView sets the title from the "mode" extra, asks for camera
 * permission and binds a preview and an image capture to this activity's lifecycle. The shutter
 * saves a JPEG to the cache, swaps the shot group for the preview group, and the confirm button
 * sends the photo path to the view model according to mode. The two LiveData observers either
 * reset the shot view on failure, or on success close this screen and perhaps open a next screen
 * chosen by the companion's shared type, which launch must set before starting the activity.
 */
package com.lansatec.intenligenceportal.page.auth.liveauth

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.databinding.ActivityLiveAuthBinding
import com.lansatec.intenligenceportal.page.auth.frountdetect.LiveDetectActivity
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedActivity
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedType
import com.lansatec.intenligenceportal.page.logout.FaceLogoutActivity
import com.lansatec.intenligenceportal.page.setting.alertphone.SetNewPhoneActivity
import com.lansatec.intenligenceportal.page.setting.alertphone.SettingSelectActivity
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ImageLoad
import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.lansatec.lib.statistics.Statistics
import com.hjq.permissions.XXPermissions
import java.io.File

class LiveAuthActivity : BaseActivity<LiveAuthViewModel, ActivityLiveAuthBinding>() {
    /**
     * Stays null until the camera provider listener builds it, so takePhoto does nothing before
     * camera permission is granted and binding has run.
     */
    private var imageCapture: ImageCapture? = null
    companion object {
        /**
         * Lives in the companion, not the intent, so the most recent launch call sets it for any
         * instance; the observers and handleFace read it.
         */
        var type = VerifiedType.Normal
        fun launch(
            context: Context,
            mode: String,
            name: String?,
            idCard: String?,
            type: VerifiedType = VerifiedType.Normal
        ) {
            // The Companion prefix is needed because the parameter named type shadows the
            // property.
            Companion.type = type
            val intent = Intent(context, LiveAuthActivity::class.java)
            intent.putExtra("mode", mode)
            intent.putExtra("name", name)
            intent.putExtra("idCard", idCard)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun bindClick() {
        binding.imgTakePhoto.setOnClickListener {
            takePhoto()
        }
    }

    override fun bindView() {
        // Real-name result: true stores the authenticated flag, notifies listeners, closes
        // VerifiedActivity and then picks a next step by type; false restores the shutter view so
        // the user can retake.
        mViewModel.suggestLiveData.observe(this) {
            // The "default" value is 1 on failure and 0 on success.
            Statistics.onClick("","",null,"clickVerified",JSONObject().apply { put("default",if (!it) 1 else 0) }.toJSONString())
            if (it) {
                LocalUserInfoUtil.saveUserAuth(true)
                LocalUserInfoUtil.onDataChanged()
                ToastUtils.shortToast("认证成功")
                ActivityUtils.finishActivity(VerifiedActivity::class.java)
                when (type) {
                    VerifiedType.Normal -> {
                        finish()
                    }
                    VerifiedType.Unregister->{
                        FaceLogoutActivity.launch()
                        finish()
                    }
                    VerifiedType.AlertPhone->{
                        SettingSelectActivity.launch(0)
                        finish()
                    }
                    else -> {}
                }
            }else{
                binding.gShot.visibility = View.VISIBLE
                binding.gPreview.visibility = View.GONE
                binding.imgPreview.setImageDrawable(null)
            }
        }
        // Face-recognition result: unlike the real-name path it saves no auth state, and only
        // Normal and AlertPhone close this screen.
        mViewModel.faceSuggestLiveData.observe(this) {
            if (it) {
                ToastUtils.shortToast("验证成功")
                when (type) {
                    VerifiedType.Normal -> {
                        finish()
                    }
                    VerifiedType.AlertPhone->{
                        // LiveDetectActivity is closed before the new-phone screen opens.
                        ActivityUtils.finishActivity(LiveDetectActivity::class.java)
                        SetNewPhoneActivity.launch()
                        finish()
                    }
                    else -> {}
                }
            } else {
                binding.gShot.visibility = View.VISIBLE
                binding.gPreview.visibility = View.GONE
                binding.imgPreview.setImageDrawable(null)
            }
        }
    }

    override fun getLayoutBinding(): ActivityLiveAuthBinding {
        return ActivityLiveAuthBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val titleBinding = LayoutTitlebarBinding.bind(binding.icTitle)
        // The same extra later selects the branch in takeSuccess, so it must equal one of the two
        // literal mode strings there, or confirming just finishes.
        titleBinding.title.text = intent.getStringExtra("mode")
        binding.gShot.visibility = View.VISIBLE
        binding.gPreview.visibility = View.GONE
        titleBinding.ivBack.setOnClickListener {
            finish()
        }
        // The camera starts only when all requested permissions are granted; on denial nothing is
        // bound.
        checkCameraPermission {
            startCamera()
        }
    }

    private fun checkCameraPermission(block: () -> Unit) {
        XXPermissions
            .with(this)
            .permission("android.permission.CAMERA")
            .request { _, all ->
                if (all) {
                    block.invoke()
                }
            }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor after the future completes, so get() returns at
        // once here.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.pvLiveAuth.surfaceProvider)
            }
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            try {
                // Clearing earlier use cases lets this bind run again without a conflict.
                cameraProvider.unbindAll()
                imageCapture = ImageCapture.Builder().build()
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, imageCapture, preview
                )
            } catch (e: Exception) {
                L.e("camera", e.localizedMessage)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return

        // Epoch milliseconds give each shot its own name, so retakes do not overwrite earlier
        // files.
        val file = File(getAuthImagePath(),"${System.currentTimeMillis()}.jpg")

        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {

                    takeSuccess(file.absolutePath)
                }
                override fun onError(exception: ImageCaptureException) {
                    ToastUtils.shortToast("拍摄失败~")
                }
            }
        )
    }

    /**
     * Listeners are set anew on each capture so the confirm button always uses the latest path.
     */
    private fun takeSuccess(path:String) {
        binding.gShot.visibility = View.GONE
        binding.gPreview.visibility = View.VISIBLE
        ImageLoad.loadImage(path,binding.imgPreview)
        // Cancel only resets the view; the saved file remains in the cache directory.
        binding.imgCancel.setOnClickListener {
            binding.gShot.visibility = View.VISIBLE
            binding.gPreview.visibility = View.GONE
            binding.imgPreview.setImageDrawable(null)
        }
        binding.imgOk.setOnClickListener {
            when (intent.getStringExtra("mode")) {
                "实名认证"->{
                    val name = intent.getStringExtra("name")
                    val idCard = intent.getStringExtra("idCard")
                    // Real-name verification needs both extras present and non-empty; otherwise
                    // only a toast is shown.
                    if (name.isNullOrEmpty() || idCard.isNullOrEmpty()){
                        ToastUtils.shortToast("姓名和身份证号获取失败")
                    }else{
                        mViewModel.sendVerified(path, name, idCard)
                    }
                }
                "人脸识别"->{
                    mViewModel.handleFace(path,type)
                }
                else->finish()
            }
        }
    }

    /**
     * Builds the cache subfolder on each call; mkdirs leaves an existing folder alone.
     */
    private fun getAuthImagePath(): String {
        val path = cacheDir.absolutePath+"/image/auth/"
        File(path).mkdirs()
        return path
    }

    override fun initData() {

    }

    override fun providerVMClass(): Class<LiveAuthViewModel> {
        return LiveAuthViewModel::class.java
    }
}
