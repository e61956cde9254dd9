/*
 * Handles dispatcher actions for one-phrase training. A get-info action records purchase
 * authority, loads the phrase detail and then its level questions, and commits both to the store.
 * A bookmark action is passed to the shared use case to add or delete the bookmark. Handlers are
 * registered in init, so they are active once the object is built, and each subscription is added
 * to the composite disposable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logError

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import io.reactivex.rxjava3.schedulers.Schedulers

/** 一問一答トレーニングに関する処理を担う */
class MovieSimplePhraseInfoUseCase(
    private val dispatcher: FluxDispatcher,
    private val phraseStore: MovieSimplePhraseInfoStore,
    private val accountRep: AccountRepository,
    private val onePhraseRep: MovieOnePhraseRepository,
    private val simplePhraseUseCase: MovieSimplePhraseUseCase,
    private val opLogUseCase: OperationLogUseCase
) {
    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(MovieSimplePhraseGetInfoAction::class) {
            getSimplePhraseStudyInfo(it.onePhraseId)
        }

        dispatcher.register(MovieSimplePhraseBookmarkAction::class) {
            if (it.isBookmark) {
                simplePhraseUseCase.addBookmark(it.onePhraseId, phraseStore)
            } else {
                simplePhraseUseCase.deleteBookmark(it.onePhraseId, phraseStore)
            }
        }
    }

    private fun getSimplePhraseStudyInfo(onePhraseId: Int) {
        // Authority is the inverse of the focused class's stop_purchase flag, and it is committed
        // synchronously before the detail request starts.
        val hasPurchaseAuthority = !accountRep.getFocusedClass().stop_purchase
        phraseStore.commitHasPurchaseAuthority(hasPurchaseAuthority)

        onePhraseRep.readSimplePhraseDetail(onePhraseId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { detailResponse ->
                // 詳細取得後にレベル別問題を同期取得する
                val levelResponse = onePhraseRep.readSimplePhraseQuestion(onePhraseId)
                // The level request runs synchronously on the io thread inside flatMap. An
                // unsuccessful response or a null body is thrown as an exception, which sends it
                // to the error handler below.
                if (levelResponse.isSuccessful && levelResponse.body() != null) {
                    Observable.just(Pair(detailResponse, levelResponse.body()!!))
                } else {
                    throw NullPointerException("response body is null.")
                }
            }
            .subscribe({
                phraseStore.commitSimplePhraseStudyInfo(it.first, it.second)
            }, {
                // A failure is written to the operation log and the error log before it is
                // published to the store's error property.
                opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $it", stackNumber = 5))
                logError(it)
                phraseStore.commitFailure(it as Exception)
            }).addTo(disposables)
    }
}
