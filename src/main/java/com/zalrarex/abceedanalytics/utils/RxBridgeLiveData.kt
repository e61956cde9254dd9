/*
 * Bridges an RxJava Observable into LiveData. connect subscribes to the Observable and posts each
 * item. The lifecycle hooks drop the subscription while no observer is active, then resubscribe to
 * the last connected Observable when observers return. isConnected tracks whether a subscription
 * is live, and it is cleared on error, on completion or on disposal.
 */
package com.zalrarex.abceedanalytics.utils

import androidx.lifecycle.LiveData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

class RxBridgeLiveData<T : Any> : LiveData<T>() {

    private var observable: Observable<T>? = null
    private var disposable: Disposable? = null

    var isConnected = false
        private set

    fun connect(observable: Observable<T>) {
        // A second connect replaces the earlier subscription instead of running both.
        disposable?.dispose()

        this.observable = observable
        // doFinally also runs on dispose, so onInactive leaves isConnected false and the next
        // onActive reconnects.
        this.disposable = observable.doOnError { _ ->
            // nop
        }.doFinally {
            isConnected = false
        }.doOnSubscribe {
            isConnected = true
        }.subscribe({
            postValue(it)
        }, {
            // onError
            isConnected = false
        }, {
            // onComplete
            isConnected = false
        })
    }

    override fun onActive() {
        super.onActive()

        if (!isConnected) {
            observable?.let {
                connect(it)
            }
        }
    }

    override fun onInactive() {
        super.onInactive()

        disposable?.dispose()
    }

}
