package com.lansatec.lib.basekit.filedownloader.interfaces;

/**
 * Callbacks of one FileDownloader download, on the main thread.
 */
public interface DownloadListener {

  void onStart(long contentLen);

  void onFinish(String path);

  /**
   * The total size comes first here, while DownloadProgressListener puts the bytes read first.
   */
  void onProgress(long totalSize, long currSize);

  void onFailure(String errorInfo);
}
