/*
 * Downloads one URL to a local file with Retrofit and RxJava and reports start, progress, finish
 * and failure to an optional DownloadListener. downloadFile builds the target file, then calls
 * initRetrofit to create the API with a DownloadInterceptor that calls back into progress on this
 * object. It then streams the body to disk on an IO thread and delivers the result on the main
 * thread. The shared DownloadInfo carries the URL, save path, lengths and service between these
 * steps, so setMd5 and setDownloadListener must be called before downloadFile.
 */
package com.lansatec.lib.basekit.filedownloader;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Supplier;

import com.blankj.utilcode.util.FileUtils;
import com.lansatec.lib.basekit.filedownloader.api.FileApi;
import com.lansatec.lib.basekit.filedownloader.bean.DownloadInfo;
import com.lansatec.lib.basekit.filedownloader.exception.FlowableRetryDelay;
import com.lansatec.lib.basekit.filedownloader.exception.RetryConfig;
import com.lansatec.lib.basekit.filedownloader.http.DownloadInterceptor;
import com.lansatec.lib.basekit.filedownloader.interfaces.DownloadListener;
import com.lansatec.lib.basekit.filedownloader.interfaces.DownloadProgressListener;
import com.lansatec.lib.basekit.filedownloader.utils.FileUtil;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.reactivestreams.Publisher;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FileDownloader implements DownloadProgressListener {

  private static final String TAG = "FileDownloader";
  private DownloadListener downloadListener;
  private RetryConfig retryConfig;
  private DownloadInfo downloadInfo;
  private FileApi downloadApi;
  private CompositeDisposable compositeDisposable;

  public FileDownloader() {
    // The supplier is asked for each retry decision; count is incremented before the comparison,
    // so the first call yields 1 < 1, that is false.
    retryConfig = new RetryConfig(new Supplier<Single<Boolean>>() {
      int count = 0;

      @Override
      public Single<Boolean> get() {
        return Single.just(++count < 1);
      }
    });

    downloadInfo = new DownloadInfo();
    compositeDisposable = new CompositeDisposable();
  }

  public FileDownloader setDownloadListener(DownloadListener downloadListener) {
    this.downloadListener = downloadListener;
    return this;
  }

  public FileDownloader setMd5(String md5) {
    downloadInfo.setMd5(md5);
    return this;
  }

  /**
   * Builds a fresh OkHttp client with an 8-second connect timeout on every call, but creates the
   * API object only when none exists yet.
   */
  public void initRetrofit() {
    // The interceptor receives this instance as its DownloadProgressListener, which is how
    // progress below gets its byte counts.
    DownloadInterceptor interceptor = new DownloadInterceptor(this);
    OkHttpClient.Builder client = new OkHttpClient.Builder();
    client.connectTimeout(8, TimeUnit.SECONDS);
    client.addInterceptor(interceptor);
    Retrofit retrofit = new Retrofit.Builder()
        .client(client.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl("https://www.baidu.com")
        .build();
    if (downloadApi == null) {
      downloadApi = retrofit.create(FileApi.class);
      downloadInfo.setService(downloadApi);
    } else {
      // On later calls, the service stored in downloadInfo on the first call is reused and the
      // Retrofit just built is left unused.
      downloadApi = downloadInfo.getService();
    }
  }

  public void downloadFile(final String url, final String saveFilePath, String fileName) {
    downloadInfo.setUrl(url);

    // generateFile returns null when the directory cannot be created or the URL has no '/'; the
    // download is then reported as failed without any network call.
    File file = generateFile(saveFilePath, fileName, url);
    if (file == null) {
      onFailure("存放目录不存在");
      return;
    }
    downloadInfo.setSavePath(file.getAbsolutePath());

    initRetrofit();
    Log.d(TAG, "下载：" + downloadInfo.toString());
    // Reports whatever content length downloadInfo holds before the request starts, since progress
    // fills it in only once bytes arrive.
    onStart(downloadInfo.getContentLength());
    Disposable disposable = downloadApi.download(downloadInfo.getUrl())
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .retryWhen(new FlowableRetryDelay((e) -> retryConfig))
        .flatMap((Function<ResponseBody, Publisher<DownloadInfo>>) responseBody -> {
          try {
            FileUtil.writeCache(responseBody, new File(downloadInfo.getSavePath()), downloadInfo);
          } catch (Exception e) {
            return Flowable.error(e);
          }
          return Flowable.just(downloadInfo);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(downloadInfo -> {

        }, e -> {
          e.printStackTrace();
          onFailure(e.getMessage());
        }, () -> {
          onFinish(downloadInfo.getSavePath());
        });

    // The composite keeps every subscription started by this instance.
    compositeDisposable.add(disposable);
  }

  /**
   * Builds a Range header value from the bytes already read; for example, 2048 read bytes give
   * bytes=2048-.
   */
  private String getStartPosition() {
    return "bytes=" + downloadInfo.getReadLength() + "-";
  }

  private void onFinish(String path) {
    if (downloadListener != null) {
      downloadListener.onFinish(path);
    }
  }

  private void onStart(long contentLen) {
    if (downloadListener != null) {
      downloadListener.onStart(contentLen);
    }
  }

  /**
   * saveFilePath and saveFileName are joined without a separator, so saveFilePath must end with
   * '/'.
   */
  private File generateFile(String saveFilePath, String saveFileName, String url) {
    String savePath = null;
    if (FileUtils.createOrExistsDir(saveFilePath)) {
      if (url.lastIndexOf('/') != -1) {
        savePath = saveFilePath + saveFileName;
      }
    }

    if (TextUtils.isEmpty(savePath)) {
      Log.d(TAG, "downloadVideo: 存储路径为空了");
      return null;
    }

    File file = new File(savePath);
    // A newly created file is returned as is; otherwise the file at that path is deleted so the
    // download starts from empty, and the same File object is returned.
    if (!FileUtils.isFileExists(file) && FileUtils.createOrExistsFile(file)) {
      return file;
    }
    FileUtils.delete(file);
    return file;
  }

  private void onFailure(String errorInfo) {
    if (downloadListener != null) {
      downloadListener.onFailure(errorInfo);
    }
  }

  private void onProgress(long contentLength, long readLength) {
    if (downloadListener != null) {
      downloadListener.onProgress(contentLength, readLength);
    }
  }

  @Override
  public void progress(long read, long contentLength, boolean done) {
    Log.d(TAG, "progress : " + "read = " + read + "contentLength = " + contentLength);
    // When the stored total is larger than the newly reported length, the difference counts as
    // already read: stored 1000, reported 600 and read 100 give 500.
    if (downloadInfo.getContentLength() > contentLength) {
      read += downloadInfo.getContentLength() - contentLength;
    } else {
      downloadInfo.setContentLength(contentLength);
    }
    downloadInfo.setReadLength(read);

    // The last callback, with done true, only updates downloadInfo; completion is reported through
    // onFinish instead.
    if (!done) {
      onProgress(downloadInfo.getContentLength(), downloadInfo.getReadLength());
    }
  }
}
