/*
 * Runs a feedback screen where the user picks a question or a suggestion, types a description and
 * attaches up to three pictures, then posts it through the view model. initView sets up the two
 * mutually exclusive checkboxes, the text watcher, the title bar and a three-column picture grid.
 * initData seeds the adapter with one add placeholder and requests the service phone. Picture
 * picking flows from onPicAdd through pickPicUtils.chosePic to onActivityResult and then
 * handelResult. suggestType, servicePhone and the adapter's list are the state these steps share.
 */
package com.lansatec.intenligenceportal.page.suggest

import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.SizeUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityMineSuggestBinding
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.page.suggest.list.SuggestListActivity
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.basekit.utils.PickPicUtils
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import kotlinx.coroutines.launch

//问题反馈
class SuggestActivity : BaseActivity<SuggestViewModel, ActivityMineSuggestBinding>(),
    SuggestAdapter.SuggestCallBack {

    companion object {
        fun launch() {
            ActivityUtils.startActivity(SuggestActivity::class.java)
        }
    }

    /**
     * Set to 0 for a question or 1 for a suggestion by handelType, and passed unchanged to
     * postSuggest.
     */
    private var suggestType = 0
    private lateinit var titleBarBinding: LayoutTitlebarBinding
    val pickPicUtils = PickPicUtils()
    private val suggestAdapter by lazy {
        SuggestAdapter(this)
    }
    /**
     * Stays empty until servicePhoneLiveData emits; the dial dialog inserts whatever value it
     * holds when tapped.
     */
    var servicePhone = ""
    override fun bindClick() {
        binding.tvPostSuggestNow.setOnClickListener {
            doPostSuggest()
        }

        binding.toManual.setOnClickListener {
            SuggestListActivity.launch()
        }

    }

    override fun bindView() {
        mViewModel.resLiveData.observe(this) {
            // The result dialog is shown at once with showNow, and its callback closes the screen
            // whether or not the post succeeded.
            SuggestResDialog(it.isSuccess, it.msg) {
                finish()
            }.showNow(supportFragmentManager, "suggestRes")

        }
        mViewModel.servicePhoneLiveData.observe(this) {
            servicePhone = it
            // The right title button starts hidden in initView and is only revealed for a
            // non-empty number; nothing here hides it again.
            if (it.isNotEmpty()) {
                titleBarBinding.tvRight.visibility = View.VISIBLE
            }

        }
    }

    override fun getLayoutBinding(): ActivityMineSuggestBinding {
        return ActivityMineSuggestBinding.inflate(layoutInflater)
    }

    override fun initData() {
        //添加一个Add
        suggestAdapter.addData(SuggestData(true, null))

        mViewModel.getServiceTel()

    }

    override fun initView() {
        //建议和问题标签判断互斥
        handelType()
        //处理edittext
        initEditText()
        //标题栏
        titleBarBinding = LayoutTitlebarBinding.bind(binding.icTitle)
        titleBarBinding.ivBack.setOnClickListener {
            finish()
        }
        titleBarBinding.title.text = "用户反馈"
        titleBarBinding.tvRight.let {
            it.visibility = View.GONE
            it.compoundDrawablePadding = SizeUtils.dp2px(5f)
            it.setTextColor(
                it.resources.getColor(
                    R.color.colorPrimary,
                    null
                )
            )
            it.text = "转人工"
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_manual, 0, 0, 0)
            it.setOnClickListener {
                WarnFragmentDialog()
                    .setContent("即将拨打人工客服电话：\n${servicePhone}")
                    .setOnRightClickListener {
                        // Builds a dial intent, so the number is placed in the dialer rather than
                        // called directly.
                        val phoneIntent = IntentUtils.getDialIntent(servicePhone)
                        startActivity(phoneIntent)
                    }.show(supportFragmentManager, "make phone call dialog")

            }
        }

        // Three columns match the three-picture cap, so a full set fits on one row.
        binding.rvUploadPic.layoutManager = GridLayoutManager(this, 3)
        binding.rvUploadPic.adapter = suggestAdapter

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picking is handled in a coroutine; any exception from handleResult becomes a toast
        // instead of a crash.
        mViewModel.viewModelScope.launch {
            try {
                pickPicUtils.handleResult(
                    this@SuggestActivity,
                    requestCode,
                    data,
                    PickPicUtils.PickPicConfig.OnlyPic
                ) {
                    handelResult(it)

                }
            } catch (e: Exception) {
                ToastUtils.shortToast("请去掉空白图片重试~")
            }

        }
    }

    /**
     * Example: the list is [p1, add] and two pictures come back, so it becomes [p2, p3, p1, add];
     * size 4 exceeds 3, so index 3 (the placeholder) is removed, leaving three pictures. An empty
     * result changes nothing.
     */
    fun handelResult(it: List<String>) {
        if (it.isNotEmpty()) {
            L.e("233", "size:${suggestAdapter.data.size + it.size}")

            val result = mutableListOf<SuggestData>()
            it.forEach { s ->
                result.add(SuggestData(false, s))
            }
            // Inserting at index 0 keeps the placeholder as the last item, which is the item
            // removeAt(3) drops once the limit is reached.
            suggestAdapter.addData(0, result)

            if (suggestAdapter.data.size > 3) {
                suggestAdapter.removeAt(3)
            }
        }
    }

    private fun handelType() {
        // Checking one box unchecks the other, and unchecking one checks the other, so after any
        // change exactly one is checked. suggestType and the hint change only in the checked
        // branch.
        binding.cbSuggestQuestion.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.cbSuggest.isChecked = !isChecked
            if (isChecked) {
                suggestType = 0
                binding.etSuggest.hint = "请输入问题描述，可添加截图，帮助我们更快定位您的问题。"
            }
        }

        binding.cbSuggest.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.cbSuggestQuestion.isChecked = !isChecked
            if (isChecked) {
                suggestType = 1
                binding.etSuggest.hint = "我们非常重视您的宝贵建议，帮助我们不断完善产品，谢谢！"
            }
        }
    }


    private fun initEditText() {
        binding.etSuggest.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    // The counter picks its string by raw length below 5, while the button below
                    // is enabled by trimmed length, so leading or trailing spaces can make the two
                    // disagree.
                    binding.tvSuggestLength.text = if (s.length < 5) {
                        Html.fromHtml(
                            getString(
                                R.string.feedback_text_count_less_than_10,
                                s.length
                            )
                        )
                    } else {
                        Html.fromHtml(
                            getString(
                                R.string.feedback_text_count_big_than_9,
                                s.length
                            )
                        )
                    }

                    //控制按钮可点击
                    binding.tvPostSuggestNow.isEnabled = (s.toString().trim().length >= 5)
                }
            })
    }

    private fun doPostSuggest() {
        // Also rejects blank text here, even though the button is already disabled below five
        // trimmed characters.
        if (binding.etSuggest.text.toString().trim().isEmpty()) {
            ToastUtils.shortToast("请填写描述~")
            return
        }

        //图片
        val picList = suggestAdapter.data.filter {
            !it.isAdd
        }.map {
            // Every non-placeholder item is created in handelResult with a path, which is what
            // makes the non-null assertion hold.
            it.pic!!
        }

        // The untrimmed text is sent, together with the current suggestType.
        mViewModel.postSuggest(this, binding.etSuggest.text.toString(), picList, suggestType)
    }


    override fun onPicAdd() {
        // At three or more items, picking continues only if the placeholder is still there,
        // meaning two pictures, and then allows just one more. With three pictures it returns.
        if (suggestAdapter.data.size >= 3) {
            if (!suggestAdapter.data.contains(SuggestData(true, null))) {
                return
            }
            pickPicUtils.chosePic(this, "com.lansatec.intenligenceportal.fileprovider", 1)
        } else {
            // The size counts the placeholder, so [add] allows 4 - 1 = 3 picks and [p1, add]
            // allows 2, never exceeding three pictures.
            pickPicUtils.chosePic(this, "com.lansatec.intenligenceportal.fileprovider", 4 - suggestAdapter.data.size)
        }
    }

    override fun onPicDelete(position: Int) {
        if (suggestAdapter.data.size < 3) {
            // With fewer than three items and no placeholder, one is appended at the end so
            // pictures can be added again, for example after one of three pictures is deleted.
            if (!suggestAdapter.data.contains(SuggestData(true, null))) {
                suggestAdapter.addData(SuggestData(true, null))
            }
        }

    }

    override fun providerVMClass(): Class<SuggestViewModel>? {
        return SuggestViewModel::class.java
    }
}
