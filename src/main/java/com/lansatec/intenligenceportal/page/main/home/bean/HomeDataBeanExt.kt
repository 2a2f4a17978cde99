/*
 * Maps a home data bean's template code string to a HomeItemDataType and turns component resources
 * into banner view data; JvmName keeps the Java-facing class name HomeDataBeanKt.
 */
@file:JvmName("HomeDataBeanKt")

package com.lansatec.intenligenceportal.page.main.home.bean

import com.lansatec.intenligenceportal.view.banner.BannerView

/**
 * Compares templateCode against enum names exactly, so any unmatched or differently cased code
 * gives UNKNOWN.
 */
fun HomeDataBean.getType() = when (templateCode) {
    HomeItemDataType.TOP_BANNER.name -> HomeItemDataType.TOP_BANNER
    HomeItemDataType.PUB_NOTICE.name -> HomeItemDataType.PUB_NOTICE
    HomeItemDataType.HOT_SERVICE.name -> HomeItemDataType.HOT_SERVICE
    HomeItemDataType.NORMAL_IMAGE.name -> HomeItemDataType.NORMAL_IMAGE
    HomeItemDataType.BIZ_SERVICE.name -> HomeItemDataType.BIZ_SERVICE
    HomeItemDataType.BIZ_SERVICE_2.name -> HomeItemDataType.BIZ_SERVICE_2
    // Both special-service-2 and biz-service-2 codes end up as BIZ_SERVICE_2.
    HomeItemDataType.SPECIAL_SERVICE_2.name -> HomeItemDataType.BIZ_SERVICE_2 // 前端统一处理
    HomeItemDataType.MIEN_SERVICE.name -> HomeItemDataType.MIEN_SERVICE
    HomeItemDataType.SPECIAL_SERVICE.name -> HomeItemDataType.SPECIAL_SERVICE
    HomeItemDataType.SIMPLE_SCENE.name -> HomeItemDataType.SIMPLE_SCENE
    HomeItemDataType.STANDARD_SCENE.name -> HomeItemDataType.STANDARD_SCENE
    else -> HomeItemDataType.UNKNOWN
}

/**
 * Every banner entry gets the fixed tag "clickHome" as its third argument.
 */
fun HomeDataBean.Component.Resource.toBannerData() =
    BannerView.BannerData(logoUrl, gotoTarget, "clickHome", gotoType)

fun List<HomeDataBean.Component.Resource>.toBannerData() =
    this.map { it.toBannerData() }.toMutableList()
