/*
 * Shows the apps that hold service authorization and lets the user revoke some of them. The view
 * model's permissionLiveData drives the screen: an empty list shows the empty-state group, and a
 * non-empty one shows the manage button. The list is then handed to the adapter. The title bar's
 * right button switches on a selection mode, and a second tap collects the selected ids and asks
 * for confirmation in a warning dialog. The dialog's confirm button passes those ids to
 * permissionDel.
 */
package com.lansatec.intenligenceportal.page.permission

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityPermissionManageBinding
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.lib.basekit.databinding.LayoutTitlebarBinding
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseActivity

class PermissionManageActivity : BaseActivity<PermissionManageViewModel, ActivityPermissionManageBinding>() {
    private val titleBarBinding: LayoutTitlebarBinding by lazy { LayoutTitlebarBinding.bind(binding.icTitle) }
    private val adapter: PermissionAdapter by lazy { PermissionAdapter(false) }
    private var dialog: WarnFragmentDialog? = null
    private var showCheckBox = false
    /**
     * Holds the ids last collected for revoking. The cached dialog's callback reads this same list
     * when confirmed, so it must be refilled before each showing.
     */
    private val ids = mutableListOf<Long>()

    /** 是否已经初始化过，在OnResume中避免第一次进入重复请求 */
    private var isInit = false

    companion object {
        fun launch() {
            ActivityUtils.startActivity(PermissionManageActivity::class.java)
        }
    }

    override fun providerVMClass(): Class<PermissionManageViewModel> {
        return PermissionManageViewModel::class.java
    }

    override fun getLayoutBinding(): ActivityPermissionManageBinding {
        return ActivityPermissionManageBinding.inflate(layoutInflater)
    }

    override fun bindView() {
        mViewModel.permissionLiveData.observe(this) { list ->
            if (list.isEmpty()) {
                titleBarBinding.tvRight.visibility = GONE
                binding.groupNull.visibility = VISIBLE
                titleBarBinding.ivBack.visibility = VISIBLE
                titleBarBinding.tvBackHint.visibility = GONE
            } else {
                titleBarBinding.tvRight.visibility = VISIBLE
                binding.groupNull.visibility = GONE
            }
            adapter.setNewInstance(list)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag and leaves the initial load to initData. Every later
        // resume reloads the list, so it is refreshed on return to this screen.
        if (isInit) {
            mViewModel.permissionList()
        } else {
            isInit = true
        }
    }

    override fun initData() {
        mViewModel.permissionList()
    }

    override fun initView() {
        titleBarBinding.apply {
            ivBack.setOnClickListener { finish() }
            title.text = "服务授权"
            tvRight.text = "管理"
            tvRight.setTextColor(ContextCompat.getColor(this@PermissionManageActivity, R.color.colorPrimary))
            tvRight.setOnClickListener {
                // The same button has two roles. Outside selection mode it makes the adapter show
                // checkboxes and swaps the back arrow for the cancel hint. Inside selection mode
                // it starts revoking.
                if (showCheckBox) {
                    deletePermission()
                } else {
                    showCheckBox = true
                    tvRight.text = "解除授权"
                    adapter.showBox(showCheckBox)
                    ivBack.visibility = GONE
                    tvBackHint.visibility = VISIBLE
                }
            }
            tvBackHint.apply {
                // Clears the hint's drawables so only the cancel text shows. Tapping it leaves
                // selection mode and restores the title bar.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                text = "取消"
                setOnClickListener {
                    ivBack.visibility = VISIBLE
                    visibility = GONE
                    showCheckBox = false
                    tvRight.text = "管理"
                    adapter.showBox(showCheckBox)
                }
            }
        }
        binding.rvPermission.apply {
            layoutManager = LinearLayoutManager(this@PermissionManageActivity, RecyclerView.VERTICAL, false)
            adapter = this@PermissionManageActivity.adapter
        }
    }

    /**
     * 删除授权
     */
    private fun deletePermission() {
        ids.clear()
        ids.addAll(adapter.getIds())
        // With nothing selected, only a toast is shown and no dialog opens.
        if (ids.isEmpty()) {
            ToastUtils.shortToast("请选中您要解除授权的应用")
            return
        }
        showDialog()
    }

    /**
     * 展示dialog
     */
    private fun showDialog() {
        // The dialog is built once and reused. Its confirm callback reads ids at click time rather
        // than keeping a copy.
        if (null == dialog) {
            dialog = WarnFragmentDialog().setContent("解除授权后再次登录该应用时可重新授权。").setLeftBtnColor(R.color.text35).setOnRightClickListener {
                mViewModel.permissionDel(ids)
            }
        }
        // The title is reset on every showing so its count matches the current selection. For
        // example, three selected ids give a title counting 3 apps.
        dialog?.setTitle("解除${ids.size}款应用的授权")?.also { it.show(supportFragmentManager, "permissionDialog") }
    }

    override fun bindClick() {

    }


}
