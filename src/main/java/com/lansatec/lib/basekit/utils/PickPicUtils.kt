/*
 * Lets the user pick images through an EasyPhotos album or camera screen, then returns their paths
 * to a callback in one of four ways: as picked, compressed with Compressor, cropped one by one
 * with UCrop, or cropped and then compressed. A chosePic* call starts the picker with
 * PIC_REQUEST_CODE, and the caller passes each activity result to a handleResult* method. For the
 * crop modes, every UCrop result comes back as a separate REQUEST_CROP result, so cropList,
 * hasCropList and nowCropIndex carry the round's progress between calls. The *Local handlers read
 * configType, which only the config-taking fragment choosers set. Crops go to cacheDir/image/crop/
 * and compressed copies to cacheDir/image/zip/, each named by the source file's MD5.
 */
package com.lansatec.lib.basekit.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.UriUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.yalantis.ucrop.UCrop
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size
import java.io.File

class PickPicUtils {
    /**
     * Photos from the current selection still waiting to be cropped, read at position nowCropIndex
     * by doCrop.
     */
    private val cropList = arrayListOf<Photo>()
    /**
     * Output Uris of finished crops, in the order UCrop returned them; cleared when a new round
     * starts.
     */
    private val hasCropList = arrayListOf<Uri>()
    /**
     * Stays -1 until the first crop round sets it to 0; after that it always points into cropList
     * while a round runs.
     */
    private var nowCropIndex = -1
    /**
     * Passed to EasyPhotos when the picker starts, so handleResult* can tell the picker's result
     * apart from UCrop.REQUEST_CROP.
     */
    val PIC_REQUEST_CODE = 20013


    sealed class PickPicConfig : BaseConfigClass() {
        object OnlyPic : PickPicConfig()
        object PicCrop : PickPicConfig()
        object PicCropZip : PickPicConfig()
        object PicZip : PickPicConfig()
    }

    private var configType: PickPicConfig? = null

    /**
     * Both ratios are fixed at 0f and the config objects do not change them, so every crop passes
     * 0f, 0f to withAspectRatio.
     */
    abstract class BaseConfigClass {
        val xRatio: Float = 0f
        val yRatio: Float = 0f
    }


    /**
     * Uses the config stored by chosePicFragment or chosePicFragmentByCamera; if neither ran,
     * configType is null and the result is ignored.
     */
    suspend fun handleResultLocal(
        activity: FragmentActivity,
        requestCode: Int,
        data: Intent?,
        block: (List<String>) -> Unit
    ) {
        configType?.let {
            handleResult(activity, requestCode, data, it, block)
        }

    }

    /**
     * activityresult结果处理，自定义配置版本
     */
    suspend fun handleResult(
        activity: FragmentActivity,
        requestCode: Int,
        data: Intent?,
        config: PickPicConfig,
        block: (List<String>) -> Unit
    ) {
        // Any other request code is ignored, so this can be called for every activity result.
        when (requestCode) {
            PIC_REQUEST_CODE -> {
                L.e("handleResult",config.toString())
                data?.apply {

                    val resultList = getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")

                    // OnlyPic hands back the picker's own paths with no copy, crop or compression.
                    if (config == PickPicConfig.OnlyPic) {
                        resultList?.map { it.path }?.let { block(it) }
                    } else {
                        // PicCrop and PicCropZip both fall to the else branch and are told apart
                        // only when the last crop finishes.
                        when (config) {
                            is PickPicConfig.PicZip -> {
                                //压缩
                                val uriList = resultList?.map { it.uri }
                                L.e("zip","prezip,"+uriList.toString())
                                uriList?.let { block(composePic(activity, it)) }
                            }
                            else -> {
//                                    开始裁剪
                                L.e("crop","docrop")
                                // Resets the round so crops left over from an earlier selection
                                // are not mixed into this one.
                                cropList.clear()
                                hasCropList.clear()
                                nowCropIndex = 0
                                resultList?.apply {
                                    cropList.addAll(this)
                                }
                                // Starts only the first crop. If the picker returned no photos,
                                // cropList is empty, doCrop does nothing and block is never
                                // called.
                                doCrop(activity
                                    , config
                                )
                            }
                        }
                    }

                }
            }
            // Each finished crop lands here once, and the next crop is started from here until the
            // list is done.
            UCrop.REQUEST_CROP -> {
                run {
                    // With no data or no output Uri, nothing is added, but the index still moves
                    // on, so hasCropList can end up shorter than cropList.
                    data?.let { intent -> UCrop.getOutput(intent) }?.let {
                        hasCropList.add(it)
                    }
                    //裁剪完一轮
                    if (nowCropIndex < cropList.size - 1) {
                        nowCropIndex++
                        doCrop(activity
                            , config
                        )
                    } else {
                        //如果是裁剪优先操作
                        if (config == PickPicConfig.PicCrop) {
                            // Turns each crop Uri into an absolute file path for the callback.
                            val resultList = arrayListOf<String>()
                            hasCropList.forEach {
                                resultList.add(UriUtils.uri2File(it).absolutePath)
                            }
                            block(resultList)
                            hasCropList.clear()
                        } else if (config == PickPicConfig.PicCropZip) {
                            // block is not called when no crop produced output.
                            if (hasCropList.isNotEmpty()) {
                                //压缩
                                block(composePic(activity, hasCropList))
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * activityresult结果处理，location配置版本
     */
    suspend fun handleResultFragmentLocal(
        context: Context,
        fragment: Fragment,
        requestCode: Int,
        data: Intent?,
        block: (List<String>) -> Unit
    ) {
        configType?.let {
            handleResultFragment(context, fragment, requestCode, data, it, block)
        }
    }

    /**
     * activityresult结果处理，自定义配置版本
     */
    suspend fun handleResultFragment(
        context: Context,
        fragment: Fragment,
        requestCode: Int,
        data: Intent?,
        config: PickPicConfig,
        block: (List<String>) -> Unit
    ) {
        // Same flow as handleResult, but crops are started through the fragment, so UCrop's
        // results come back to that fragment.
        when (requestCode) {
            PIC_REQUEST_CODE -> {
                L.e("handleResult",config.toString())
                data?.apply {

                    val resultList = getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")

                    if (config == PickPicConfig.OnlyPic) {
                        resultList?.map { it.path }?.let { block(it) }
                    } else {
                        when (config) {
                            is PickPicConfig.PicZip -> {
                                //压缩
                                val uriList = resultList?.map { it.uri }
                                L.e("zip","prezip,"+uriList.toString())
                                uriList?.let { block(composePic(context, it)) }
                            }
                            else -> {
//                                    开始裁剪
                                L.e("crop","docrop")
                                cropList.clear()
                                hasCropList.clear()
                                nowCropIndex = 0
                                resultList?.apply {
                                    cropList.addAll(this)
                                }
                                doCrop(context, fragment, config)
                            }
                        }
                    }

                }
            }
            UCrop.REQUEST_CROP -> {
                run {
                    data?.let { intent -> UCrop.getOutput(intent) }?.let {
                        hasCropList.add(it)
                    }
                    //裁剪完一轮
                    if (nowCropIndex < cropList.size - 1) {
                        nowCropIndex++
                        doCrop(context, fragment, config)
                    } else {
                        //如果是裁剪优先操作
                        if (config == PickPicConfig.PicCrop) {
                            val resultList = arrayListOf<String>()
                            hasCropList.forEach {
                                resultList.add(UriUtils.uri2File(it).absolutePath)
                            }
                            block(resultList)
                            hasCropList.clear()
                        } else if (config == PickPicConfig.PicCropZip) {
                            if (hasCropList.isNotEmpty()) {
                                //压缩
                                block(composePic(context, hasCropList))
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Crops the photo at nowCropIndex; callers must keep that index inside cropList before
     * calling.
     */
    private fun doCrop(
        activity: FragmentActivity
        , config: PickPicConfig
    ) {
        L.e("cropList",cropList.toString())
        if (cropList.isNotEmpty()) {
            val nowCrop = cropList[nowCropIndex]
            L.e("nowCrop",nowCrop.toString())

            val file = File(nowCrop.path)
            // Names the target by the source file's MD5, so cropping the same image again points
            // at the same crop file.
            val nameId = MD5Util.getFileMD5(file).toString()
            val destinationFile =
                getCropCachePath(activity) + nameId + getExtensionName(file.absolutePath)
            // Makes the empty destination file in the crop cache before UCrop is given its Uri.
            File(destinationFile).createNewFile()
            cropPic(
                activity,
                nowCrop.uri,
                Uri.fromFile(File(destinationFile)),
                config.xRatio,
                config.yRatio
            )
        }

    }

    private fun doCrop(
        context: Context
        , fragment: Fragment
        , config: PickPicConfig
    ) {
        L.e("cropList",cropList.toString())

        if (cropList.isNotEmpty()) {
            val nowCrop = cropList[nowCropIndex]
            L.e("nowCrop",nowCrop.toString())

            val file = File(nowCrop.path)
            val nameId = MD5Util.getFileMD5(file).toString()
            val destinationFile =
                getCropCachePath(context) + nameId + getExtensionName(file.absolutePath)
            File(destinationFile).createNewFile()
            cropPic(
                context,
                fragment,
                nowCrop.uri,
                Uri.fromFile(File(destinationFile)),
                config.xRatio,
                config.yRatio
            )
        }

    }


    /**
     * Returns the text after the last dot with a leading dot, e.g. "/a/img.jpg" gives ".jpg"; if
     * there is no dot or it is the last character, the input comes back unchanged.
     */
    fun getExtensionName(filename: String): String {
        var fn = filename
        if (!fn.isNullOrEmpty()) {
            val dot = filename.lastIndexOf('.')
            if (dot > -1 && dot < filename.length - 1) {
                fn = "." + filename.substring(dot + 1)
            }
        }
        return fn
    }


    /**
     * 压缩图片
     */
    suspend fun composePic(activity: Context, files: List<Uri>): List<String> {
        val resultList = arrayListOf<String>()
        files.forEach {
            val file = UriUtils.uri2File(it)
            file?.let {
                val compressedImageFile = Compressor.compress(activity, file) {
                    quality(80)
                    size(1_024_000)
                    destination(File(getZipCachePath(activity) + MD5Util.getFileMD5(file) + getExtensionName(file.absolutePath)))
                }
                resultList.add(compressedImageFile.absolutePath)
            }

        }
        return resultList

    }

    /**
     * 压缩图片
     * @param activity 上下文
     * @param files 文件列表
     * @param maxWidth    压缩的图片比例宽
     * @param maxHeight   压缩的图片比例高
     * @param quality  压缩质量
     */
    suspend fun composePicPath(
        activity: Context, files: List<String>, maxWidth: Int = 400, maxHeight: Int = 816, quality: Int = 80
    ): List<String> {
        val resultList = arrayListOf<String>()
        files.forEach {
            val file = File(it)
            val compressedImageFile = Compressor.compress(activity, file) {
                size(1_024_000)
                default(maxWidth, maxHeight, quality = quality)
                destination(File(getZipCachePath(activity) + MD5Util.getFileMD5(file) + getExtensionName(file.absolutePath)))
            }
            resultList.add(compressedImageFile.absolutePath)
        }
        return resultList

    }


    /**
     * Calls mkdirs on every call so the folder exists; the trailing slash lets callers append a
     * file name directly.
     */
    fun getZipCachePath(activity: Context): String {
        val absolutePath // 内存路径
                =
            activity.cacheDir.absolutePath + "/image/zip/"
        val file = File(absolutePath)
        file.mkdirs() // 目录
        return absolutePath
    }


    /**
     * Same as getZipCachePath but for the crop folder; doCrop appends the MD5 name and extension
     * to it.
     */
    private fun getCropCachePath(activity: Context): String {
        val absolutePath // 内存路径
                =
            activity.cacheDir.absolutePath + "/image/crop/"
        val file = File(absolutePath)
        file.mkdirs() // 目录
        return absolutePath
    }


    /**
     * Opens the album with at most count picks; the result returns to the activity under
     * PIC_REQUEST_CODE. No config is stored, so handleResult must be given one.
     */
    fun chosePic(activity: FragmentActivity, provider: String, count: Int = 1) {
        EasyPhotos.createAlbum(activity, true, false, GlideEngine.getInstance()!!)
            .setFileProviderAuthority(provider)
            .setCount(count)
            .filter()
            .start(PIC_REQUEST_CODE)
    }



    /**
     * Fragment version of chosePic; the result returns to the fragment.
     */
    fun chosePicFragment(fragment: Fragment, provider: String, count: Int = 1) {
        EasyPhotos.createAlbum(fragment, true, false, GlideEngine.getInstance()!!)
            .setFileProviderAuthority(provider)
            .setCount(count)
            .filter()
            .start(PIC_REQUEST_CODE)
    }

    /**
     * Saves config for the *Local handlers before opening the album. Because config follows a
     * defaulted count, callers must pass count or name config.
     */
    fun chosePicFragment(fragment: Fragment, provider: String, count: Int = 1, config: PickPicConfig) {
        configType = config
        this.chosePicFragment(fragment, provider, count)
    }
    /**
     * Saves config for the *Local handlers, then opens the camera.
     */
    fun chosePicFragmentByCamera(fragment: Fragment, provider: String, count: Int = 1, config: PickPicConfig) {
        configType = config
        this.chosePicFragmentByCamera(fragment, provider, count)
    }


    /**
     * Opens the camera instead of the album, with the same request code and count limit.
     */
    fun chosePicByCamera(activity: FragmentActivity, provider: String, count: Int = 1) {

        EasyPhotos.createCamera(activity, false)
            .setFileProviderAuthority(provider)
            .setCount(count)
            .filter()
            .start(PIC_REQUEST_CODE)

    }

    fun chosePicFragmentByCamera(fragment: Fragment, provider: String, count: Int = 1) {

        EasyPhotos.createCamera(fragment, false)
            .setFileProviderAuthority(provider)
            .setCount(count)
            .filter()
            .start(PIC_REQUEST_CODE)

    }

    /**
     * start(context, fragment) sends UCrop's result to the fragment as UCrop.REQUEST_CROP, which
     * handleResultFragment expects.
     */
    fun cropPic(
        context: Context,
        fragment: Fragment,
        sourceUri: Uri,
        destinationUri: Uri,
        xRatio: Float,
        yRatio: Float
    ) {
        UCrop.of(sourceUri, destinationUri).withOptions(uCropOption)
            .withAspectRatio(xRatio, yRatio).start(context, fragment)
    }

    fun cropPic(
        activity: FragmentActivity,
        sourceUri: Uri,
        destinationUri: Uri,
        xRatio: Float,
        yRatio: Float
    ) {
        // Sends the result to the activity, which handleResult expects.
        UCrop.of(sourceUri, destinationUri).withOptions(uCropOption)
            .withAspectRatio(xRatio, yRatio)
            .start(activity)

    }


    companion object {
        /**
         * Shared by every PickPicUtils instance; init replaces it, and crops started before init
         * use a plain UCrop.Options().
         */
        private var uCropOption: UCrop.Options = UCrop.Options()

        fun init(uCropSetting: UCrop.Options) {
            uCropOption = uCropSetting
        }

    }
}
