/*
 * Collects a name and an ID card number and checks them. It then hands them, with the flow type,
 * to LiveAuthActivity. The flow type lives in a static companion field that launch sets before the
 * screen starts. The Next button is enabled only while both fields hold text, and the click
 * handler checks the number's length and format again before moving on.
 */
package com.lansatec.intenligenceportal.page.auth.verified

import android.text.method.ReplacementTransformationMethod
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.lansatec.intenligenceportal.databinding.ActivityVerifiedBinding
import com.lansatec.intenligenceportal.page.auth.liveauth.LiveAuthActivity
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class VerifiedActivity : BaseActivity<VerifiedViewModel, ActivityVerifiedBinding>() {
    companion object{
        /**
         * Static and shared. It keeps the last value given to launch and outlives the activity, so
         * a screen started any other way reuses the previous type.
         */
        var type: VerifiedType = VerifiedType.Normal

        /**
         * The type is stored here rather than in intent extras, so it must be set before
         * startActivity runs.
         */
        fun launch(type: VerifiedType = VerifiedType.Normal) {
            this.type = type
            ActivityUtils.startActivity(VerifiedActivity::class.java)
        }
    }

    override fun bindClick() {
        // Empty fields are rejected first, and each failure shows one toast and returns without
        // navigating.
        binding.tvNext.setOnClickListener {
            val name = binding.etName.text.toString()
            val card = binding.etCard.text.toString()
            if (name.isEmpty()) {
                ToastUtils.shortToast("请输入姓名")
                return@setOnClickListener
            }
            if (card.isEmpty()) {
                ToastUtils.shortToast("请输入身份证号")
                return@setOnClickListener
            }
            // Only 15- or 18-character numbers go on to format checks. For example, a 17-character
            // entry falls to the else branch and gets the same error toast as a malformed number.
            if (card.length == 15 || card.length == 18) {
                if (card.length == 15 && !RegexUtils.isIDCard15(card)) {
                    ToastUtils.shortToast("身份证号码有误，请核对")
                    return@setOnClickListener
                }
                if (card.length == 18 && !RegexUtils.isIDCard18(card)) {
                    ToastUtils.shortToast("身份证号码有误，请核对")
                    return@setOnClickListener
                }
            } else {
                ToastUtils.shortToast("身份证号码有误，请核对")
                return@setOnClickListener
            }
            // The fields are read again here, so they are passed as typed, together with the flow
            // type taken from the companion.
            LiveAuthActivity.launch(
                this,
                "实名认证",
                binding.etName.text.toString(),
                binding.etCard.text.toString(),
                type,
            )
        }

        val nameObservable: Observable<CharSequence> = RxTextView.textChanges(binding.etName)
        val cardObservable: Observable<CharSequence> = RxTextView.textChanges(binding.etCard)
        // combineLatest emits only once both sources have emitted, and textChanges emits the
        // current text on subscribe, so the button state is set at once. For example, name "A"
        // with an empty card gives false.
        val observable =
                Observable.combineLatest(nameObservable, cardObservable,
                        BiFunction<CharSequence, CharSequence, Boolean> { name, idCard ->
                            name.isNotEmpty() && idCard.isNotEmpty()
                        })
        observable.subscribe {
            binding.tvNext.isEnabled = it
        }
    }

    override fun bindView() {
        // Only the display changes: a typed lowercase x shows as X, while the text read in
        // bindClick keeps the lowercase letter.
        binding.etCard.transformationMethod = object : ReplacementTransformationMethod() {
            override fun getReplacement(): CharArray {
                return charArrayOf('X')
            }

            override fun getOriginal(): CharArray {
                return charArrayOf('x')
            }
        }

    }

    override fun getLayoutBinding(): ActivityVerifiedBinding {
        return ActivityVerifiedBinding.inflate(layoutInflater)
    }

    override fun initView() {
        LayoutTitlebarBinding.bind(binding.icTitle).let {
            it.title.text = "实名认证"
            it.ivBack.setOnClickListener {
                this.finish()
            }
        }
    }

    override fun initData() {

    }

    override fun providerVMClass(): Class<VerifiedViewModel> {
        return VerifiedViewModel::class.java
    }


}
