/*
 * Gives ViewModels two ways to run a request and deliver the result on the main thread: an RxJava
 * Observable path and a coroutine path. Both paths turn failures into ErrorData through
 * handleError. The LiveData fields carry dialog and finish signals for a fragment to observe. The
 * fragment reads the progress text and cancel flag when it shows its progress dialog.
 */
package com.lansatec.lib.mvvm.kt.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansatec.lib.basekit.utils.ErrorData
import com.lansatec.lib.basekit.utils.L
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    val disposables = CompositeDisposable()

    //与界面交互的liveData
    val dialogLiveData = MutableLiveData<Boolean>()
    val finnishLiveData = MutableLiveData<Boolean>()

    val dialogProgressLiveData = MutableLiveData<Boolean>()
    var dialogProgressText: String? = null  //进度框文本
    var dialogProgressCancelOnTouchOutside = false  //是否可以点击外部取消进度框


    /**
     * Work subscribes on the io scheduler and results are observed on the main thread. Each
     * subscription joins disposables, so onCleared cancels it; the returned Disposable lets a
     * caller cancel earlier.
     */
    fun <T> api(
        api: Observable<T>,
        successBlock: (T) -> Unit,
        errorBlock: (ErrorData) -> Unit
    ): Disposable = api
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe {
            disposables.add(it)
        }
        .subscribe(
            { t ->
                successBlock(t)
            },
            { e ->
                errorBlock(handleError(e))
            }
        )

    fun <T> api(
        block: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: (ErrorData) -> Unit = {},
        onComplete: () -> Unit = {}
    ) {
        // This handler receives failures thrown by block, or by onSuccess, that end the launched
        // coroutine. It starts a new Main coroutine to deliver onError, so onError runs after
        // onComplete.
        val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
            viewModelScope.launch(Dispatchers.Main) {
                onError(handleError(throwable))
            }
        }
        // viewModelScope defaults to the main thread, so onSuccess and onComplete run there while
        // block runs on IO.
        viewModelScope.launch(handler) {
            try {
                val await = async(Dispatchers.IO) {
                    block()
                }
                onSuccess(await.await())
            } finally {
                // This runs on success, on failure and on cancellation alike.
                onComplete()
            }
        }
    }

    internal fun handleError(t: Throwable): ErrorData {
        // A throwable with no message is logged as "null".
        L.e("error",t.message.toString())
        return ExceptionHandle.exceptionMessage(t)
    }




    override fun onCleared() {
        // Disposes every subscription that api added.
        disposables.clear()
        super.onCleared()
    }
}
