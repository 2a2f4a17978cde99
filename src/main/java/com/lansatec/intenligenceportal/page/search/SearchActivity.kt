/*
 * Runs a search screen that takes a keyword from the text box, a history tag, a hot tag or the
 * "keyword" intent extra, and passes each one through doSearch. The screen then shows the results,
 * an empty message or an error message, each posted back by SearchViewModel. doSearch opens
 * keywords starting with "http" in WebViewActivity. Otherwise it moves the keyword to the front of
 * a history list capped at 10, saves that list under "SearchHis", and asks the view model for a
 * plain or a date-filtered search. A SearchEventBean posted on EventBus while the screen is
 * started opens a calendar picker, and the chosen day reruns the search. Emptying the text box
 * brings back the history and hot tag groups through checkHistory.
 */
package com.lansatec.intenligenceportal.page.search

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivitySearchBinding
import com.lansatec.intenligenceportal.page.search.adapter.HotSearchBean
import com.lansatec.intenligenceportal.page.search.adapter.SearchAdapter
import com.lansatec.intenligenceportal.page.search.adapter.SearchEventBean
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.intenligenceportal.view.tag.TagView
import com.lansatec.lib.basekit.utils.ImageLoad
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.basekit.utils.sp.SpAppHelp
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.lansatec.lib.webview.WebViewActivity
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Date

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {

    companion object {
        /**
         * Starts the screen with no extras, so handleIntent finds no keyword and the page opens on
         * the history and hot tags.
         */
        fun launch() {
            ActivityUtils.startActivity(SearchActivity::class.java)
        }
    }

    /**
     * True once a day has been picked; while it is true the picker's cancel button reads "清除" and
     * clears the date filter instead of only closing the dialog.
     */
    private var isSelected = false
    /**
     * Built on the first showPickerDialog call and reused after that, so its listeners are
     * registered only once.
     */
    private var picker :CalendarPicker? =null
    /**
     * Day that is preselected when the picker opens; initData and clearing the filter both reset
     * it to today.
     */
    private var selectDate: Date?=null

    private val spTag = "SearchHis"
    /**
     * Loaded on first access from the stored string set, so its starting order follows that set.
     * doSearch and the tag listeners change it and write it back as a set after each change.
     */
    private val historyTags:  MutableList<String> by lazy { SpAppHelp.getStringSet(spTag)!!.toMutableList() }

    override fun bindClick() {

        // The list is emptied before checkHistory so that the history group is hidden, then the
        // empty set is saved.
        binding.imgDeleteHistory.setOnClickListener {
            historyTags.clear()
            checkHistory()
            //清过后就更新sp
            SpAppHelp.putStringSet(spTag, historyTags.toMutableSet())
        }

        // The button acts as both cancel and search: the text watcher labels it "取消" when the box
        // is empty, where it closes the screen, and "搜索" otherwise.
        binding.tvSearchCancel.setOnClickListener {
            if (binding.etSearch.text.isNullOrEmpty()){
                finish()
            }else{
                doSearch(binding.etSearch.text.toString())
            }
        }
        binding.tagSearchHistory.setOnTagClickListener(object : TagView.OnTagClickListener{
            override fun onTagClick(position: Int, text: String?) {
                text?.let {
                    binding.etSearch.setText(it)
                    doSearch(it)
                }
            }

            override fun onSelectedTagDrag(position: Int, text: String?) {
            }

            // The tag view and historyTags share indexes because checkHistory sets the tags from
            // this list, so both are removed at the same position. selectPosition is cleared
            // because the indexes after the removed tag shift.
            override fun onTagCrossClick(position: Int) {
                selectPosition = -1
                binding.tagSearchHistory.removeTag(position)
                historyTags.removeAt(position)
                SpAppHelp.putStringSet(spTag, historyTags.toMutableSet())
                checkHistory()
            }

            // Only one tag shows its close mark at a time: the tag held in selectPosition is
            // closed before the new one opens. For example, long-pressing tag 2 and then tag 4
            // hides the mark on 2 and shows it on 4.
            override fun onTagLongClick(position: Int, text: String?) {
                if (selectPosition == -1){
                    binding.tagSearchHistory.getTagView(position).showClose()
                }else{
                    binding.tagSearchHistory.getTagView(selectPosition).disClose()
                    binding.tagSearchHistory.getTagView(position).showClose()
                }
                selectPosition = position
            }
        })
        binding.tagSearchHot.setOnTagClickListener(object : com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener{
            // A hot word with no gotoTarget is searched as text and flagged as hot; one with a
            // target is passed to AppRouteUtil with its gotoType. Returning true marks the click
            // as handled.
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                if (hotList[position].gotoTarget.isNullOrEmpty()){
                    binding.etSearch.setText(hotList[position].hotName)
                    doSearch(hotList[position].hotName, isHot = true)
                }else{
                    AppRouteUtil.route(hotList[position].gotoTarget, this@SearchActivity, "clickHotSearch", hotList[position].gotoType)
                }
                return true
            }
        })

        binding.imgSearchClear.setOnClickListener {
            binding.etSearch.setText("")
        }

        // Only the keyboard's search action is consumed; other actions return false so default
        // handling runs. An empty box shows a toast and starts no search.
        binding.etSearch.setOnEditorActionListener { p0, p1, p2 ->
            if (p1 == EditorInfo.IME_ACTION_SEARCH){
                //进行搜索
                val key = p0?.text.toString()
                if (key.isNullOrEmpty()){
                    ToastUtils.shortToast("请输入")
                    return@setOnEditorActionListener true
                }
                doSearch(key)
                return@setOnEditorActionListener true
            }
            false
        }

    }

    override fun bindView() {
        // Receives the keyword that returned no results and puts it in the empty message, hiding
        // every other group.
        mViewModel.searchNullLiveData.observe(this) {
            binding.gpSearchNull.visibility = View.VISIBLE
            binding.tvSearchNull.text = "没有搜到“${it}”相关内容~"
            binding.gpSearHistory.visibility = View.GONE
            binding.gpSearChHot.visibility = View.GONE
            binding.rvSearchContent.visibility = View.GONE
        }
        mViewModel.searchLiveData.observe(this) {
            binding.gpSearchNull.visibility = View.GONE
            binding.gpSearHistory.visibility = View.GONE
            binding.gpSearChHot.visibility = View.GONE
            binding.rvSearchContent.visibility = View.VISIBLE
            adapter.setNewInstance(it)
        }

        // Reuses the empty-result group to show the failure text.
        mViewModel.searchFailLiveData.observe(this){
            binding.gpSearchNull.visibility = View.VISIBLE
            binding.tvSearchNull.text =  "出错啦:${it}"
            binding.gpSearHistory.visibility = View.GONE
            binding.gpSearChHot.visibility = View.GONE
            binding.rvSearchContent.visibility = View.GONE
        }

        // An empty hot list keeps the previous hotList and leaves the hot group's visibility
        // unchanged.
        mViewModel.hotListLiveData.observe(this){
            if (it.size > 0){
                hotList = it
                binding.gpSearChHot.visibility = View.VISIBLE
                binding.tagSearchHot.adapter = object : TagAdapter<HotSearchBean.HotWord>(hotList){
                    override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        t: HotSearchBean.HotWord?
                    ): View {
                        val view = layoutInflater.inflate(R.layout.item_hot_search, parent, false)
                        // Names longer than 6 characters are cut to their first 5 plus "…"; for
                        // example, a 7-character name shows as 5 characters and an ellipsis, while
                        // names of 6 or fewer show whole.
                        view.findViewById<TextView>(R.id.tvName).text = if (t!!.hotName.length> 6){t.hotName.substring(0, 5)+"…"} else t.hotName
                        ImageLoad.loadImage(t.topUrl, view.findViewById(R.id.imgHotTop))
                        return view
                    }
                }
            }
        }

    }

    override fun getLayoutBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun providerVMClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    /**
     * Index of the history tag currently showing its close mark, or -1 when none does.
     */
    private var selectPosition = -1

    /**
     * Requests the hot words, runs any keyword passed in the intent, and sets today as the
     * picker's default day.
     */
    override fun initData() {
        mViewModel.hotContentList()
        handleIntent()
        selectDate = TimeUtils.millis2Date(System.currentTimeMillis())
    }

    /**
     * Filled from searchLiveData through setNewInstance, which replaces the whole shown list.
     */
    private val adapter = SearchAdapter()

    /**
     * Empty until hotListLiveData delivers a non-empty list; checkHistory and the hot tag clicks
     * read it.
     */
    private var hotList = listOf<HotSearchBean.HotWord>()
    override fun initView() {
        binding.tvSearchNull.visibility = View.GONE
        binding.gpSearHistory.visibility = View.GONE

        binding.rvSearchContent.visibility = View.GONE
        binding.rvSearchContent.layoutManager = LinearLayoutManager(this)
        binding.rvSearchContent.adapter = adapter

        checkHistory()
        binding.etSearch.addTextChangedListener (object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Emptying the box returns the page to its starting state: results and the empty
            // message are hidden, and checkHistory restores the history and hot groups.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.tvSearchCancel.text = "取消"
                    binding.gpSearchNull.visibility = View.GONE
                    binding.rvSearchContent.visibility = View.GONE
                    checkHistory()
                    binding.imgSearchClear.visibility = View.GONE

                }else{
                    binding.tvSearchCancel.text = "搜索"
                    binding.imgSearchClear.visibility = View.VISIBLE
                }
            }

        })
    }

    /**
     * Only the "keyword" string extra is read. It is copied into the box, which also runs the text
     * watcher, and then searched.
     */
    private fun  handleIntent(){
        intent.getStringExtra("keyword")?.let {
            binding.etSearch.setText(it)
            doSearch(it)
        }
    }

    /**
     * 处理搜索记录和热门搜索view的显示和隐藏
     */
    private fun checkHistory(){
        // setTags rebuilds the tags from historyTags, which keeps tag positions equal to list
        // indexes for the cross-click handler.
        if (historyTags.isNotEmpty()){
            binding.gpSearHistory.visibility = View.VISIBLE
            binding.tagSearchHistory.setTags(historyTags)
        }else{
            binding.gpSearHistory.visibility = View.GONE
        }
        if (hotList.size > 0){
            binding.gpSearChHot.visibility = View.VISIBLE
        }else{
            binding.gpSearChHot.visibility = View.GONE
        }

    }



    private fun showPickerDialog(){
        if (picker == null){
            picker = CalendarPicker(this)
            val date = TimeUtils.millis2Date(System.currentTimeMillis())
            // The earliest day that can be picked is 183 days back: 183*24*60*60 = 15,811,200
            // seconds, and the 1000L factor makes the millisecond value 15,811,200,000 a Long,
            // which is past Int range.
            val date1 = TimeUtils.millis2Date(System.currentTimeMillis()-183 * 24 * 60 * 60 * 1000L)
            picker?.setRangeDate(date1, date)
            // Picking a day marks a selection, relabels cancel as "清除", stores the day on the view
            // model as yyyy-MM-dd, then searches through doDateSearch.
            picker?.setOnSingleDatePickListener { it ->
                isSelected = true
                picker?.cancelView?.text = "清除"
                selectDate = it
                val selectStr = TimeUtils.date2String(it, "yyyy-MM-dd")
                mViewModel.selectDateStr = selectStr
                doSearch(binding.etSearch.text.toString(), true)
            }
            // With a day selected, the button clears it: the label goes back to "取消", the
            // preselected day resets to today and a plain search runs again. In every case the
            // dialog closes.
            picker?.cancelView?.setOnClickListener {
                if (isSelected){
                    picker?.cancelView?.text = "取消"
                    isSelected = false
                    selectDate = TimeUtils.millis2Date(System.currentTimeMillis())
                    doSearch(binding.etSearch.text.toString())
                }
                picker?.dismiss()
            }
        }
        // Applied on every show, so the dialog opens on the last chosen day or on today.
        picker?.setSelectedDate(selectDate)
        picker?.show()
    }

    /**
     * 搜索
     */
    private fun doSearch(key: String,isDateSearch: Boolean = false, isHot: Boolean = false){
        // Keywords starting with "http" open as a URI in WebViewActivity and are neither stored in
        // history nor searched.
        if (key.startsWith("http")) {
            startActivity(Intent(this, WebViewActivity::class.java).apply {
                data = Uri.parse(key)
            })
            return
        }
        //存入搜索记录
        if (historyTags.contains(key)){
            if (historyTags.indexOf(key) != 0){
                historyTags.remove(key)
                historyTags.add(0,key)
            }
        }else{
            historyTags.add(0,key)
        }
        // Each call adds at most one entry, so dropping one from the end keeps the list at 10.
        if (historyTags.size > 10){
            historyTags.removeLast()
        }
        SpAppHelp.putStringSet(spTag, historyTags.toMutableSet())

        // doDateSearch receives only the key, because the date comes from selectDateStr set by the
        // picker; isHot is not used on this path.
        if (isDateSearch){
            mViewModel.doDateSearch(key)
            return
        }
        mViewModel.doSearch(key, isHot = isHot)
    }

    /**
     * Registering here and unregistering in onStop means onDateSearch receives events only while
     * the screen is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any SearchEventBean opens the picker; the event's fields are not read.
     */
    @Subscribe
    fun onDateSearch(event:SearchEventBean){
        showPickerDialog()
    }

}
