/*
 * Presents the account-cancellation entry screen with a title bar, a face-check button, a back-out
 * button and a confirm button. The face-check button opens LiveAuthActivity in
 * VerifiedType.Unregister mode only when LocalUserInfoUtil.isAuth() returns true; otherwise it
 * shows a toast. The confirm button goes straight to UnRegisterActivity.
 */
package com.lansatec.intenligenceportal.page.logout

import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.databinding.ActivityFaceLogoutBinding
import com.lansatec.intenligenceportal.page.auth.liveauth.LiveAuthActivity
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedType
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity

/**
 * desc：注销账号
 */
class FaceLogoutActivity : BaseActivity<FaceLogoutViewModel, ActivityFaceLogoutBinding>() {

    companion object {

        fun launch() {
            ActivityUtils.startActivity(FaceLogoutActivity::class.java)
        }
    }

    override fun providerVMClass(): Class<FaceLogoutViewModel> {

        return FaceLogoutViewModel::class.java
    }

    override fun bindClick() {
        binding.tvGoFace.setOnClickListener {
            if (LocalUserInfoUtil.isAuth()){

                LiveAuthActivity.launch(this, "人脸识别", null, null, VerifiedType.Unregister)
            }else{
                ToastUtils.shortToast("您未完成实名验证，请前往完成认证")
            }
        }
        binding.tvThought.setOnClickListener {
            finish()
        }
        binding.confirm.setOnClickListener {
            // Starts the next step with an empty image string, which UnRegisterActivity stores and
            // later passes to its view model's unRegister call.
            UnRegisterActivity.launch("")
        }
    }

    override fun getLayoutBinding(): ActivityFaceLogoutBinding {
        return ActivityFaceLogoutBinding.inflate(layoutInflater)
    }

    override fun bindView() {

    }

    override fun initView() {

        // Binds the included title layout so its title and back arrow can be set here, and the
        // back arrow just finishes this screen.
        LayoutTitlebarBinding.bind(binding.icTitle).run {
            title.text = "注销账号"
            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun initData() {
    }

}
