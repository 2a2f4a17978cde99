/*
 * Serializable model of one home section, with JSON keys mapped by Gson: a section holds
 * components, and each component holds resources that the providers display and route on. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor for each
 * of these classes.
 */
package com.lansatec.intenligenceportal.page.main.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 首页数据
 */
data class HomeDataBean(
        @SerializedName("components")
        var components: List<Component> = listOf(),
        @SerializedName("id")
        var id: String = "",
        @SerializedName("templateCode")
        var templateCode: String = "",// 模板code
        @SerializedName("title")
        var title: String = ""// 标题
) : Serializable {
        /**
         * displayType defaults to 3, which both components in ParkServicesProvider treat as empty.
         * isCheck has no SerializedName, so it maps by its field name.
         */
        data class Component(
                @SerializedName("comSubTitle")
                var comSubTitle: String = "",// 各组件副标题
                @SerializedName("comTitle")
                var comTitle: String = "",// 各组件标题
                @SerializedName("id")
                var id: String = "",
                @SerializedName("moduleId")
                var moduleId: String = "",
                @SerializedName("displayType")
                var displayType : Int = 3, //3:空
                @SerializedName("resources")
                var resources: MutableList<Resource> = mutableListOf(),
                var isCheck: Boolean = false,
                @SerializedName("componentType")
                var componentType : Int = 0
        ) : Serializable {
                /**
                 * gotoTarget and gotoType are what the park grid passes to AppRouteUtil on a
                 * click, and gotoType is the only val here. moduleComponentId defaults to the
                 * string "0", not to an empty string. offsetX has no SerializedName.
                 */
                data class Resource(
                        @SerializedName("gotoTarget")
                        var gotoTarget: String = "",// 跳转目标
                        @SerializedName("logoUrl")
                        var logoUrl: String = "",
                        @SerializedName("moduleComponentId")
                        var moduleComponentId: String = "0",// 组件ID
                        @SerializedName("resSubTitle")
                        var resSubTitle: String = "",// 资源子标题
                        @SerializedName("title")
                        var title: String = "",// 版块组件标题
                        @SerializedName("topUrl")
                        var topUrl: String = "",
                        @SerializedName("content")
                        var content: String = "",// 内容
                        @SerializedName("gotoType")
                        val gotoType : String = "", //跳转类型
                        var offsetX : Float = 0f
                ) : Serializable
        }
}
