/*
 * Shows one category's messages in a RecyclerView, with MsgCenterFragmentViewModel doing the
 * loading and reporting back through LiveData. initData requests the first page and the load-more
 * gesture requests the next, while the observers replace the adapter's list, enable or disable
 * load-more and end the loading indicator. Tapping an unread row, or its detail action, asks the
 * view model to mark it read. The record it returns is flagged read, its row is redrawn and a
 * MsgReadEvent is posted on EventBus. markAllRead passes the request to the view model only while
 * the fragment is resumed.
 */
package com.lansatec.intenligenceportal.page.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.FragmentMsgCenterBinding
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.utils.ImageLoad
import com.lansatec.lib.mvvm.kt.base.BaseFragment
import org.greenrobot.eventbus.EventBus

/**
 * One category's messages; the category is kept in the arguments, so a re-created fragment has it
 * too.
 */
class MsgCenterFragment() :
    BaseFragment<MsgCenterFragmentViewModel, FragmentMsgCenterBinding>() {

    /**
     * putSerializable needs MsgCenterTitleDataBean to be Serializable, and the getSerializable
     * cast below relies on the same key.
     */
    constructor(item: MsgCenterTitleDataBean) : this() {
        arguments = Bundle().apply { putSerializable("item", item) }
    }

    /**
     * Read lazily on first use, so the bundle is already set by the constructor or restored by the
     * system; requireArguments throws if no arguments exist.
     */
    private val item by lazy { requireArguments().getSerializable("item") as MsgCenterTitleDataBean }
    private val adapter by lazy { MsgCenterAdapter() }

    /**
     * 第一次进来获取数据了
     * */
    var initFresh = false
    override fun bindView() {
        mViewModel.msgFreshLiveData.observe(this) {
            // Each emission replaces the adapter's whole list instead of appending to it.
            adapter.setNewInstance(it)
            adapter.notifyDataSetChanged()
            // The empty-state placeholder shows when the list is null or empty.
            binding.icNoData.root.visibility = if (!it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        mViewModel.hasMoreLiveData.observe(this) {
            // Load-more stays possible only while the view model reports more pages.
            binding.srfMsgCenter.setEnableLoadMore(it)
        }
        mViewModel.loadMoreFinnishLiveData.observe(this) {
            binding.srfMsgCenter.finishLoadMore()
        }
        mViewModel.readMsgLiveData.observe(this) {
            // Flags the record in place so the redrawn row shows it as read, and the event tells
            // subscribers which category changed.
            it.read = true
            adapter.notifyItemChanged(adapter.data.indexOf(it))
            EventBus.getDefault().post(MsgReadEvent(item.dictValue))
        }
        mViewModel.finishLiveData.observe(this) {
            // Marks that the first load has completed.
            initFresh = true
        }
    }

    override fun getLayoutBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMsgCenterBinding {
        return FragmentMsgCenterBinding.inflate(inflater, container, false)
    }

    override fun providerVMClass(): Class<MsgCenterFragmentViewModel>? {
        return MsgCenterFragmentViewModel::class.java
    }

    override fun initData() {
        mViewModel.loadNewData(item)
    }

    fun markAllRead() {

        // Calls made while the fragment is detached or not resumed are ignored.
        if (!isDetached && isResumed) {
            mViewModel.markAllRead()
        }
    }

    override fun initView() {
        binding.apply {
            rvMsgCenter.layoutManager = LinearLayoutManager(requireContext())
            rvMsgCenter.adapter = adapter
            icNoData.run {
                ImageLoad.loadImage(R.drawable.ic_no_msg, imgNoData)
                tvNoData.text = "亲，你还没有消息哦~"
            }
            srfMsgCenter.run {
                // Only the load-more gesture is offered; the first page comes from initData.
                setEnableRefresh(false)
                setOnLoadMoreListener {
                    mViewModel.loadMoreData(item)
                }
            }
            adapter.setOnItemClickListener { _, _, position ->
                val data = adapter.data[position]
                // Already read rows trigger no request.
                if (!data.read) {
                    mViewModel.doReadMsg(data)
                }
            }
            adapter.setOnItemDetailClickListener(object :
                MsgCenterAdapter.OnItemDetailClickListener {
                // Here item is the clicked Record, shadowing the fragment's category; the app
                // navigates to its target first, then marks it read if needed.
                override fun onItemDetailClick(item: Record) {
                    AppRouteUtil.route(item.gotoTarget, requireContext())
                    if (!item.read) {
                        mViewModel.doReadMsg(item)
                    }
                }

            })
        }
    }
}
