/*
 * Shows one tab per message category, each backed by a MsgCenterFragment, with a badge for that
 * category's unread count. The category list comes from the view model once, and after that the
 * counts are kept locally. A MsgReadEvent lowers one category's count by one, while a successful
 * read-all sets every count to zero and calls markAllRead on every fragment. Each change ends in
 * refreshUnreadCount, which redraws all badges from titles.
 */
package com.lansatec.intenligenceportal.page.msg

import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.databinding.ActivityMsgCenterBinding
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.mvvm.kt.base.BaseEventActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息中心：每个消息类别一个 MsgCenterFragment 页签，页签上显示该类未读数；标题栏 "全部已读" 把全部消息标为已读。
 */
class MsgCenterActivity : BaseEventActivity<MsgCenterViewModel, ActivityMsgCenterBinding>() {

    companion object {
        fun launch() {
            ActivityUtils.startActivity(MsgCenterActivity::class.java)
        }
    }

    /**
     * Categories in tab order; index i labels page i of fragments.
     */
    private val titles = mutableListOf<MsgCenterTitleDataBean>()
    /**
     * Parallel to titles: fragments[i] is the page for titles[i], and both are filled in the same
     * pass, so the badge index and the category index agree.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun getLayoutBinding(): ActivityMsgCenterBinding =
        ActivityMsgCenterBinding.inflate(layoutInflater)

    override fun providerVMClass(): Class<MsgCenterViewModel> = MsgCenterViewModel::class.java

    override fun initView() {
        LayoutTitlebarBinding.bind(binding.icTitle).run {
            title.text = "消息中心"
            ivBack.setOnClickListener { finish() }
            tvRight.text = "全部已读"
            tvRight.visibility = View.VISIBLE
            tvRight.setOnClickListener { mViewModel.doReadAll() }
        }
    }

    override fun initData() {
        mViewModel.getMsgTitle()
    }

    override fun bindView() {
        mViewModel.titleLiveData.observe(this) { list ->
            // 页签只建一次，之后的未读数变化只刷新角标
            if (titles.isNotEmpty() || list.isNullOrEmpty()) {
                return@observe
            }
            titles.addAll(list)
            titles.forEach { fragments.add(MsgCenterFragment(it)) }
            binding.stlMsgCenter.setViewPager(
                binding.vpMsgCenter,
                titles.map { it.dictName }.toTypedArray(),
                this,
                fragments
            )
            refreshUnreadCount()
        }
        mViewModel.readAllLiveData.observe(this) {
            // The cast holds because every entry is added as a MsgCenterFragment in the title
            // observer; before the tabs exist, both loops run over empty lists.
            fragments.forEach { (it as MsgCenterFragment).markAllRead() }
            titles.forEach { it.typeCount = 0 }
            refreshUnreadCount()
        }
    }

    override fun bindClick() {
    }

    /**
     * A message of one category was read in its tab: that tab's count goes down by one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgRead(event: MsgReadEvent) {
        // An unknown category, or a read that arrives before the tabs are built, changes no count.
        // A count never goes below zero: 3 becomes 2, and 0 stays 0.
        titles.find { it.dictValue == event.dictValue }?.let {
            if (it.typeCount > 0) {
                it.typeCount--
            }
        }
        refreshUnreadCount()
    }

    private fun refreshUnreadCount() {
        titles.forEachIndexed { index, title ->
            if (title.typeCount > 0) {
                binding.stlMsgCenter.showMsg(index, title.typeCount)
            } else {
                binding.stlMsgCenter.hideMsg(index)
            }
        }
    }
}
