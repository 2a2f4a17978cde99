/*
 * Shows two paged history lists, tab 0 and tab 1, through one shared adapter and one
 * pull-to-refresh layout. The view model publishes each tab's records so far and a no-more flag
 * for each. The observers here cache them in listData0/listData1 and canLoad0/canLoad1 and push
 * them into the adapter and layout. Switching tabs swaps the cached list into the adapter and
 * restores that tab's no-more state, while refresh and load-more call getDataList for the selected
 * tab only. Tapping a row opens the details screen with that record's id.
 */
package com.lansatec.intenligenceportal.page.suggest.list

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivitySuggestListBinding
import com.lansatec.intenligenceportal.page.suggest.details.SuggestDetailsActivity
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.mvvm.kt.base.BaseActivity

class SuggestListActivity : BaseActivity<SuggestListViewModel, ActivitySuggestListBinding>() {

    companion object {
        fun launch() =
            ActivityUtils.startActivity(SuggestListActivity::class.java)
    }

    /**
     * One adapter serves both tabs, so the rows show whichever list was set last, and bindClick
     * reads ids from its current data.
     */
    private val historyAdapter by lazy { SuggestItemAdapter() }
    /**
     * Selected tab: 0 for the question list, 1 for the suggestion list, the same values passed as
     * type to getDataList.
     */
    private var selectPosition = 0
    private var isEmpty = false
    /**
     * Last list received for each tab, kept so clickTab can show a tab again without a new
     * request.
     */
    private var listData0: List<HistoryListBean.Record>? = null
    private var listData1: List<HistoryListBean.Record>? = null
    private var hasSuggestData = false
    /**
     * Inverse of the view model's no-more flags for each tab; both start false until a page of
     * that type has loaded.
     */
    private var canLoad0 = false
    private var canLoad1 = false

    override fun bindClick() {
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, SuggestDetailsActivity::class.java)
            // The position indexes the adapter's current data, so the id comes from the tab on
            // screen; the details screen reads it under the key "id".
            intent.putExtra("id", historyAdapter.data[position].id)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun bindView() {
        // Each observer replaces the adapter contents with the whole list, which the view model
        // grows page by page; toMutableList gives the adapter its own copy rather than the view
        // model's ArrayList.
        mViewModel.historyData0.observe(this) {
            listData0 = it
            if (it.isNullOrEmpty()) {
                binding.icNoData.root.visibility = View.VISIBLE
            } else {
                binding.icNoData.root.visibility = View.GONE
            }
            historyAdapter.setNewInstance(listData0!!.toMutableList())
        }
        mViewModel.historyData1.observe(this) {
            listData1 = it
            if (it.isNullOrEmpty()) {
                binding.icNoData.root.visibility = View.VISIBLE
            } else {
                binding.icNoData.root.visibility = View.GONE
            }
            historyAdapter.setNewInstance(listData1!!.toMutableList())
        }
        // Both true and false end the spinner; the outcome itself reaches the screen through the
        // data and error observers.
        mViewModel.refreshLiveData.observe(this) {
            binding.smrLayout.finishRefresh()
        }
        mViewModel.loadLiveData.observe(this) {
            binding.smrLayout.finishLoadMore()
        }
        mViewModel.noMoreLiveData0.observe(this) {
            canLoad0 = !it
            // The refresh layout is shared, so its no-more state follows whichever tab reported
            // last or was selected last.
            binding.smrLayout.setNoMoreData(it)
        }
        mViewModel.noMoreLiveData1.observe(this) {
            canLoad1 = !it
            binding.smrLayout.setNoMoreData(it)
        }
        // The view model only ever sets this to true, when a tab fails before any page of it has
        // loaded.
        mViewModel.errorLiveData.observe(this) {
            if (it) {
                binding.icNoData.root.visibility = View.VISIBLE
            } else {
                binding.icNoData.root.visibility = View.GONE
            }
        }
    }


    override fun providerVMClass() = SuggestListViewModel::class.java

    override fun getLayoutBinding() = ActivitySuggestListBinding.inflate(layoutInflater)


    override fun initData() {
        // Reloads the selected tab from page 1; pull-to-refresh also calls this.
        mViewModel.getDataList(true, selectPosition)
    }

    override fun initView() {
        val titleBinding = LayoutTitlebarBinding.bind(binding.icTitle)
        titleBinding.ivBack.setOnClickListener { finish() }
        titleBinding.title.text = getString(R.string.history)
        binding.icNoData.tvNoData.text = "没有相关历史记录"

        binding.selectPosition = selectPosition
        binding.isEmpty = isEmpty
        binding.rvSuggestList.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSuggestList.adapter = historyAdapter

        binding.smrLayout.setOnRefreshListener {
            initData()
        }

        // Asks for the next page only for the selected tab, and only while that tab's last page
        // has not been reached.
        binding.smrLayout.setOnLoadMoreListener {
            if (selectPosition == 0 && canLoad0) {
                mViewModel.getDataList(false, 0)
            } else if (selectPosition == 1 && canLoad1) {
                mViewModel.getDataList(false, 1)
            }
        }

        binding.tabQuestion.setOnClickListener {
            clickTab(0)
        }
        binding.tabSuggest.setOnClickListener {
            clickTab(1)
        }
    }


    /**
     * Does nothing when the tab is already selected. Otherwise it updates the binding, restores
     * the tab's no-more state and shows its cached list or the empty view; tab 1 is fetched from
     * page 1 while hasSuggestData is false.
     */
    private fun clickTab(position: Int) {
        if (selectPosition != position) {
            selectPosition = position
            binding.selectPosition = selectPosition
            // Example: once tab 0 has reported its last page, canLoad0 is false, so coming back to
            // tab 0 sets no-more to true and load-more stays off.
            binding.smrLayout.setNoMoreData(if (position == 0) !canLoad0 else !canLoad1)
            if (position == 0) {
                if (listData0.isNullOrEmpty()) {
                    binding.icNoData.root.visibility = View.VISIBLE
                } else {
                    binding.icNoData.root.visibility = View.GONE
                    historyAdapter.setNewInstance(listData0!!.toMutableList())
                }
            } else {
                if (!hasSuggestData) {
                    mViewModel.getDataList(true, 1)
                } else if (listData1.isNullOrEmpty()) {
                    binding.icNoData.root.visibility = View.VISIBLE
                } else {
                    binding.icNoData.root.visibility = View.GONE
                    historyAdapter.setNewInstance(listData1!!.toMutableList())
                }
            }
        }
    }
}
