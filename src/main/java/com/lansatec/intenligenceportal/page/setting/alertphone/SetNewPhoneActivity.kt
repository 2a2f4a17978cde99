/*
 * Lets the user replace the stored phone number. A picture-code dialog gates the SMS request, and
 * three view model live data results feed back into the screen. Typing an 11-character phone
 * triggers checkPhone, whose answer lands in passPhone. Completing the dialog calls smsSend, and a
 * successful send starts a 60-second countdown on the get-code button. Confirm validates the input
 * locally and then calls setNewPhone. A true verify result saves the phone, closes
 * SettingSelectActivity and finishes this screen.
 */
package com.lansatec.intenligenceportal.page.setting.alertphone

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivitySetNewPhoneBinding
import com.lansatec.intenligenceportal.dialog.AuthCodeDialog
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SetNewPhoneActivity:BaseActivity<SetNewPhoneViewModel,ActivitySetNewPhoneBinding>() {
    /**
     * Holds the countdown subscription started by changeView; each successful send overwrites it.
     */
    private var timeDisposable: Disposable? = null
    private var code = ""
    private var phone = ""
    /**
     * Last answer from passLiveData, false until a check returns true; editing the phone text does
     * not reset it.
     */
    private var passPhone = false

    companion object {
        fun launch() {
            ActivityUtils.startActivity(SetNewPhoneActivity::class.java)
        }
    }

    override fun bindClick() {
        binding.tvFindPwdGetCode.setOnClickListener {
            sendCode()
        }
        binding.tvConfirm.setOnClickListener {
            // Checks run in order and stop at the first failure: empty phone, then format, then
            // empty code, then availability. For example "21234567890" has 11 characters but fails
            // the leading-1 test, so setNewPhone is not called.
            when {
                phone.isEmpty() -> {
                    ToastUtils.shortToast(R.string.login_user_phone_tip)
                }
                !phone.startsWith("1") || phone.length != 11 -> {
                    ToastUtils.shortToast(R.string.please_input_correct_phone)
                }
                code.isEmpty() -> {
                    ToastUtils.shortToast("验证码不能为空")
                }
                !passPhone -> {
                    ToastUtils.shortToast("手机号已存在")
                }
                else -> {
                    confirm()
                }
            }
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                phone = s.toString()
                // Only a number of exactly 11 characters is checked remotely; shorter or longer
                // input sends no request.
                if(phone.length == 11){
                    mViewModel.checkPhone(phone)
                }
                // The button enables whenever both fields are non-empty, and the click handler
                // enforces format and availability.
                binding.tvConfirm.isEnabled = phone.isNotEmpty()&&code.isNotEmpty()
            }
        })

        binding.etFindPwdCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                code = s.toString()
                binding.tvConfirm.isEnabled = phone.isNotEmpty()&&code.isNotEmpty()
            }

        })

    }

    private fun confirm() {
        mViewModel.setNewPhone(phone,code)
    }


    override fun bindView() {
        mViewModel.run {
            passLiveData.observe(this@SetNewPhoneActivity){
                passPhone = it
            }

            isSendLiveData.observe(this@SetNewPhoneActivity) {
                // Local copy of the dialog field, which stays null if the user never opened the
                // dialog.
                var dialog = dialog
                // A true send closes the dialog and starts the countdown; false keeps the dialog
                // open and marks it as errored.
                if (it) {
                    dialog?.dismiss()
                    changeView()
                } else {
                    dialog?.showError(true)
                }
            }

            isVerifyLiveData.observe(this@SetNewPhoneActivity){
                // A false result changes nothing on screen.
                if(it){
                    LocalUserInfoUtil.saveUserPhone(phone)
                    ToastUtils.shortToast("修改手机号成功")
                    // Closes the settings screen behind this one as well, so the user does not
                    // return to it after the change.
                    ActivityUtils.finishActivity(SettingSelectActivity::class.java)
                    finish()
                }
            }

        }
    }

    override fun getLayoutBinding(): ActivitySetNewPhoneBinding {
        return ActivitySetNewPhoneBinding.inflate(layoutInflater)
    }

    private fun sendCode() {
        if (phone.isNotEmpty()) {
            showPicDialog(phone)
        } else {
            ToastUtils.shortToast(R.string.login_user_phone_tip)
        }
    }

    private var dialog: AuthCodeDialog? = null

    private fun showPicDialog(phone: String) {
        // The dialog is built once, so its listener reads the phone field each time it completes
        // rather than the phone from the first call.
        if (dialog == null) {
            dialog = AuthCodeDialog().setOnCompleteClickListener { uuid, code ->
                mViewModel.smsSend(this@SetNewPhoneActivity.phone, uuid, code)
            }
        }
        dialog!!.show(supportFragmentManager, "AuthCodeDialog")
    }


    private fun changeView() {
        binding.tvFindPwdGetCode.isEnabled = false
        // Emits 0 through 59 once a second, starting immediately, so the label reads 60s down to
        // 1s. Completion re-enables the button with the retry text.
        var disposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    binding.tvFindPwdGetCode.isEnabled = true
                    binding.tvFindPwdGetCode.text = getString(R.string.again_get_code)
                }
            .subscribe {
                binding.tvFindPwdGetCode.text = "${60 - it}s "
            }
        timeDisposable = disposable
        // Also registered in disposableList alongside timeDisposable.
        disposableList.add(disposable)
    }

    override fun initView() {
        // The title bar is an included layout, so it is bound separately from the root binding.
        val bind = LayoutTitlebarBinding.bind(binding.icTitle)
        bind.title.text = "设置新手机号"
        bind.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun providerVMClass(): Class<SetNewPhoneViewModel> {
        return SetNewPhoneViewModel::class.java
    }


}
