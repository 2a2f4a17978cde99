/*
 * Offers app-wide entry points for saving remote files under the app's external files directory.
 * Each download first passes a storage permission check. startDownloadFile then picks a folder
 * from the tag when no save path is given, makes a unique file name and runs a new FileDownloader.
 * That downloader's listener shows a toast and, for images and videos, adds the saved file to the
 * media store.
 */
package com.lansatec.lib.basekit.filedownloader;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;
import com.lansatec.lib.basekit.filedownloader.interfaces.DownloadListener;
import com.lansatec.lib.basekit.provider.BaseContextProvider;
import com.lansatec.lib.basekit.utils.AlbumNotifyHelper;
import com.lansatec.lib.basekit.utils.L;
import com.lansatec.lib.basekit.utils.ToastUtils;
import com.lansatec.lib.basekit.utils.permission.PermissionListener;
import com.lansatec.lib.basekit.utils.permission.PermissionUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class FileDownloaderHelper {

  private final static String TAG = "FileDownloaderHelper";

  /**
   * Set once in the constructor to the absolute path of the app's external files directory; every
   * save path is resolved under it.
   */
  private String baseFilePath;

  /**
   * Counter shared by all downloads of the single instance; incrementAndGet yields 1, 2, 3 in call
   * order.
   */
  private final AtomicInteger fileSeq = new AtomicInteger();

  private FileDownloaderHelper() {
    baseFilePath = BaseContextProvider.getApplication().getExternalFilesDir(null).getAbsolutePath();
  }

  /**
   * The instance is made when the holder class is first used, on the first call here, not when
   * this class loads.
   */
  public static FileDownloaderHelper getInstance() {
    return SingletonClassInstance.instance;
  }

  public void downloadFile(Context context, String url, String savePath, String tag) {
    L.d(TAG, String.format("downloadFile[url=%s,savePath=%s,tag=%s]",
        url,
        savePath,
        tag
    ));

    PermissionUtil
        .checkExternalStoragePermission(context, new PermissionListener() {
          @Override
          public void hasPermission() {
            startDownloadFile(context, url, savePath, tag);
          }

          @Override
          public void noPermission() {
            ToastUtils.shortToast("权限不足，保存失败!");
          }
        });
  }

  /**
   * One permission check covers the whole list; each URL then gets its own downloader and file
   * name, and an empty list starts nothing.
   */
  public void downloadFiles(Context context, List<String> urls, String savePath, String tag) {
    PermissionUtil
        .checkExternalStoragePermission(context, new PermissionListener() {
          @Override
          public void hasPermission() {
            for (String url : urls) {
              startDownloadFile(context, url, savePath, tag);
            }
          }

          @Override
          public void noPermission() {
            ToastUtils.shortToast("权限不足，保存失败!");
          }
        });
  }

  private void startDownloadFile(Context context, final String url, String savePath,
      final String tag) {
    // The millisecond prefix and a sequence number keep names apart for the same file name.
    final String fileName = System.currentTimeMillis() + "_" + fileSeq.incrementAndGet() + "_"
        + FileUtils.getFileName(url);
    // A switch on a String throws NullPointerException for a null tag, so tag must be set whenever
    // savePath is empty; tags not listed leave savePath unchanged.
    if (TextUtils.isEmpty(savePath)) {
      switch (tag) {
        case "image":
          savePath = "ycjk/image/";
          break;
        case "audio":
          savePath = "ycjk/audio/";
          break;
        case "video":
          savePath = "ycjk/video/";
          break;
        case "file":
          savePath = "ycjk/file/";
          break;
        default:
          break;
      }
    }
    // A new FileDownloader per file keeps each download's DownloadInfo and listener separate.
    new FileDownloader().setDownloadListener(new DownloadListener() {
          @Override
          public void onStart(long contentLen) {
          }

          @Override
          public void onFinish(String path) {
            Log.e("isFirst", "下载成功");
            Log.e("data", path);
            // Only images and videos go to the media store; audio and other files are just saved.
            if ("image".equals(tag) || "video".equals(tag)) {
              notifyInsert2Album(context, tag, path);
            }

            ToastUtils.shortToast("下载成功");
          }

          @Override
          public void onProgress(long totalSize, long currSize) {

          }

          @Override
          public void onFailure(String errorInfo) {
            Toast.makeText(context, errorInfo, Toast.LENGTH_SHORT).show();
          }
        })
        .downloadFile(url, baseFilePath + "/" + savePath,
            fileName);
  }

  /**
   * Routes the saved path to the matching media-store insert by tag, passing fixed numeric
   * arguments; any other tag inserts nothing.
   */
  private void notifyInsert2Album(Context context, String tag, String target) {
    L.d(TAG, String.format("notifyInsert2Album[tag=%s,target=%s]",
        tag,
        target
    ));
    if (tag.equals("video")) {
      AlbumNotifyHelper.insertVideoToMediaStore(context, target, 0L, 10000L);
    } else if (tag.equals("image")) {
      AlbumNotifyHelper.insertImageToMediaStore(context, target, 0L);
    }
  }

  private static class SingletonClassInstance {

    /**
     * Built through the private constructor, so the external files directory is read once for the
     * life of the process.
     */
    private static final FileDownloaderHelper instance = new FileDownloaderHelper();
  }

}
