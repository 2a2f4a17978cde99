package com.lansatec.intenligenceportal.page.search

/**
 * DATE is shared by schedule and activity results.
 */
enum class SearchType {
    FUNC,  //功能
    DATE,  //时间
    NEWS  //资讯
}
