package com.lansatec.lib.basekit.filedownloader.api;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service of FileDownloader: streams the body of any full url.
 */
public interface FileApi {

  @Streaming
  @GET
  Flowable<ResponseBody> download(@Url String url);
}
