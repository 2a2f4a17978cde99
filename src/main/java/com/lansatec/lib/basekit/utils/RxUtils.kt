package com.lansatec.lib.basekit.utils

import io.reactivex.FlowableTransformer
import io.reactivex.schedulers.Schedulers

object RxUtils {

    /**
     * Subscribes and observes on the IO scheduler.
     */
    fun <T> allIo(): FlowableTransformer<T, T> = FlowableTransformer {
        // Both the upstream work and the downstream callbacks run on IO threads, never on the main
        // thread.
        it.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }
}
