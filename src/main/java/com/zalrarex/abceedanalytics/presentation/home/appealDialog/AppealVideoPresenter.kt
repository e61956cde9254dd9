/*
 * Turns the dialog's events into Flux actions sent to the dispatcher and forwards the store's
 * error and video streams into the view model. Each event method builds one action and sends it at
 * once. inject must run before the view model can receive anything from the store.
 */
package com.zalrarex.abceedanalytics.presentation.home.appealDialog

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoChangeAppealDenyAction
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoClickPlayAction
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoShownAppealAction
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoStore
import com.zalrarex.abceedanalytics.utils.Via
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Subscriptions made in inject are added to the given CompositeDisposable, which this class never
 * clears; calling inject twice delivers each value twice.
 */
class AppealVideoPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: AppealVideoStore,
    private val disposables: CompositeDisposable
) {
    fun clickPlayVideo(idTest: String, via: Via) {
        AppealVideoClickPlayAction(idTest, via).sendTo(dispatcher)
    }
    /**
     * Sends the flag as given; the dialog passes whether its checkbox is ticked.
     */
    fun endAppeal(wantDisplayAppealVideo: Boolean) {
        AppealVideoChangeAppealDenyAction(wantDisplayAppealVideo).sendTo(dispatcher)
    }
    fun shownAppeal(idBook: String) {
        AppealVideoShownAppealAction(idBook).sendTo(dispatcher)
    }
    /**
     * VMにデータを流し込む、
     * Errorをsubscribeして、VMの監視に流し込む。
     */
    fun inject(vm: AppealVideoViewModel) {
        // エラーの取得
        store.error
            .asObservable()
            .subscribe { vm.postError(it) }
            .addTo(disposables)

        // アピール動画 の取得
        store.appealVideo
            .asObservable()
            .subscribe { vm.postAppealVideo(it)  }
            .addTo(disposables)
    }
}
