/*
 * Connects a video study screen's view model to a Flux-style store. User intents become action
 * objects sent through the dispatcher, and the store's observables are relayed back into the view
 * model. inject must run first, because until then vm is null and the two methods that post to it
 * directly do nothing. Every subscription lives in one CompositeDisposable, so responses to
 * dispatched actions reach the screen only through the streams wired up in inject.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import android.content.Context

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortBookmarkDeleteAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortBookmarkReloadAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortDismissAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortMemoReloadAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortMoveNextContentAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortOldestKeyDeleteAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortPauseAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortResumeAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortSaveRecordAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortShowPhraseChangeAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortStudyFinishAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortUseCaseBeginActionByUniqueKey
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortUseCaseForTryAgainBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortVideoFetchRetryAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortVideoSpeedRateChangeAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortVideoUpdateAction
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class VideoAssortPresenter constructor(
    var dispatcher: FluxDispatcher,
    private val store: VideoAssortStore,
    val useCase: VideoAssortUseCase,
    private val myWordUseCase: SyncMyWordManageUseCase
) {
    /**
     * Collects each subscription made in inject, and each inject call adds a fresh set of
     * subscriptions to it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned only by inject, and the safe calls below skip posting while it is still null.
     */
    private var vm: VideoAssortViewModel? = null

    fun dismissVideoAssort() {
        VideoAssortDismissAction().sendTo(dispatcher)
    }

    /**
     * Only wraps the arguments in an action, and whatever the store does with them comes back
     * later through the observers registered in inject.
     */
    fun beginVideoAssort(
        idBook: String,
        idTask: String?,
        remainingContentUniqueKeyList: List<String>,
        contentList: List<ContentsStatusViewModel>
    ) {
        VideoAssortUseCaseBeginActionByUniqueKey(
            idBook,
            idTask,
            remainingContentUniqueKeyList,
            contentList
        )
            .sendTo(dispatcher)
    }

    /**
     * Same as beginVideoAssort but also carries the keys already learned, so the action receives
     * both the learned and the remaining key lists.
     */
    fun beginVideoAssortForTryAgain(
        idBook: String,
        idTask: String?,
        learnedContentUniqueKeyList: List<String>,
        remainingContentUniqueKeyList: List<String>,
        contentList: List<ContentsStatusViewModel>
    ) {
        VideoAssortUseCaseForTryAgainBeginAction(
            idBook,
            idTask,
            learnedContentUniqueKeyList,
            remainingContentUniqueKeyList,
            contentList
        )
            .sendTo(dispatcher)
    }

    fun inject(vm: VideoAssortViewModel) {
        this.vm = vm
        // Every focus index emission also posts false for the explanation, so moving to another
        // item always hides an explanation shown earlier.
        store.focusIndex.asObservable().subscribe {
            vm.postFocusIndex(it)
            vm.postShowExplanation(false)
        }.addTo(disposables)
        store.studyContentList.asObservable().subscribe { vm.postStudyContentList(it) }.addTo(disposables)
        // distinctUntilChanged forwards a speed rate only when it differs from the previous
        // emission, so repeating the same rate posts nothing.
        store.speedRate.asObservable().distinctUntilChanged().subscribe { vm.postSpeedRate(it) }.addTo(disposables)
        store.memo.asObservable().subscribe {
            // Only memoModel is forwarded from each memo emission, and the rest of the emitted
            // object is dropped.
            vm.postMemo(it.memoModel)
        }.addTo(disposables)
        // As with speed rate, a repeated bookmark state is filtered out before it reaches the view
        // model.
        store.isBookmarked.asObservable().distinctUntilChanged().subscribe {
            vm.postIsBookmarked(it)
        }.addTo(disposables)
        store.assortVideoData.asObservable().subscribe {
            vm.postAssortVideoData(it)
        }.addTo(disposables)
        store.showPhrase.asObservable().subscribe {
            vm.postShowPhrase(it)
        }.addTo(disposables)
        store.hasDeletedOldestKey.asObservable().subscribe {
            vm.postHasDeletedOldestKey(it)
        }.addTo(disposables)
        store.remainingContentUniqueKeyList.asObservable().subscribe {
            // An empty key list is posted as null, so [] becomes null while ["a"] is posted
            // unchanged, and observers never see an empty list.
            vm.postRemainingContentUniqueKeyList(if (it.isEmpty()) null else it)
        }.addTo(disposables)
        store.savedIdRecord.asObservable().subscribe {
            vm.postSavedIdRecord(it)
        }.addTo(disposables)
        // Errors arrive as ordinary values of this stream and are posted like any other state, not
        // through the Rx onError path.
        store.error.asObservable().subscribe {
            vm.postError(it)
        }.addTo(disposables)
    }

    fun pauseVideoAssort() {
        VideoAssortPauseAction().sendTo(dispatcher)
    }

    fun resumeVideoAssort() {
        VideoAssortResumeAction().sendTo(dispatcher)
    }

    fun moveNextContent(idBook: String, status: AcquiredStatusType) {
        VideoAssortMoveNextContentAction(idBook, status).sendTo(dispatcher)
    }

    /**
     * The Context travels inside the action object to whoever handles it.
     */
    fun finishStudy(idBook: String, status: AcquiredStatusType, nameBook: String, context: Context) {
        VideoAssortStudyFinishAction(
            idBook,
            status,
            nameBook,
            context
        ).sendTo(dispatcher)
    }

    fun saveStudyRecord(
        contentList: List<ContentsStatusViewModel>,
        nameBook: String,
        context: Context
    ) {
        VideoAssortSaveRecordAction(contentList, nameBook, context).sendTo(dispatcher)
    }

    /**
     * Bypasses the store and posts straight to the view model, and the next focus index emission
     * overwrites this value with false.
     */
    fun changeShowExplanation(showExplanation: Boolean) {
        vm?.postShowExplanation(showExplanation)
    }

    /**
     * Unlike explanation visibility, phrase visibility makes a round trip and reaches the view
     * model through the showPhrase subscription.
     */
    fun changeShowPhrase(showPhrase: Boolean) {
        VideoAssortShowPhraseChangeAction(showPhrase).sendTo(dispatcher)
    }

    fun changeVideoSpeedRate(speedRate: SpeedRate) {
        VideoAssortVideoSpeedRateChangeAction(speedRate).sendTo(dispatcher)
    }

    /**
     * Builds the word view model synchronously from the content's detail paragraph and the book
     * name, then posts it directly, so nothing is dispatched and nothing happens while vm is null.
     */
    fun tapAddMyWord(word: String, content: ContentsStatusViewModel, nameBook: String) {
        vm?.postMyWordObject(
            myWordUseCase.createWordViewModel(
                word,
                content.detail.paragraph,
                content,
                nameBook,
                false
            )
        )
    }

    fun reloadMemo() {
        VideoAssortMemoReloadAction().sendTo(dispatcher)
    }

    fun reloadBookmark() {
        VideoAssortBookmarkReloadAction().sendTo(dispatcher)
    }

    fun deleteBookmark() {
        VideoAssortBookmarkDeleteAction().sendTo(dispatcher)
    }

    /**
     * Sends a payload-free action, so the store must already hold whatever state it acts on.
     */
    fun updateVideoWatchLogKey() {
        VideoAssortVideoUpdateAction().sendTo(dispatcher)
    }

    fun retryVideoFetch() {
        VideoAssortVideoFetchRetryAction().sendTo(dispatcher)
    }

    /**
     * The outcome is reported back through the hasDeletedOldestKey subscription set up in inject.
     */
    fun deleteOldestKey() {
        VideoAssortOldestKeyDeleteAction().sendTo(dispatcher)
    }
}
