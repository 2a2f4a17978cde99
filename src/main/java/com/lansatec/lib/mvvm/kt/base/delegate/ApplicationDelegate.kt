/*
 * Passes application lifecycle events to each registered callback, in the order the callbacks were
 * added. Registration returns the delegate, so calls can be chained. onCreate first runs every
 * callback's onCreate synchronously. About a second later it runs lazyOnCreate, but only on
 * callbacks that extend BaseLazyApplicationLifecycleCallbackImpl.
 */
package com.lansatec.lib.mvvm.kt.base.delegate

import android.content.Context
import android.content.res.Configuration
import com.lansatec.lib.basekit.utils.RxUtils
import com.lansatec.lib.mvvm.kt.base.BaseApp
import io.reactivex.Flowable
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class ApplicationDelegate {
    /**
     * A callback added after an event has been dispatched does not receive that earlier event.
     */
    var callbackList: LinkedList<IApplicationLifecycleCallback> = LinkedList()

    fun addIApplicationLifecycleCallback(callback: IApplicationLifecycleCallback): ApplicationDelegate {
        callbackList.add(callback)
        return this
    }

    fun attachBaseContext(base: Context?) {
        for (callback in callbackList) {
            // The callback takes a non-null Context, so a null base throws here before any
            // callback runs.
            callback.attachBaseContext(base!!);
        }
    }

    fun onCreate(context: BaseApp?) {
        for (callback in callbackList) {
            callback.onCreate(context!!)
        }
        // The single item emitted after 1000 ms is replaced by the lazy callbacks that ofType
        // keeps, and each one gets lazyOnCreate. RxUtils.allIo is applied to the chain, and the
        // returned subscription is not stored.
        Flowable.just(0)
            .delay(1000, TimeUnit.MILLISECONDS)
            .flatMap {
                Flowable.fromIterable(callbackList)
                    .ofType(BaseLazyApplicationLifecycleCallbackImpl::class.java)
            }.doOnNext {
                it.lazyOnCreate(context!!)
            }
            .compose(RxUtils.allIo<Any>())
            .subscribe()
    }

    fun onTerminate() {
        for (callback in callbackList) {
            callback.onTerminate()
        }
    }

    fun onLowMemory() {
        for (callback in callbackList) {
            callback.onLowMemory()
        }
    }

    fun onTrimMemory(level: Int) {
        for (callback in callbackList) {
            callback.onTrimMemory(level)
        }
    }

    fun onConfigurationChanged(newConfig: Configuration?) {
        for (callback in callbackList) {
            callback.onConfigurationChanged(newConfig!!)
        }
    }
}
