package com.lansatec.intenligenceportal.util

import androidx.fragment.app.FragmentActivity
import com.lansatec.intenligenceportal.model.api.ApiClient
import com.lansatec.intenligenceportal.page.main.UpdateDialog
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.basekit.utils.VersionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppUpdateUtil {

    /**
     * Asks the server for the latest version and shows the update dialog when it is newer than
     * the installed one; otherwise, when asked to, says that this is the latest version.
     */
    suspend fun checkUpdate(activity: FragmentActivity, showLatestToast: Boolean = false) {
        // Runs on the caller's dispatcher. A failed request throws to the caller, and nothing is
        // shown.
        val data = ApiClient.api.checkUpdate().data
        withContext(Dispatchers.Main) {
            // A negative result means the installed version name is lower than the server's
            // versionCode.
            if (VersionUtil.compareVersion(VersionUtil.getVersionName(activity), data.versionCode) < 0) {
                // A finishing activity gets no dialog, so the update is not offered this time.
                if (!activity.isFinishing) {
                    UpdateDialog(data).show(activity.supportFragmentManager, "UpdateDialog")
                }
            } else if (showLatestToast) {
                ToastUtils.shortToast("已是最新版本")
            }
        }
    }
}
