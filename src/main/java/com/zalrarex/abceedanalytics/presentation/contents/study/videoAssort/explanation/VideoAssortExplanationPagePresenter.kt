/*
 * Connects the page store to its view model. inject subscribes to the store's memo stream and
 * posts each memo to the view model, while reloadMemo only sends an action through the dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPageMemoReloadAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPageStore

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class VideoAssortExplanationPagePresenter(
    var dispatcher: FluxDispatcher, private val store: VideoAssortExplanationPageStore
) {
    private var vm: VideoAssortExplanationPageViewModel? = null

    private val disposables = CompositeDisposable()

    /**
     * Each call replaces the memo subscription. Earlier ones are cleared from disposables and
     * stop posting to the view model they captured.
     */
    fun inject(vm: VideoAssortExplanationPageViewModel) {
        this.vm = vm
        disposables.clear()
        // メモの更新をビューモデルへ流し、購読を disposables に登録する
        store.memo.asObservable().subscribe {
            // Posts from whatever thread the store emits on, and postValue moves delivery to the
            // main thread.
            vm.postMemo(it.memoModel)
        }.addTo(disposables)
    }

    fun reloadMemo(focusContent: ContentsStatusViewModel) {
        // Nothing is posted here directly, so a reloaded memo can reach the view model only
        // through the store subscription made in inject.
        VideoAssortExplanationPageMemoReloadAction(focusContent).sendTo(dispatcher)
    }
}
