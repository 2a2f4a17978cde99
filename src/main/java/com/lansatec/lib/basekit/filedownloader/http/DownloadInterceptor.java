package com.lansatec.lib.basekit.filedownloader.http;

import com.lansatec.lib.basekit.filedownloader.interfaces.DownloadProgressListener;
import com.lansatec.lib.http.kt.ProgressInterceptor;

/**
 * OkHttp interceptor that reports to the listener how much of each response body has been read:
 * the http library's ProgressInterceptor, in FileDownloader's listener form.
 */
public class DownloadInterceptor extends ProgressInterceptor {

  public DownloadInterceptor(DownloadProgressListener listener) {
    // The url is dropped, and the listener gets read, contentLength and done in that order.
    super((url, read, contentLength, done) -> listener.progress(read, contentLength, done));
  }
}
