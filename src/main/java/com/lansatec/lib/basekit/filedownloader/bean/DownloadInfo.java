/*
 * A mutable holder for one download: source url, save path, expected and read byte counts, an md5
 * string and the FileApi service used. It has only plain getters and setters, with no checks or
 * derived values; toString prints every field except the service.
 */
package com.lansatec.lib.basekit.filedownloader.bean;

import com.lansatec.lib.basekit.filedownloader.api.FileApi;

/**
 * State of one download: where it comes from and goes to, how much is known and read so far.
 */
public class DownloadInfo {

  private String url;
  private String savePath;
  /**
   * Both byte counts default to 0 until they are set.
   */
  private long contentLength;
  private long readLength;
  private String md5;
  /**
   * Left out of toString.
   */
  private FileApi service;

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getSavePath() {
    return savePath;
  }

  public void setSavePath(String savePath) {
    this.savePath = savePath;
  }

  public long getContentLength() {
    return contentLength;
  }

  public void setContentLength(long contentLength) {
    this.contentLength = contentLength;
  }

  public long getReadLength() {
    return readLength;
  }

  public void setReadLength(long readLength) {
    this.readLength = readLength;
  }

  public String getMd5() {
    return md5;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }

  public FileApi getService() {
    return service;
  }

  public void setService(FileApi service) {
    this.service = service;
  }

  @Override
  public String toString() {
    // Quotes the string fields, so a null prints as 'null'.
    return "DownloadInfo{" +
        "url='" + url + '\'' +
        ", savePath='" + savePath + '\'' +
        ", contentLength=" + contentLength +
        ", readLength=" + readLength +
        ", md5='" + md5 + '\'' +
        '}';
  }
}
