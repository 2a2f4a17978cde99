/*
 * Shows the code-entry screen for a phone number passed in the intent, and runs a 60-second resend
 * countdown that starts as soon as the screen opens. While the timer runs, the resend label is
 * disabled; when the timer completes, the label is re-enabled with a retry text. Each timer's
 * disposable is added to the base class's disposableList. Text changes in the code field are
 * watched, but the watcher reacts only when the entry is exactly six characters long.
 */
package com.lansatec.intenligenceportal.page.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityLoginCodeInputBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class InputCodeActivity : BaseActivity<InputCodeViewModel, ActivityLoginCodeInputBinding>() {

    companion object {
        /**
         * Stores the number under the "phone" extra key, which initView reads back with the same
         * key.
         */
        fun launch(context: Context, phone: String) {
            val intent = Intent(context, InputCodeActivity::class.java)
            intent.putExtra("phone", phone)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun providerVMClass(): Class<InputCodeViewModel>? {
        return InputCodeViewModel::class.java
    }

    override fun bindClick() {
        binding.tvReSendCode.setOnClickListener {
            sendCode()
        }
        binding.cetCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Matches exactly six characters, so the check passes again when deleting from
                // seven back to six, and null text compares unequal.
                if (p0?.length == 6) {
                    doLogin()
                }
            }
        })
    }

    override fun getLayoutBinding(): ActivityLoginCodeInputBinding {
        return ActivityLoginCodeInputBinding.inflate(layoutInflater)
    }

    override fun bindView() {
    }

    override fun initView() {
        val phone = intent.getStringExtra("phone")
        binding.tvCodeTips.text = "验证码已发送至$phone"
        sendCode()
    }

    override fun initData() {
    }


    private var timeDisposable: Disposable? = null

    /**
     * 60 秒倒计时，结束后可重新获取验证码
     */
    fun sendCode() {
        binding.tvReSendCode.isEnabled = false
        // Emits 0 to 59, the first value at once and then one each second, so the label counts
        // from 60s down to 1s before completion re-enables it.
        timeDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                binding.tvReSendCode.isEnabled = true
                binding.tvReSendCode.text = getString(R.string.again_get_code)
            }
            .subscribe {
                binding.tvReSendCode.text = "${60 - it}s "
            }
        disposableList.add(timeDisposable!!)
    }

    fun doLogin() {
    }

}
