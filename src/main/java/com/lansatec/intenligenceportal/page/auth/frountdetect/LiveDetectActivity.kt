/*
 * Entry screen shown before face liveness detection. launch stores the verification type in the
 * companion and then starts this activity. Its start button passes that stored type, with a fixed
 * title, on to LiveAuthActivity.
 */
package com.lansatec.intenligenceportal.page.auth.frountdetect

import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.databinding.ActivityFrountLiveDetectBinding
import com.lansatec.intenligenceportal.page.auth.liveauth.LiveAuthActivity
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedType
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

/**
 * 用户活体检测前置页面
 */
class LiveDetectActivity : BaseActivity<LiveDetectViewModel, ActivityFrountLiveDetectBinding>() {

    companion object {
        /**
         * Shared by every instance of the activity. It starts as Normal, and each launch call
         * overwrites it.
         */
        var type = VerifiedType.Normal

        fun launch(type: VerifiedType = VerifiedType.Normal) {
            this.type = type
            ActivityUtils.startActivity(LiveDetectActivity::class.java)
        }
    }

    override fun providerVMClass() = LiveDetectViewModel::class.java

    override fun bindClick() {
        binding.tvStartDetect.setOnClickListener {
            // Reads type at tap time, so it carries whatever value the most recent launch stored.
            LiveAuthActivity.launch(this, "人脸识别", null, null, type)
        }
    }

    override fun getLayoutBinding() = ActivityFrountLiveDetectBinding.inflate(layoutInflater)

    override fun initView() {
        LayoutTitlebarBinding.bind(binding.icTitle).run {
            title.text = "人脸识别"
            ivBack.setOnClickListener { finish() }
        }
    }

    override fun bindView() {
    }

    override fun initData() {
    }
}
