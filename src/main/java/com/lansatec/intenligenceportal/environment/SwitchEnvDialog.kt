/*
 * Shows a bottom sheet that lists every environment as a single-choice row and marks the active
 * one, plus a checkbox for the gray option stored in system preferences. onCreateView inflates the
 * layout and attaches the adapter. onViewCreated then fills the adapter with the enum values.
 * Tapping a row hands the choice to EnvManager, which restarts the app.
 */
package com.lansatec.intenligenceportal.environment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansatec.intenligenceportal.databinding.DialogSwitchEnvBinding
import com.lansatec.lib.basekit.utils.sp.SpSysHelp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * @Description: 切换环境窗口
 */
class SwitchEnvDialog : BottomSheetDialogFragment() {

    companion object {

        /**
         * 切换环境窗口的标签
         */
        const val TAG: String = "SwitchEnvDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSwitchEnvBinding.inflate(layoutInflater)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
        binding.ctvGray.isChecked = SpSysHelp.getBoolean(EnvManager.PREF_KEY_IS_GRAY)
        // CheckedTextView does not toggle itself on click, so the listener flips the state and
        // saves the new value. For example, an unchecked box becomes true both in the view and in
        // preferences.
        binding.ctvGray.setOnClickListener {
            // 切换灰度选择
            val isChecked = binding.ctvGray.isChecked
            binding.ctvGray.isChecked = !isChecked
            SpSysHelp.putBoolean(EnvManager.PREF_KEY_IS_GRAY, !isChecked)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter.setNewInstance(Env.values().toMutableList())
    }

    /**
     * The adapter is lazy, so its first access in onCreateView builds it once for each dialog
     * instance.
     */
    private val mAdapter: SwitchEnvDialogAdapter by lazy { SwitchEnvDialogAdapter() }

    /**
     * 切换环境弹出窗的适配器
     */
    inner class SwitchEnvDialogAdapter : BaseQuickAdapter<Env, BaseViewHolder>(android.R.layout.simple_list_item_single_choice) {

        override fun convert(holder: BaseViewHolder, item: Env) {
            val textView = holder.getView<CheckedTextView>(android.R.id.text1)
            // 设置环境中文名称文本
            textView.text = item.stringName
            // 若是当前环境，则设置勾选
            textView.isChecked = EnvManager.isCurEnv(item.name)
            // 设置点击监听，点击时切换当前环境
            textView.setOnClickListener {
                // Tapping the row that is already checked does nothing, because switchCurEnv
                // returns early for the current environment.
                EnvManager.switchCurEnv(Env.valueOf(item.name))
            }
        }
    }
}
