package com.lansatec.intenligenceportal.page.setting.alertphone

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

/**
 *@Description：二级设置选择页面VM
 **/
class SettingSelectViewModel : BaseViewModel() {}
