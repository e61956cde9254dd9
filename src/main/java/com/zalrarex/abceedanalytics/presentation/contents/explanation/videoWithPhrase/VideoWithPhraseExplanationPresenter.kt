/*
 * Forwards store state into a view model. inject subscribes to the store's speed rate and memo
 * streams and posts each changed value to the view model, keeping the subscriptions in one
 * composite disposable.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class VideoWithPhraseExplanationPresenter(private val store: VideoWithPhraseExplanationStore,
                                          val useCase: VideoWithPhraseExplanationUseCase) {

    private val disposeBag = CompositeDisposable()

    /**
     * Each call adds a new pair of subscriptions, so calling it twice posts every value twice.
     */
    fun inject(vm: VideoWithPhraseExplanationViewModel) {
        store.speedRate.asObservable().distinctUntilChanged()
                .subscribe { vm.postSpeedRate(it) }
                .addTo(disposeBag)

        store.memo.asObservable().distinctUntilChanged()
            .subscribe { vm.postMemo(it) }
            .addTo(disposeBag)
    }
}
