/*
 * Confirms the user's current phone number before it is changed. Tapping get-code opens an
 * image-captcha dialog, and its uuid and vcode are sent with the locally stored phone to
 * VerifyPhoneViewModel.smsSend. The isSendLiveData result either closes the dialog and starts a
 * 60-second resend countdown, or marks the dialog with an error. The typed SMS code is kept in
 * code, and that state also enables the next button. Next submits the code through verifyPhone,
 * and a true isVerifyLiveData opens SetNewPhoneActivity and closes this screen.
 */
package com.lansatec.intenligenceportal.page.setting.alertphone

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityVerifyPhoneBinding
import com.lansatec.intenligenceportal.dialog.AuthCodeDialog
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.intenligenceportal.util.PhoneNumUtils
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 *@Description：原手机验证页面
 **/
class VerifyPhoneActivity : BaseActivity<VerifyPhoneViewModel, ActivityVerifyPhoneBinding>() {

    /**
     * Created on the first showPicDialog call and reused afterwards, so its complete listener is
     * attached only once.
     */
    private var dialog: AuthCodeDialog? = null
    //当前输入的验证码
    private var code:String = ""
    //计时器
    private var timeDisposable: Disposable?= null

    companion object{
        fun launch(){
            ActivityUtils.startActivity(VerifyPhoneActivity::class.java)
        }
    }

    override fun initView() {
        val titleBinding = LayoutTitlebarBinding.bind(binding.icTitle)
        titleBinding.title.text = "修改手机号"
        // The masked number is shown only when one is returned; on null, tvPhone keeps its layout
        // text.
        PhoneNumUtils.getMiddleHidePhone()?.let {
            binding.tvPhone.text = it
        }
        titleBinding.ivBack.setOnClickListener{
            finish()
        }
    }

    override fun initData() {

    }

    override fun bindView() {
        // 发送验证码
        mViewModel.isSendLiveData.observe(this){
            // On success the captcha dialog closes before the countdown starts. On failure it
            // stays open showing an error, so the user can retry.
            if(it){
                dialog?.dismiss()
                changeView()
            }else{
                //验证码发送不成功，弹窗界面提示错误
                dialog?.showError(true)
            }
        }
        // 验证 验证码
        mViewModel.isVerifyLiveData.observe(this){
            // A false result is not handled here; the view model has already toasted the server
            // message.
            if(it){
                //跳转到新手机号页面
                SetNewPhoneActivity.launch()
                // Finishing removes this screen, so it is not left on the back stack behind the
                // new-phone page.
                finish()
            }
        }
    }

    override fun bindClick() {

        binding.tvFindPwdGetCode.setOnClickListener { sendCode() }

        binding.tvNext.setOnClickListener {
            // An empty code only shows a tip and never reaches the server.
            if (code.isEmpty()) {
                ToastUtils.shortToast(R.string.code_input_tips)
                return@setOnClickListener
            }
            verifyCode()
        }

        binding.etFindPwdCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //验证码是否已经输入，判断下一步按钮的状态
                code = s.toString()
                // Next is enabled exactly when the field holds at least one character, so clearing
                // the field disables it again.
                binding.tvNext.isEnabled = code.isEmpty() == false
            }
        })
    }


    override fun providerVMClass(): Class<VerifyPhoneViewModel> {
        return VerifyPhoneViewModel::class.java
    }

    override fun getLayoutBinding(): ActivityVerifyPhoneBinding {
        return ActivityVerifyPhoneBinding.inflate(layoutInflater)
    }

    /**
     * 校验 验证码
     * */
    private fun verifyCode(){
        // When no phone is stored locally, nothing is sent and no feedback is shown.
        val phone = LocalUserInfoUtil.getUserPhone()
        phone?.let {
            mViewModel.verifyPhone(it,code)
        }
    }
    /**
     * 发送验证码
     * */
    private fun sendCode(){
        //先输入 uuid vcode
        showPicDialog()

    }
    /**
     * 重新计时 计时到0 按钮恢复可用并显示重新获取文字
     * */
    private fun changeView() {
        // Keeping the button disabled blocks another captcha or SMS request while the countdown
        // runs.
        binding.tvFindPwdGetCode.isEnabled = false
        // intervalRange(0, 60, 0, 1s) emits 0 to 59 once a second, starting immediately. The label
        // therefore reads 60s, 59s … 1s, and completion then restores the button with retry text.
        timeDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                binding.tvFindPwdGetCode.isEnabled = true
                binding.tvFindPwdGetCode.text = getString(R.string.again_get_code)
            }
            .subscribe {
                binding.tvFindPwdGetCode.text = "${60 - it}s "
            }
        timeDisposable?.let {
            // The timer is registered in the inherited disposableList rather than disposed here.
            disposableList.add(it)
        }
    }

    /**
     * 显示图形验证码弹窗
     * */
    private fun showPicDialog() {
        if (dialog == null) {
            // The callback receives the captcha's uuid and typed vcode and forwards them with the
            // stored phone. A null phone sends nothing.
            dialog = AuthCodeDialog().setOnCompleteClickListener { uuid, vcode ->
                val phone = LocalUserInfoUtil.getUserPhone()
                phone?.let {
                    mViewModel.smsSend(it,uuid,vcode)
                }
            }
        }
        dialog!!.show(supportFragmentManager, "AuthCodeDialog")
    }
}
