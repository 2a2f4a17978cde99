package com.lansatec.lib.basekit.filedownloader.utils;

import com.lansatec.lib.basekit.filedownloader.bean.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Writes a downloaded response body to its file.
 */
public class FileUtil {

  private FileUtil() {
  }

  /**
   * Streams the body into file (replacing what was there), creating the parent directories.
   */
  public static void writeCache(ResponseBody body, File file, DownloadInfo info)
      throws IOException {
    File parent = file.getParentFile();
    // The exists check comes first because mkdirs also answers false when the directory already
    // exists.
    if (parent != null && !parent.exists() && !parent.mkdirs()) {
      throw new IOException("无法创建目录: " + parent);
    }
    byte[] buffer = new byte[8192];
    // FileOutputStream truncates an existing file, so a previous download is replaced rather than
    // appended to.
    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
      int len;
      while ((len = in.read(buffer)) != -1) {
        out.write(buffer, 0, len);
      }
      out.flush();
    } finally {
      // The body is closed even when reading or writing fails.
      body.close();
    }
  }
}
