/*
 * Presenter for the free-writing correction screen: it feeds a FreeWritingStore's streams into a
 * view model and an Output callback, and turns user commands into flux actions sent through a
 * FluxDispatcher. inject must run first. It subscribes on the main thread to the store's error,
 * focused content, draft restore, grading, answer history, submit and font size streams. A
 * restored draft sets the timer and, for timed content, starts the studying-seconds subscription.
 * endPresentation ends every subscription; the command methods only dispatch actions, except
 * deleteDraft, which suspends on the use case directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import android.content.Context

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingChangeFontSizeAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingCollectionResultBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingCorrectionResultPollingAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingCorrectionSubmitAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingGradeAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingResumeStudy
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingSaveDraftAction
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingSuspendStudy
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetFreeWritingTaskRecordAction
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel

import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class FreeWritingCorrectionFragmentPresenter internal constructor(
    private val dispatcher: FluxDispatcher,
    private val store: FreeWritingStore,
    private val useCase: FreeWritingUseCase
) {
    interface Output {
        fun goResult(contentList: List<ContentsStatusViewModel>, idRecord: String, answerText: String?)
        fun onDraftRestoreCompleted(restoredAnswer: String?)
        fun doSubmitResult(result: Boolean)
        fun doPollingResult(result: FreeWritingStore.GradingResult)
    }
    /**
     * Holds every subscription made by inject and subscribeStudyingSec, so a single clear in
     * endPresentation ends them all.
     */
    private val disposables = CompositeDisposable()
    private var vm: FreeWritingCorrectionViewModel? = null
    private var output: Output? = null
    private var studyContentsVm: StudyContentsViewModel? = null
    /**
     * Kept apart from the composite so a later subscribeStudyingSec can drop the previous timer
     * subscription instead of stacking a second one.
     */
    private var studyingSecDisposable: Disposable? = null

    fun inject(
        output: Output,
        vm: FreeWritingCorrectionViewModel,
        studyContentsVm: StudyContentsViewModel,
        @Suppress("UNUSED_PARAMETER") context: Context
    ) {
        this.output = output
        this.vm = vm
        this.studyContentsVm = studyContentsVm

        // distinctUntilChanged stops the same error from being posted twice in a row; a different
        // error still passes.
        store.error
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { error -> vm.postError(error) }.addTo(disposables)

        store.focusedContent
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { content ->
                vm.postFocusedContent(content)
            }.addTo(disposables)

        store.draftRestoreResult
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                val content = result.content
                // If taskInfo has no value yet, the comparison with true yields false, so the
                // timer is built with time-limit denial off.
                val timerState = studyContentsVm.taskInfo.value
                vm.postTimerValue(
                    FreeWritingCorrectionViewModel.TimerValue(
                        content.detail.time_limit,
                        result.consumedSec,
                        timerState?.deny_after_time_limit == true
                    )
                )
                // A time limit of zero or less counts as untimed: the timer keeps the restored
                // consumedSec and is never advanced by studyingSec.
                if (content.detail.time_limit > 0) {
                    subscribeStudyingSec(vm)
                }
                // With no saved draft the fragment receives null as the restored answer.
                output.onDraftRestoreCompleted(result.draft?.answer)
            }.addTo(disposables)

        store.gradeSendResult
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                output.goResult(
                    result.contentList,
                    result.idRecord,
                    result.answerText,
                )
            }.addTo(disposables)

        // Unlike most streams here, gradeResult has no distinctUntilChanged, so every polling
        // result reaches the view model and the output, even if it equals the last one.
        store.gradeResult
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                vm.postCorrectionData(result)
                output.doPollingResult(result)
            }.addTo(disposables)

        store.answerHistoryList
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { answerHistoryList ->
                vm.postAnswerHistoryList(answerHistoryList)
            }.addTo(disposables)

        // Every submit result is forwarded, repeats included, and only its success flag reaches
        // the fragment.
        store.submitResult
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                output.doSubmitResult(result.isSuccess)
            }.addTo(disposables)

        store.fontSizeClass
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { fsc ->
                studyContentsVm.postFontSizeClass(fsc)
            }.addTo(disposables)
    }

    /**
     * CompositeDisposable.remove also disposes the old subscription. isFirst is true only when the
     * store already holds a value, and it is cleared by the first element. That first element is
     * dropped only if it equals that value. Example: the store holds 30 and replays 30, which is
     * skipped. Then 31 passes. If the store was empty, lastSec is null and every value passes.
     */
    internal fun subscribeStudyingSec(vm: FreeWritingCorrectionViewModel) {
        this.studyingSecDisposable?.let {
            disposables.remove(it)
        }
        val lastSec = store.studyingSec.value
        val isFirst = AtomicBoolean(lastSec != null)
        val disposable = store.studyingSec
            .asObservable()
            // Skip the retained value replayed once on subscription
            .filter { sec ->
                !isFirst.compareAndSet(true, false) || sec != lastSec
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { sec ->
                vm.timerValue.value?.copy(consumedSec = sec)?.let {
                    // Nothing is posted while timerValue is null, so consumed seconds only show up
                    // after a draft restore has posted a TimerValue to copy.
                    vm.postTimerValue(it)
                }
            }
        disposable.addTo(disposables)
        this.studyingSecDisposable = disposable
    }

    fun endPresentation() {
        // clear disposes the subscriptions but leaves the composite usable, so a later inject can
        // subscribe again.
        disposables.clear()
        studyingSecDisposable = null
    }

    fun getFreeWritingTaskRecords(idTask: String) {
        GetFreeWritingTaskRecordAction(idTask)
            .sendTo(dispatcher)
    }

    /**
     * reWriteSourceIdRecord defaults to null, which makes the grade action an ordinary attempt
     * rather than a rewrite of an earlier record.
     */
    fun gradeQuestion(idTask: String?, answer: String, reWriteSourceIdRecord: String? = null) {
        FreeWritingGradeAction(idTask, answer, reWriteSourceIdRecord)
            .sendTo(dispatcher)
    }

    fun startPresentation(
        contentList: List<ContentsStatusViewModel>,
        focusedIndex: Int,
        idClass: String?,
        idTask: String?,
        reWriteSourceIdRecord: String?
    ) {
        // The last argument is true only when no rewrite source record is given.
        FreeWritingBeginAction(
            contentList,
            focusedIndex,
            idClass,
            idTask,
            reWriteSourceIdRecord == null
        )
            .sendTo(dispatcher)
    }

    fun startResultPresentation() {
        FreeWritingCollectionResultBeginAction
            .sendTo(dispatcher)
    }

    fun suspend() {
        FreeWritingSuspendStudy().sendTo(dispatcher)
    }

    fun saveDraft(idTask: String?, answer: String) {
        FreeWritingSaveDraftAction(idTask, answer)
            .sendTo(dispatcher)
    }

    fun submitFreeWritingCorrection(idRecord: String) {
        FreeWritingCorrectionSubmitAction(idRecord)
            .sendTo(dispatcher)
    }

    fun gradeResultPolling(content: ContentsStatusViewModel, idTask: String?, idRecord: String?) {
        FreeWritingCorrectionResultPollingAction(content, idTask, idRecord)
            .sendTo(dispatcher)
    }

    /**
     * This call bypasses the dispatcher and store: the Boolean comes straight from the use case,
     * so callers need a coroutine.
     */
    suspend fun deleteDraft(idTask: String?, questionKey: String?): Boolean {
        return useCase.deleteDraft(idTask, questionKey)
    }

    fun resume() {
        FreeWritingResumeStudy().sendTo(dispatcher)
    }

    fun onFontSizeClassChanged(fontSizeClass: FontSizeClass) {
        FreeWritingChangeFontSizeAction(fontSizeClass)
            .sendTo(dispatcher)
    }
}
