package com.lansatec.lib.basekit.filedownloader.interfaces;

/**
 * Bytes read so far of a response body, told by DownloadInterceptor while it is read.
 */
public interface DownloadProgressListener {

  /**
   * The bytes read come first and the total second, the reverse of DownloadListener.onProgress.
   */
  void progress(long read, long contentLength, boolean done);
}
