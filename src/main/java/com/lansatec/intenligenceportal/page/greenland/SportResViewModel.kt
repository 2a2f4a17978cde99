/*
 * Empty view model supplying SportResActivity's required view-model class.
 */
package com.lansatec.intenligenceportal.page.greenland

import com.lansatec.lib.mvvm.kt.base.BaseViewModel

class SportResViewModel : BaseViewModel()
