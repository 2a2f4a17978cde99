/*
 * Lets the user edit the nickname passed in through launch. initView fills the field with the
 * current name and then restricts later input. bindClick sends the trimmed name to
 * AlertNameViewModel.editNickName. bindView closes the screen when alertLiveData reports true.
 */
package com.lansatec.intenligenceportal.page.mineinfo.alertname

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.KeyboardUtils
import com.lansatec.intenligenceportal.databinding.ActivityAlertNameBinding
import com.lansatec.intenligenceportal.util.InputHelper
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity

/**
 * Edits the nickname: starts from the current one, and closes once the server has taken the new
 * one.
 */
class AlertNameActivity : BaseActivity<AlertNameViewModel, ActivityAlertNameBinding>() {

    companion object {
        /**
         * Intent extra key shared by launch and initView.
         */
        private const val NAME = "name"

        fun launch(name: String, context: Context) {
            context.startActivity(Intent(context, AlertNameActivity::class.java).putExtra(NAME, name))
        }
    }

    override fun getLayoutBinding(): ActivityAlertNameBinding =
        ActivityAlertNameBinding.inflate(layoutInflater)

    override fun initView() {
        LayoutTitlebarBinding.bind(binding.icTitle).run {
            title.text = "修改昵称"
            ivBack.setOnClickListener { finish() }
        }
        binding.etName.doAfterTextChanged {
            // The clear button is hidden when the field is empty; INVISIBLE keeps its space in the
            // layout.
            binding.imgClear.visibility = if (it.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
        // The current name is set before the filter, which would drop a name holding other
        // characters as a whole.
        binding.etName.setText(intent.getStringExtra(NAME).orEmpty())
        // Puts the cursor at the end of the prefilled name.
        binding.etName.setSelection(binding.etName.text.length)
        // Letters, digits and Chinese characters only.
        InputHelper.inputOnlyHansEnglishNum(binding.etName)
    }

    override fun initData() {
    }

    override fun bindView() {
        mViewModel.alertLiveData.observe(this) {
            if (it) {
                // false leaves the screen open for another attempt.
                finish()
            }
        }
    }

    override fun bindClick() {
        binding.imgClear.setOnClickListener {
            binding.etName.setText("")
        }
        binding.tvAlert.setOnClickListener {
            // Trimmed, so a name of only spaces counts as empty and is rejected with a toast.
            val name = binding.etName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.shortToast("请输入昵称")
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(this)
            mViewModel.editNickName(name)
        }
    }

    override fun providerVMClass(): Class<AlertNameViewModel> = AlertNameViewModel::class.java
}
