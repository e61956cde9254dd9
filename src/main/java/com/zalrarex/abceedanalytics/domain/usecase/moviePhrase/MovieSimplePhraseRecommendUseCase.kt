/*
 * Wires dispatcher actions for voice-phrase recommendations and banner analytics. Handlers are
 * registered in init, so nothing reacts until an instance is constructed. A recommend action
 * fetches data from the repository on the io scheduler and handles the result on the computation
 * scheduler. It then commits either the response's training data or the failure to the recommend
 * store. The four banner actions only forward to the phrase use case's action log, and their
 * UserActionType tells home taps from video taps.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class MovieSimplePhraseRecommendUseCase (
    private val dispatcher: FluxDispatcher,
    private val simplePhraseUseCase: MovieSimplePhraseUseCase,
    private val recommendStore: MovieSimplePhraseRecommendStore,
    private val onePhraseRep: MovieOnePhraseRepository,
    private val opLogUseCase: OperationLogUseCase
) {
    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(MovieSimplePhraseGetRecommendAction::class) { getSimplePhraseRecommend() }
        dispatcher.register(MovieSimplePhraseActionLogTapHomeBanner::class) {
            // it is the dispatched action; a banner tap carries the id of the tapped phrase.
            simplePhraseUseCase.sendActionLog(it.onePhraseId, UserActionType.clickOnePhraseBannerOnHome)
        }
        dispatcher.register(MovieSimplePhraseActionLogTapHomeBannerMore::class) {
            // More-button taps carry no phrase id, so only actionType is named and the other
            // argument takes sendActionLog's default.
            simplePhraseUseCase.sendActionLog(actionType = UserActionType.clickOnePhraseBannerMoreOnHome)
        }
        dispatcher.register(MovieSimplePhraseActionLogTapVideoBanner::class) {
            simplePhraseUseCase.sendActionLog(it.onePhraseId, UserActionType.clickOnePhraseBannerOnVideo)
        }
        dispatcher.register(MovieSimplePhraseActionLogTapVideoBannerMore::class) {
            simplePhraseUseCase.sendActionLog(actionType = UserActionType.clickOnePhraseBannerMoreOnVideo)
        }
    }

    private fun getSimplePhraseRecommend() {
        // Each dispatch starts a new subscription held in disposables, so repeated actions are not
        // merged.
        onePhraseRep.readSimplePhraseRecommend()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe ({ res ->
                recommendStore.commitSimplePhraseRecommend(res.training)
            },{ e ->
                opLogUseCase.putLog(
                    operationLog = LogUtils.getOperationLogMessage("error $e", stackNumber = 5))
                // On error, the message goes to the operation log with a stack depth of 5 before
                // logError runs and the store is told of the failure.
                logError(e)
                recommendStore.commitFailure(e as Exception)
            })
            .addTo(disposables)
    }
}
