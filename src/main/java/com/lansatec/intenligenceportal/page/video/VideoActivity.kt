package com.lansatec.intenligenceportal.page.video

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityVideoBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class VideoActivity : BaseActivity<VideoViewModel, ActivityVideoBinding>() {

    private var orientationUtils: OrientationUtils? = null

    override fun getLayoutBinding(): ActivityVideoBinding {
        return ActivityVideoBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun initData() {
        val url = intent.getStringExtra("src")
        binding.vVideo.run {
            setEnlargeImageRes(R.drawable.ic_video_full)
            setShrinkImageRes(R.drawable.ic_video_normal)
            setUp(url, true, "")

            backButton.setOnClickListener { finish() }
            startPlayLogic()
            if (url?.startsWith("rtmp://") == true || url?.startsWith("flv://") == true) {
                initLivePlayer()
            }
        }

        val orientation = OrientationUtils(this, binding.vVideo)
        orientationUtils = orientation
        binding.vVideo.fullscreenButton.setOnClickListener {
            // 全屏按钮切换横竖屏
            orientation.resolveByClick()
        }
    }

    override fun bindView() {
    }

    override fun bindClick() {
    }

    override fun providerVMClass(): Class<VideoViewModel>? {
        return VideoViewModel::class.java
    }

    override fun onPause() {
        super.onPause()
        binding.vVideo.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.vVideo.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun onBackPressed() {
        if (orientationUtils!!.screenType == 0) {
            //横屏时按返回键先退出全屏
            binding.vVideo.fullscreenButton.performClick()
            return
        }
        // The callback is cleared and all videos are released before `super` finishes the
        // activity, so playback stops now rather than at `onDestroy`.
        binding.vVideo.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        super.onBackPressed()
    }

    companion object {
        /**
         * The URL goes under the "src" key that `initData` reads. `context` is only used to build
         * the intent, and `ActivityUtils` starts it.
         */
        fun launch(src: String, context: Context) {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra("src", src)
            ActivityUtils.startActivity(intent)
        }
    }
}
