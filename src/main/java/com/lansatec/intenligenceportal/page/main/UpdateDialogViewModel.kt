/*
 * Downloads an update APK into the app cache's apk folder, saving it as update.apk, and reports
 * each download event to the caller through progressBlock as a DownLoadStateData. Each call first
 * registers a new listener on the view model's single FileDownloader. It then creates the folder
 * and starts the download, so the events from that download reach the given callback.
 */
package com.lansatec.intenligenceportal.page.main

import com.lansatec.lib.basekit.filedownloader.FileDownloader
import com.lansatec.lib.basekit.filedownloader.interfaces.DownloadListener
import com.lansatec.lib.mvvm.kt.base.BaseApp
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import java.io.File

class UpdateDialogViewModel : BaseViewModel() {

    private val downLoadUtil = FileDownloader()

    fun downLoadApk(file: String, progressBlock: ((DownLoadStateData) -> Unit)) {
        val updateFileDir = BaseApp.appContext.cacheDir.absolutePath + "/apk/"
        // Status codes sent to progressBlock are 0 for start, 1 for progress, 2 for finished and 3
        // for failed; only status 1 carries a real percent, and the others send 0.0.
        downLoadUtil.setDownloadListener(object : DownloadListener {
            override fun onStart(length: Long) {
                progressBlock(DownLoadStateData(0, 0.0))
            }

            override fun onProgress(totalLength: Long, currentLength: Long) {
                // Converting currentLength to Double first avoids integer division and gives a 0
                // to 100 scale; for example, 512 of 2048 bytes gives 25.0.
                val percent = currentLength.toDouble() / totalLength * 100
                progressBlock(DownLoadStateData(1, percent))
            }

            override fun onFinish(filePath: String) {
                progressBlock(DownLoadStateData(2, 0.0))
            }

            override fun onFailure(message: String) {
                progressBlock(DownLoadStateData(3, 0.0))
            }

        })

        // 文件夹不存在的话，就创建文件夹
        val dir = File(updateFileDir)
        // mkdirs also creates any missing parent folders, and it runs before downloadFile so the
        // target folder exists when writing starts.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        downLoadUtil.downloadFile(file, updateFileDir, "update.apk")
    }

    data class DownLoadStateData(val status: Int, val percent: Double)

}
