/*
 * Shows a series of history heat-map pictures, picked with a seek bar. launch parses the JSON into
 * a list held in the companion object and stores the map mode before starting the activity, so it
 * must run before the activity opens, and its data outlives any one instance. initView sets the
 * title from the mode and shows the last picture. Moving the seek bar maps its progress to a list
 * index, and loadImage shows the picture at that index with its time.
 */
package com.lansatec.intenligenceportal.lbs.poi.history

import android.widget.SeekBar
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lansatec.intenligenceportal.databinding.ActivityPoiHistoryBinding
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

class PoiHistoryActivity :BaseActivity<PoiHistoryViewModel, ActivityPoiHistoryBinding>() {

    private var currentPosition = -1

    companion object{

        private var historyPicList = listOf<HistoryPicBean.Data.PicInfo>()

        private var mapMode = "0";

        /**
         * 保存地图模式和历史图片列表后打开页面
         */
        fun launch(mapMode: String, historyPicBeanStr:String) {

            this.mapMode = mapMode

            historyPicList =  GsonUtils.fromJson(historyPicBeanStr, HistoryPicBean::class.java).datas.list

            // Every "T" in the time is replaced with a space for display, so "yyyy-MM-ddThh:mm"
            // becomes "yyyy-MM-dd hh:mm".
            historyPicList.forEach { it.createTime = it.createTime.replace("T"," ") }

            ActivityUtils.startActivity(
                PoiHistoryActivity::class.java
            )
        }
    }

    override fun bindClick() {

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                // Integer division maps progress onto an index: with 11 pictures (lastIndex 10),
                // progress 55 gives 550/100 = 5, and 100 gives 10. An empty list has lastIndex -1,
                // so position is 0 or -1, and loadImage skips both.
                var position = (progress*(historyPicList.lastIndex))/100

                // Glide reloads only when the index changes, not on every progress tick within the
                // same index.
                if (position!=currentPosition){
                    currentPosition = position
                    loadImage()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

    }

    override fun bindView() {
    }

    override fun getLayoutBinding(): ActivityPoiHistoryBinding {
        return ActivityPoiHistoryBinding.inflate(layoutInflater)
    }

    override fun initView() {

        val bindingTitle = LayoutTitlebarBinding.bind(binding.icTitle)
        bindingTitle.ivBack.setOnClickListener {
            finish()
        }

        bindingTitle.title.text = if (mapMode == "0") "历史人流热力图" else "历史车流热力图"

        // Starts on the last picture. For an empty list this is -1, which loadImage ignores.
        currentPosition = historyPicList.lastIndex

        loadImage()
    }

    private fun loadImage(){
        if (currentPosition !in historyPicList.indices) return

        Glide.with(this).load(historyPicList[currentPosition].imageUrl).diskCacheStrategy(
            DiskCacheStrategy.ALL).into(binding.image)

        binding.tvTime.text = historyPicList[currentPosition].createTime
    }

    override fun initData() {
    }

    override fun providerVMClass(): Class<PoiHistoryViewModel> {
        return PoiHistoryViewModel::class.java
    }
}
