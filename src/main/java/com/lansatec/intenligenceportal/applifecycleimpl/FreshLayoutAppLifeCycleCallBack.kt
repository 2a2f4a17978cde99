package com.lansatec.intenligenceportal.applifecycleimpl

import android.app.Application
import com.lansatec.lib.mvvm.kt.base.delegate.BaseApplicationLifecycleCallbackImpl
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Gives every SmartRefreshLayout the classic header and footer. It collects nothing, so it does
 * not wait for the agreement.
 */
class FreshLayoutAppLifeCycleCallBack : BaseApplicationLifecycleCallbackImpl() {

    override fun onCreate(context: Application) {
        super.onCreate(context)
        // Set in the application's onCreate so the creators are in place before any activity
        // inflates a refresh layout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { ctx, _ -> ClassicsHeader(ctx) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { ctx, _ -> ClassicsFooter(ctx) }
    }
}
