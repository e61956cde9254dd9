/*
 * Turns screen events for the video explanation into actions sent to the dispatcher, and forwards
 * store state back to a view model. Each event method builds one action from its arguments and
 * hands it to the dispatcher, and the store reacts to that action. The view model receives store
 * updates only after inject has run. tapAddMyWord also does nothing until a view model has been
 * injected. Word creation is the only path that skips the dispatcher and posts its result straight
 * to the view model.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationAcquireStatusChangeAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationBookmarkDeleteAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationBookmarkReloadAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationDismissAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationFocusContentChangeAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationOldestKeyDeleteAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPauseAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationResumeAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationVideoFetchRetryAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationVideoSpeedRateChangeAction
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class VideoAssortExplanationPresenter(
    var dispatcher: FluxDispatcher,
    private val store: VideoAssortExplanationStore,
    private val myWordUseCase: SyncMyWordManageUseCase,
) {
    /**
     * Holds every subscription made in inject so that the next inject call can drop them all at
     * once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set by inject and read only by tapAddMyWord; it stays null until the first inject.
     */
    private var vm: VideoAssortExplanationViewModel? = null

    fun beginVideoAssortExplanation(idStudyTime: String?, idBook: String, idTask: String?) {
        // The study-time and task ids may be null but the book id may not; all three pass into the
        // action unchanged.
        VideoAssortExplanationBeginAction(idStudyTime, idBook, idTask).sendTo(dispatcher)
    }

    fun changeAcquireStatus(status: AcquiredStatusType) {
        VideoAssortExplanationAcquireStatusChangeAction(status).sendTo(dispatcher)
    }

    fun changeFocusContent(focusContent: ContentsStatusViewModel) {
        VideoAssortExplanationFocusContentChangeAction(focusContent).sendTo(dispatcher)
    }

    fun changeVideoSpeedRate(speedRate: SpeedRate) {
        VideoAssortExplanationVideoSpeedRateChangeAction(speedRate).sendTo(dispatcher)
    }

    fun deleteBookmark() {
        VideoAssortExplanationBookmarkDeleteAction().sendTo(dispatcher)
    }

    fun deleteOldestKey() {
        VideoAssortExplanationOldestKeyDeleteAction().sendTo(dispatcher)
    }

    fun dismissVideoAssortExplanation() {
        VideoAssortExplanationDismissAction().sendTo(dispatcher)
    }

    /**
     * Each call disposes the earlier subscriptions before adding a new set to disposables, so only
     * the latest view model receives store updates.
     */
    fun inject(vm: VideoAssortExplanationViewModel) {
        disposables.clear()
        this.vm = vm
        // distinctUntilChanged here and on isBookmarked drops a value equal to the previous one,
        // so the same rate emitted twice in a row reaches the view model only once.
        store.speedRate.asObservable().distinctUntilChanged()
            .subscribe {
                vm.postSpeedRate(it)
            }.addTo(disposables)
        store.isBookmarked.asObservable().distinctUntilChanged()
            .subscribe {
                vm.postIsBookmarked(it)
            }.addTo(disposables)
        // The streams from here down have no such filter, so a repeated value from these store
        // fields is posted again every time it is emitted.
        store.assortVideoData.asObservable()
            .subscribe {
                vm.postAssortVideoData(it)
            }.addTo(disposables)
        store.focusContent.asObservable()
            .subscribe {
                vm.postFocusContent(it)
            }.addTo(disposables)
        store.hasDeletedOldestKey.asObservable()
            .subscribe {
                vm.postHasDeletedOldestKey(it)
            }.addTo(disposables)
        store.hasUpdatedAcquireStatus.asObservable()
            .subscribe {
                vm.postHasUpdatedAcquiredStatus(it)
            }.addTo(disposables)
        // Each error the store emits is forwarded as it arrives; this presenter neither filters
        // nor handles errors itself.
        store.error.asObservable()
            .subscribe {
                vm.postError(it)
            }.addTo(disposables)
    }

    fun pauseVideoAssortExplanation() {
        VideoAssortExplanationPauseAction().sendTo(dispatcher)
    }

    fun reloadBookmark() {
        VideoAssortExplanationBookmarkReloadAction().sendTo(dispatcher)
    }

    fun resumeVideoAssortExplanation() {
        VideoAssortExplanationResumeAction().sendTo(dispatcher)
    }

    fun retryVideoFetch() {
        VideoAssortExplanationVideoFetchRetryAction().sendTo(dispatcher)
    }

    /**
     * Builds the word view model synchronously through the use case, passing null as the second
     * argument and false as the flag, then posts it. If inject has not run, vm is null, and the
     * safe call skips the whole argument list, so the use case is never called at all.
     */
    fun tapAddMyWord(word: String, content: ContentsStatusViewModel, nameBook: String) {
        vm?.postMyWordObject(
            myWordUseCase.createWordViewModel(
                word,
                null,
                content,
                nameBook,
                false
            )
        )
    }
}
