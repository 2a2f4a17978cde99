/*
 * Shows a two-item list of verification methods that depends on the companion status set by
 * launch. ALERT_PHONE offers SMS or face verification for changing the phone number, and LOGOUT
 * offers the same two routes before account cancellation. initView sets the title and attaches the
 * adapter to the RecyclerView, initData fills the adapter from status, and bindClick sends each
 * tapped item to its next screen. The face route for a phone change needs local real-name
 * authentication first, and without it a warning dialog points the user to verification.
 */
package com.lansatec.intenligenceportal.page.setting.alertphone

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivitySettingSelectBinding
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.page.auth.frountdetect.LiveDetectActivity
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedActivity
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedType
import com.lansatec.intenligenceportal.page.logout.FaceLogoutActivity
import com.lansatec.intenligenceportal.page.logout.UnRegisterActivity
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.intenligenceportal.util.PhoneNumUtils
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

class SettingSelectActivity :
    BaseActivity<SettingSelectViewModel, ActivitySettingSelectBinding>() {
    private val adapter = SettingSelectAdapter()
    override fun bindView() {
    }

    override fun getLayoutBinding(): ActivitySettingSelectBinding {
        return ActivitySettingSelectBinding.inflate(layoutInflater)
    }

    override fun providerVMClass(): Class<SettingSelectViewModel> {
        return SettingSelectViewModel::class.java
    }

    /**
     * ALERT_PHONE 修改手机号
     * LOGOUT 注销流程
     *
     */

    companion object {
        /**
         * Kept in the companion so launch can set it before the activity exists, and initView and
         * initData read it afterward. A value other than ALERT_PHONE or LOGOUT leaves the title
         * unchanged and the list empty.
         */
        var status = 0
        const val ALERT_PHONE = 0
        const val LOGOUT = 1
        fun launch(status: Int) {
            this.status = status
            ActivityUtils.startActivity(SettingSelectActivity::class.java)
        }
    }

    override fun bindClick() {
        // Items are matched by comparing their title with the same string resources initData used
        // to build them, so the two sides stay in step. If two titles ever matched, the earlier
        // branch would win.
        adapter.setOnItemClickListener { adapter, view, position ->
            val settingSelectData = adapter.data[position] as SettingSelectData
            val title = settingSelectData.title
            if (title == getString(R.string.alert_phone_title1)) {
                VerifyPhoneActivity.launch()
            } else if (title == getString(R.string.alert_phone_title2)) {
                // Only the face route checks authentication; the SMS route in the branch above
                // opens with no such check.
                if (LocalUserInfoUtil.isAuth()) {
                    LiveDetectActivity.launch(VerifiedType.AlertPhone)
                } else {
                    showDialog()
                }
            } else if (title == getString(R.string.logout_title1)) {
                UnRegisterActivity.launch("")
            } else if (title == getString(R.string.logout_title2)) {
                FaceLogoutActivity.launch()
            }
        }
    }

    private var dialog: WarnFragmentDialog? = null
    private fun showDialog() {
        // The dialog is built on the first tap and reused on later taps; its right button starts
        // real-name verification with the AlertPhone type.
        if (dialog == null)
            dialog = WarnFragmentDialog()
                .setContent("您未完成实名认证，请前往完成认证。")
                .setRightBtn("前往认证").setOnRightClickListener {
                    VerifiedActivity.launch(VerifiedType.AlertPhone)
                }
        dialog?.show(supportFragmentManager, "alertPhoneDialog")
    }

    override fun initData() {
        val arrayListOf = arrayListOf<SettingSelectData>()
        when (status) {
            ALERT_PHONE -> {
                // Each case builds a temporary list and copies it into the outer one, and the
                // order of the adds fixes the display order, with the SMS option first.
                arrayListOf.addAll(arrayListOf<SettingSelectData>().apply {
                    add(
                        SettingSelectData(
                            R.drawable.ic_certification,
                            getString(R.string.alert_phone_title1),
                            "通过绑定手机号码进行短信验证修改"
                        )
                    )
                    add(
                        SettingSelectData(
                            R.drawable.ic_face_recognition,
                            getString(R.string.alert_phone_title2),
                            "通过人脸核验修改"
                        )
                    )
                })
            }
            LOGOUT -> {
                // The masked current number from PhoneNumUtils becomes the subtitle of the SMS
                // cancellation option.
                val phone = PhoneNumUtils.getMiddleHidePhone()
                arrayListOf.addAll(arrayListOf<SettingSelectData>().apply {
                    add(
                        SettingSelectData(
                            R.drawable.ic_certification,
                            getString(R.string.logout_title1),
                            "当前手机号 $phone"
                        )
                    )
                    add(
                        SettingSelectData(
                            R.drawable.ic_face_recognition,
                            getString(R.string.logout_title2),
                            "当前证件号码 "
                        )
                    )
                })
            }
        }
        // setNewInstance replaces whatever data the adapter held with this list.
        adapter.setNewInstance(arrayListOf)
    }

    override fun initView() {
        val titlebarBinding = LayoutTitlebarBinding.bind(binding.icTitle)
        when (status) {
            // These titles track status the same way initData does, so the header and the list
            // always describe the same flow.
            ALERT_PHONE -> titlebarBinding.title.text = "修改手机号"
            LOGOUT -> titlebarBinding.title.text = "选择验证方式"
        }
        titlebarBinding.ivBack.setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

}
