package com.lansatec.android_public_library.event

/**
 * 下载
 */
class HttpProgressEvent(val url: String, val percent: Int, val isFinished: Boolean)
