/*
 * Shows a clock-in result card. launch packs the time, the type and the QR image source into the
 * intent, and initView reads them back together with the user's avatar and nickname from local
 * storage. A long press on the card renders it to a bitmap and saves that bitmap to the photo
 * album.
 */
package com.lansatec.intenligenceportal.page.greenland

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.lansatec.intenligenceportal.databinding.ActivitySportGreenlandResBinding
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil
import com.lansatec.lib.basekit.utils.ImageLoad
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity

class SportResActivity : BaseActivity<SportResViewModel, ActivitySportGreenlandResBinding>() {
    companion object {
        fun launch(
            context: Context,
            time: String,
            type: String,
            qrcode: String
        ) {
            val intent = Intent(context, SportResActivity::class.java)
            // These extra keys must match the ones read in initView; a mismatched key leaves that
            // field null.
            intent.putExtra("sportTime", time)
            intent.putExtra("sportType", type)
            intent.putExtra("sportCode", qrcode)
            // Started through ActivityUtils, so context is only used to build the intent.
            ActivityUtils.startActivity(intent)
        }
    }
    override fun getLayoutBinding(): ActivitySportGreenlandResBinding = ActivitySportGreenlandResBinding.inflate(layoutInflater)

    override fun providerVMClass(): Class<SportResViewModel> = SportResViewModel::class.java

    override fun initView() {
        val sportTime = intent.getStringExtra("sportTime")
        val sportType = intent.getStringExtra("sportType")
        val sportCode = intent.getStringExtra("sportCode")

        ImageLoad.loadImage(LocalUserInfoUtil.getUserAvatar(),binding.rimgAvatar)
        // sportCode is handed to the image loader as an image source, not shown as text.
        ImageLoad.loadImage(sportCode,binding.imgSportQr)
        binding.tvSportUserName.text = LocalUserInfoUtil.getUserNickName()
        binding.tvSportTime.text = sportTime
        binding.tvSportType.text = sportType 

    }

    override fun bindView() {

    }

    override fun bindClick() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.ctContent.setOnLongClickListener {
            // Captures ctContent as currently rendered, so the saved picture matches what is on
            // screen.
            ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.ctContent), Bitmap.CompressFormat.JPEG)
            ToastUtils.shortToast("成功保存到相册~")
            // Returning true consumes the long press, so no click follows it.
            return@setOnLongClickListener true
        }

    }

    override fun initData() {

    }

}
