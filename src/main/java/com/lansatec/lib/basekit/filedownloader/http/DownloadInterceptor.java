package com.lansatec.lib.basekit.filedownloader.http;

import androidx.annotation.NonNull;

import com.lansatec.lib.basekit.filedownloader.interfaces.DownloadProgressListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * OkHttp interceptor that wraps each response body so reading it reports progress to the listener.
 */
public class DownloadInterceptor implements Interceptor {

  private final DownloadProgressListener listener;

  public DownloadInterceptor(DownloadProgressListener listener) {
    this.listener = listener;
  }

  @NonNull
  @Override
  public Response intercept(@NonNull Chain chain) throws IOException {
    Response response = chain.proceed(chain.request());
    ResponseBody body = response.body();
    if (body == null) {
      return response;
    }
    return response.newBuilder()
        .body(new ProgressResponseBody(body, listener))
        .build();
  }

  private static class ProgressResponseBody extends ResponseBody {

    private final ResponseBody body;
    private final DownloadProgressListener listener;
    private BufferedSource source;

    ProgressResponseBody(ResponseBody body, DownloadProgressListener listener) {
      this.body = body;
      this.listener = listener;
    }

    @Override
    public MediaType contentType() {
      return body.contentType();
    }

    @Override
    public long contentLength() {
      return body.contentLength();
    }

    @Override
    public BufferedSource source() {
      if (source == null) {
        source = Okio.buffer(counting(body.source()));
      }
      return source;
    }

    private Source counting(Source delegate) {
      return new ForwardingSource(delegate) {
        long totalRead = 0L;

        @Override
        public long read(@NonNull Buffer sink, long byteCount) throws IOException {
          long read = super.read(sink, byteCount);
          totalRead += read != -1 ? read : 0;
          if (listener != null) {
            listener.progress(totalRead, body.contentLength(), read == -1);
          }
          return read;
        }
      };
    }
  }
}
