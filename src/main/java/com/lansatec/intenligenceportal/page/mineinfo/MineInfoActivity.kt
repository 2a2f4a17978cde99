/*
 * Shows the signed-in user's profile (nickname, masked phone, avatar and verification state) from
 * locally stored user info, and lets the user change the avatar or nickname or start verification.
 * To change the avatar, a click opens SelectPicDialog, which starts PickPicUtils. onActivityResult
 * then passes the result to handleResult, shows the image at once and sends the file paths to
 * MineInfoViewModel.uploadAvatar. bindView observes that view model's LiveData, so the image is
 * replaced by the uploaded path or by the stored avatar. A UserLoginEvent re-runs initView on the
 * main thread so the screen shows the current user.
 */
package com.lansatec.intenligenceportal.page.mineinfo

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.databinding.ActivityMineInfoBinding
import com.lansatec.intenligenceportal.dialog.SelectPicDialog
import com.lansatec.intenligenceportal.event.UserLoginEvent
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedActivity
import com.lansatec.intenligenceportal.page.mineinfo.alertname.AlertNameActivity
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.intenligenceportal.util.PhoneNumUtils
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ImageLoad
import com.lansatec.lib.basekit.utils.PickPicUtils
import com.lansatec.lib.mvvm.kt.base.BaseEventActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineInfoActivity :
    BaseEventActivity<MineInfoViewModel, ActivityMineInfoBinding>() {

    companion object {
        fun launch() {
            ActivityUtils.startActivity(MineInfoActivity::class.java)
        }
    }

    /**
     * The same instance starts the pick in showDialog and reads it back in onActivityResult, so it
     * must outlive the dialog.
     */
    private val pickPickUtils: PickPicUtils = PickPicUtils()
    /**
     * Created on the first avatar click and reused for later clicks, so the listener is attached
     * only once.
     */
    private var dialog: SelectPicDialog? = null
    override fun getLayoutBinding(): ActivityMineInfoBinding =
        ActivityMineInfoBinding.inflate(layoutInflater)

    override fun initView() {
        val titleBinding = LayoutTitlebarBinding.bind(binding.icTitle)
        titleBinding.title.text = "个人资料"
        titleBinding.ivBack.setOnClickListener {
            finish()
        }
        // initView is also run from onLoginEvent, so this rebinds every field each time a login
        // event arrives.
        initUserInfo()
    }

    private fun initUserInfo() {
        // Each field is set only when a stored value is non-null; otherwise the view keeps
        // whatever text or image it had before.
        LocalUserInfoUtil.getUserNickName()?.let {
            binding.tvInfoNickName.text = it
        }
        PhoneNumUtils.getMiddleHidePhone()?.let {
            binding.tvInfoPhone.text = it
        }
        LocalUserInfoUtil.getUserAvatar()?.let {
            ImageLoad.loadImage(it, binding.imgInfoAvatar)
        }

        // INVISIBLE rather than GONE hides the arrow for verified users but keeps its space, so
        // the row layout does not shift.
        if (LocalUserInfoUtil.isAuth()) {
            binding.tvInfoAuth.text = "已实名认证"
            binding.imgInfoAuthRight.visibility = View.INVISIBLE
        } else {
            binding.tvInfoAuth.text = "未实名认证"
            binding.imgInfoAuthRight.visibility = View.VISIBLE

        }
    }

    override fun initData() {

    }

    override fun bindClick() {
        binding.ctInfoAvatar.setOnClickListener {
            showDialog()
        }
        binding.ctInfoNickName.setOnClickListener {
            AlertNameActivity.launch(LocalUserInfoUtil.getUserNickName().orEmpty(), this)
        }
        binding.ctInfoAuth.setOnClickListener {
            // Verified users get no action here, which matches the arrow being hidden for them.
            if (LocalUserInfoUtil.isAuth()) {
                return@setOnClickListener
            }
            VerifiedActivity.launch()
        }
    }

    override fun bindView() {
        // Receives the uploaded path on success or the stored avatar on failure, so a failed
        // upload replaces the preview that onActivityResult showed.
        mViewModel.uploadAvatarLiveData.observe(this) {
            ImageLoad.loadImage(it, binding.imgInfoAvatar)
        }
    }

    override fun providerVMClass(): Class<MineInfoViewModel> {
        return MineInfoViewModel::class.java


    }

    private fun showDialog() {
        if (dialog == null) {
            dialog = SelectPicDialog().apply {
                setOnSelectListener(object : SelectPicDialog.OnSelectListener {
                    override fun onSelect(mode: Int) {
                        when (mode) {
                            // Mode 1 calls chosePic and any other mode calls chosePicByCamera;
                            // both pass the same authority string.
                            1 -> {
                                pickPickUtils.chosePic(
                                    this@MineInfoActivity,
                                    "com.lansatec.intenligenceportal.fileprovider",
                                    1
                                )
                            }
                            else -> {
                                pickPickUtils.chosePicByCamera(
                                    this@MineInfoActivity,
                                    "com.lansatec.intenligenceportal.fileprovider"
                                )
                            }
                        }
                    }
                })
            }
        }
        // Runs on every click, whether or not the dialog was just created.
        dialog?.show(supportFragmentManager, "SelectPicDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs in viewModelScope so handleResult can suspend. Every activity result is passed
        // along with its requestCode, whatever that code is.
        mViewModel.viewModelScope.launch {
            pickPickUtils.handleResult(
                this@MineInfoActivity,
                requestCode,
                data,
                PickPicUtils.PickPicConfig.PicCropZip
            ) {
                // Shows the first image right away, before the upload finishes; bindView later
                // overwrites it.
                ImageLoad.loadImage(it.first(), binding.imgInfoAvatar)
                mViewModel.uploadAvatar(it.toMutableList())
            }
        }
    }

    /**
     * Runs on the main thread because initView touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(userLoginEvent: UserLoginEvent) {
        initView()
    }
}
