package com.lansatec.intenligenceportal.page.setting.alertphone

/**
 * @Description: 二级设置选项数据
 */
data class SettingSelectData(val icon:Int,val title:String,val description:String) {
}
