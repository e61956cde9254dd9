/*
 * Connects the video assort result screen to its Flux flow. The begin methods wrap their arguments
 * in an action and send it to the dispatcher. inject subscribes to seven store streams and
 * forwards each value to a view model. Results never come back from the begin methods; they reach
 * the screen only through those subscriptions, so a view model must be injected for emissions to
 * land anywhere. isUpdatedToday is a separate suspend query on the learning-record preferences.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseByIdRecordBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.result.VideoAssortResultBaseStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class VideoAssortResultBasePresenter(
    private val learningRecordPrefUseCase: LearningRecordPrefUseCase,
    private val store: VideoAssortResultBaseStore,
    private val dispatcher: FluxDispatcher
) {
    /**
     * Holds the subscriptions from the latest inject call. clear disposes them but keeps the
     * container usable, so the next inject can add new ones.
     */
    private val disposables = CompositeDisposable()
    private var vm: VideoAssortResultBaseViewModel? = null

    /**
     * Subscribes once to each store stream and forwards every emission to the view model. Each
     * call first disposes the subscriptions made by the previous call.
     */
    fun inject(vm: VideoAssortResultBaseViewModel) {
        disposables.clear()
        this.vm = vm

        store.resultContentList
            .asObservable()
            .subscribe { vm.postResultContentList(it) }
            .addTo(disposables)

        store.remainingContentUniqueKeyList
            .asObservable()
            .subscribe { vm.postRemainingContentUniqueKeyList(it.takeIf { it.isNotEmpty() }) }
            .addTo(disposables)

        store.learnedContentUniqueKeyList
            .asObservable()
            .subscribe { vm.postLearnedContentUniqueKeyList(it.takeIf { it.isNotEmpty() }) }
            .addTo(disposables)

        store.hasPurchaseAuthority
            .asObservable()
            .subscribe { vm.postHasPurchaseAuthority(it) }
            .addTo(disposables)

        store.subscriptionPlan
            .asObservable()
            .subscribe { vm.postSubscriptionPlan(it) }
            .addTo(disposables)

        store.isProContent
            .asObservable()
            .subscribe { vm.postIsProContent(it) }
            .addTo(disposables)

        store.isSinglePurchased
            .asObservable()
            .subscribe { vm.postIsSinglePurchased(it) }
            .addTo(disposables)
    }

    /**
     * Suspends until the preference use case answers, so it must be called from a coroutine.
     */
    suspend fun isUpdatedToday(): Boolean = learningRecordPrefUseCase.isUpdatedToday()

    fun beginVideoAssortResult(
        idBook: String,
        idTest: String,
        learnedContentUniqueKeyList: List<String>,
        remainingContentUniqueKeyList: List<String>,
    ) {
        VideoAssortResultBaseBeginAction(
            idBook = idBook,
            idTest = idTest,
            learnedContentUniqueKeyList = learnedContentUniqueKeyList,
            remainingContentUniqueKeyList = remainingContentUniqueKeyList
        ).sendTo(dispatcher)
    }

    /**
     * Unlike beginVideoAssortResult, this action carries a record id and no learned key list.
     */
    fun beginVideoAssortResultByIdRecord(
        idRecord: String,
        idBook: String,
        idTest: String,
        remainingContentUniqueKeyList: List<String>,
    ) {
        VideoAssortResultBaseByIdRecordBeginAction(
            idRecord = idRecord,
            idBook = idBook,
            idTest = idTest,
            remainingContentUniqueKeyList = remainingContentUniqueKeyList,
        ).sendTo(dispatcher)
    }

}
