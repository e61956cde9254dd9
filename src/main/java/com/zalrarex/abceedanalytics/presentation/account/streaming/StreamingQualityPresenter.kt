/*
 * Relays between the view model and the Flux dispatcher and store. inject subscribes to the
 * store's error and quality streams and posts each emitted value into the view model.
 * selectQuality and startPresentation turn user and lifecycle events into actions sent to the
 * dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.account.streaming

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityChangeQualityAction
import com.zalrarex.abceedanalytics.domain.usecase.account.streaming.StreamingQualityStore
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality
import io.reactivex.rxjava3.disposables.CompositeDisposable

class StreamingQualityPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: StreamingQualityStore
) {
    private lateinit var vm: StreamingQualityViewModel
    private val disposables = CompositeDisposable()

    /**
     * Must be called before store values are expected to reach the screen. Each call adds two more
     * subscriptions to disposables.
     */
    fun inject(vm: StreamingQualityViewModel) {
        this.vm = vm
        this.disposables.add(store.error.asObservable().subscribe { vm.postError(it) })
        this.disposables.add(
            store.streamingQuality.asObservable().subscribe { vm.postCurrentQuality(it) }
        )
    }
    fun selectQuality(quality: MovieQuality) {
        StreamingQualityChangeQualityAction(quality).sendTo(dispatcher)
    }

    fun startPresentation() {
        StreamingQualityBeginAction().sendTo(dispatcher)
    }
}
