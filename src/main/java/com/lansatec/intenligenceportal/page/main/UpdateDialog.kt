/*
 * Shows an update offer built from an UpdateDataBean and drives the download through
 * UpdateDialogViewModel. initView sets up the idle state and wires the buttons. Tapping update
 * passes installationPackage to downLoadApk, and its status callbacks are moved onto the UI thread
 * and handled by handelDownLoad. Statuses 0 and 1 lock the dialog and show progress. Statuses 3
 * and 2 return the dialog to the idle state through initView, and status 2 installs the cached APK
 * only if its MD5 matches.
 */
package com.lansatec.intenligenceportal.page.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.AppUtils
import com.lansatec.intenligenceportal.databinding.DialogUpdateBinding
import com.lansatec.intenligenceportal.page.main.UpdateDialogViewModel.DownLoadStateData
import com.lansatec.lib.basekit.utils.MD5Util
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.mvvm.kt.base.BaseDialogFragment

import java.io.File

/**
 * The update offer; the version is kept in the arguments, so a re-created dialog has it too.
 */
class UpdateDialog() :
    BaseDialogFragment<UpdateDialogViewModel, DialogUpdateBinding>() {

    constructor(updateData: UpdateDataBean) : this() {
        arguments = Bundle().apply { putSerializable("updateData", updateData) }
    }

    /**
     * Read lazily, so the Bundle is only touched once the fragment has its arguments;
     * requireArguments throws if none were set.
     */
    private val updateData by lazy { requireArguments().getSerializable("updateData") as UpdateDataBean }

    /**
     * Controls back-button closing through isBackClose; it stays false until initView decides its
     * value, and it is forced to false while a download runs.
     */
    private var isCancelAble = false

    override fun getLayoutBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogUpdateBinding {
        return DialogUpdateBinding.inflate(inflater, container, false)
    }

    override fun providerVMClass(): Class<UpdateDialogViewModel>? {
        return UpdateDialogViewModel::class.java
    }

    override fun isBackClose(): Boolean {
        return isCancelAble
    }

    override fun initView() {

        // upgradeType "1" is a forced update: it can't be dismissed or skipped
        isCancelAble = "1" != updateData.upgradeType
        binding.pbDownLoad.visibility = View.GONE
        binding.tvUpdateNow.visibility = View.VISIBLE
        binding.tvNotNow.visibility = if ("1" != updateData.upgradeType) View.VISIBLE else View.GONE
        binding.tvUpdateContent.text = updateData.versionLog
        binding.tvUpdateNow.setOnClickListener {
            mViewModel.downLoadApk(updateData.installationPackage){
                requireActivity().runOnUiThread {
                    handelDownLoad(it)
                }
            }
        }
        binding.tvNotNow.setOnClickListener {
            dismiss()
        }
    }

    fun handelDownLoad(status: DownLoadStateData) {
        when (status.status) {
            // downloading: show progress
            1 -> {
                requireActivity().runOnUiThread {
                    binding.pbDownLoad.visibility = View.VISIBLE
                    binding.pbDownLoad.progress = status.percent.toInt()
                }
            }

            // download started
            0 -> {
                // Hiding both buttons also stops a second download from starting while this one
                // runs.
                isCancelAble = false
                binding.tvUpdateNow.visibility = View.GONE
                binding.tvNotNow.visibility = View.GONE
            }

            // download failed
            3 -> {
                // initView shows the buttons again, hides the progress bar and restores
                // isCancelAble from upgradeType.
                initView()
                ToastUtils.shortToast("下载失败，请重试~")
            }

            // download finished: install only if the checksum matches
            2 -> {
                initView()
                var apk =
                    requireContext().cacheDir.absolutePath + "/apk" + "/update" + ".apk"
                // The digests are compared without regard to case, so uppercase and lowercase hex
                // match; a mismatch shows the same failure toast and installs nothing.
                if (updateData.md5.equals(MD5Util.getFileMD5(File(apk)), ignoreCase = true)) {
                    AppUtils.installApp(File(apk))
                } else {
                    ToastUtils.shortToast("下载失败，请重试~")
                }
            }
        }
    }

    override fun initData() {

    }

    override fun onBackBtnClick() {

    }
}
