/*
 * Lists home item layouts with integer codes; BIZ_SERVICE_2 and SPECIAL_SERVICE_2 share 10, and
 * UNKNOWN is -1.
 */
package com.lansatec.intenligenceportal.page.main.home.bean

enum class HomeItemDataType(val type: Int) {
    TOP_BANNER(1),
    PUB_NOTICE(2),
    HOT_SERVICE(3),
    NORMAL_IMAGE(4),
    BIZ_SERVICE(5),
    MIEN_SERVICE(6),
    SPECIAL_SERVICE(7),
    SIMPLE_SCENE(8),
    STANDARD_SCENE(9),
    BIZ_SERVICE_2(10),
    SPECIAL_SERVICE_2(10),
    UNKNOWN(-1),
}
