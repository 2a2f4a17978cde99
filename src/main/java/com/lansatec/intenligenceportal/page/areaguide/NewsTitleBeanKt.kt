/*
 * Maps a content Banner to BannerView data using its cover image URL and its goto target.
 */
@file:JvmName("NewsTitleBeanKt")

package com.lansatec.intenligenceportal.page.areaguide

import com.lansatec.intenligenceportal.view.banner.BannerView

fun NewsContentDataBean.Banner.toBannerData(): BannerView.BannerData {
    return BannerView.BannerData(coverImageUrl ,gotoTarget)
}
