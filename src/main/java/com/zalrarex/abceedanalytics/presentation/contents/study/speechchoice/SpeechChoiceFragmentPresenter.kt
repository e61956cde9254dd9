/*
 * Turns user actions into Flux actions sent to the dispatcher, and turns the store's streams into
 * view model updates on the main thread. `inject` must be called first, because it wires every
 * subscription and supplies the `Output`; `startPresentation` then records the setting and mode
 * and sends the begin action. After a grade result arrives, a coroutine waits 800 ms and then asks
 * `Output` to update the acquired status before `finishAnswer` picks the next screen.
 * `endPresentation` tears down all subscriptions and pending coroutines together.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice

import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceAnswerAction
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceGradeAction
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceRollbackAnswerAction
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceStore
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceTimedOutAction
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ShowAnalyzeConditionType
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpeechChoiceFragmentPresenter(
    private val dispatcher: FluxDispatcher,
    private val store: SpeechChoiceStore
) {
    private var studyContentsVm: StudyContentsViewModel? = null
    private var vm: SpeechChoiceViewModel? = null
    /**
     * Set by `inject`; `finishAnswer` calls it through `?.`, so before injection every navigation
     * is silently skipped.
     */
    private var output: Output? = null
    /**
     * Read only by `finishAnswer`; while null, no explanation condition applies and the flow goes
     * straight to the next question.
     */
    private var setting: ContentsTestSetting? = null
    private var studyMode: SpeechChoiceFragment.StudyMode? = null
    /**
     * Holds every subscription made in `inject`. Once disposed, RxJava disposes anything added
     * later at once, so calling `inject` after `endPresentation` produces no updates.
     */
    private val disposables = CompositeDisposable()
    /**
     * Used only for the delayed post-grade step; the default dispatcher does the waiting, and the
     * UI work is switched to Main.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    fun startPresentation(
        contentList: List<ContentsStatusViewModel>,
        focusedIndex: Int,
        setting: ContentsTestSetting,
        studyMode: SpeechChoiceFragment.StudyMode
    ) {
        // Stored before the begin action is sent, so results caused by that action already see the
        // right mode and setting in `finishAnswer`.
        this.setting = setting
        this.studyMode = studyMode

        SpeechChoiceBeginAction(
            contentList, focusedIndex
        ).sendTo(dispatcher)
    }

    fun endPresentation() {
        disposables.dispose()
        // Cancelling drops any grade result still inside its 800 ms delay, so `Output` is not
        // called after teardown.
        scope.cancel()
    }

    fun inject(
        output: Output,
        vm: SpeechChoiceViewModel,
        studyContentsVm: StudyContentsViewModel
    ) {
        this.output = output
        this.vm = vm
        this.studyContentsVm = studyContentsVm

        // `distinctUntilChanged` keeps the same error object from being posted twice in a row.
        store.error.asObservable().distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t ->
                vm.postError(t)
            }.addTo(disposables)

        store.focusedContent.asObservable().distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                vm.postFocusedContent(it)
            }.addTo(disposables)

        store.focusedParagraphIndex.asObservable().distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                vm.postFocusedParagraphIndex(it)
            }.addTo(disposables)

        // Emits only after both streams have produced a value, then on each change of either. The
        // focused row shows Thinking. Success and Wrong are both shown as Unknown, so correctness
        // stays hidden until grading. Example: three answers with focus 1 give [Unknown, Thinking,
        // Unknown] for plain answers, and Assist or Nothing rows keep their own status. A null
        // answer is shown as an empty string.
        Observables.combineLatest(
            store.answerList.asObservable(),
            store.focusedParagraphIndex.asObservable()
        ) { answerList: List<SpeechChoiceStore.Answer>, focusedParagraphIndex: Int ->
                answerList.mapIndexed { index, answerData ->
                    SpeechChoiceParagraphView.ParagraphRowViewItem(
                        answerData.spell,
                        answerData.answer ?: "",
                        if (index == focusedParagraphIndex) {
                            SpeechChoiceParagraphView.AnswerStatus.Thinking
                        } else {
                            when (answerData.correctness) {
                                SpeechChoiceStore.Correctness.Success -> SpeechChoiceParagraphView.AnswerStatus.Unknown
                                SpeechChoiceStore.Correctness.Wrong -> SpeechChoiceParagraphView.AnswerStatus.Unknown
                                SpeechChoiceStore.Correctness.Unknown -> SpeechChoiceParagraphView.AnswerStatus.Unknown
                                SpeechChoiceStore.Correctness.Assist -> SpeechChoiceParagraphView.AnswerStatus.Assist
                                SpeechChoiceStore.Correctness.Nothing -> SpeechChoiceParagraphView.AnswerStatus.Nothing
                            }
                        }
                    )
                }
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                vm.postParagraphViewItemList(it)
            }.addTo(disposables)

        // After grading, each row shows its real correctness. It posts through the same
        // `postParagraphViewItemList` as the pre-grade list, so the screen shows whichever stream
        // emitted last.
        store.gradeResult.asObservable()
            .map {it ->
                it.answerList.map {
                    SpeechChoiceParagraphView.ParagraphRowViewItem(
                        it.spell,
                        it.answer ?: "",
                        when(it.correctness) {
                            SpeechChoiceStore.Correctness.Success -> SpeechChoiceParagraphView.AnswerStatus.Success
                            SpeechChoiceStore.Correctness.Wrong -> SpeechChoiceParagraphView.AnswerStatus.Wrong
                            SpeechChoiceStore.Correctness.Unknown -> SpeechChoiceParagraphView.AnswerStatus.Unknown
                            SpeechChoiceStore.Correctness.Assist -> SpeechChoiceParagraphView.AnswerStatus.Assist
                            SpeechChoiceStore.Correctness.Nothing -> SpeechChoiceParagraphView.AnswerStatus.Nothing
                        }
                    )
                }
            }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                vm.postParagraphViewItemList(it)
            }.addTo(disposables)


        // Requires `focusedIndex` to be a valid index into `contentList`; the lookup runs before
        // anything is posted.
        store.gradeResult.asObservable().distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { gradeResult ->
                val focusedItem = gradeResult.contentList[gradeResult.focusedIndex]
                vm.postGradeResult(gradeResult.isCorrected)
                scope.launch {
                    delay(800L)
                    // 少し遅延を置いてから取得状況を更新する
                    withContext(Dispatchers.Main) {
                        // The captured `output` is the non-null `inject` parameter, so this call
                        // is not skipped the way the `?.` calls in `finishAnswer` are. A correct
                        // answer marks the item ACQUIRED, and anything else marks it NEED_REVIEW.
                        output.updateContentAcquiredStatus(focusedItem, if (gradeResult.isCorrected) AcquiredStatusType.ACQUIRED else AcquiredStatusType.NEED_REVIEW)
                        // Runs after the status update on the main thread, so navigation follows
                        // the acquired-status change.
                        finishAnswer(gradeResult.contentList, gradeResult.focusedIndex, gradeResult.isCorrected)
                    }
                }
            }.addTo(disposables)

        // Pairs the focused paragraph index with the current content's paragraphs to decide
        // between offering choices and allowing grading.
        Observables.combineLatest(
            store.focusedParagraphIndex.asObservable(),
            store.focusedContent.asObservable().map {
                return@map it.detail.paragraph_list
            }
        ).distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (pi, pl) ->
                if (pi <= pl.lastIndex) {
                    vm.postAnswerChoiceList(pl[pi].choice_list)
                    vm.postGradeEnabled(false)
                } else {
                    vm.postGradeEnabled(true)
                }
            }.addTo(disposables)

        store.answerResult.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Every answer result posts true; the emitted value itself is not inspected.
                vm.postInputResult(true)
            }.addTo(disposables)
    }

    /**
     * These four methods only send actions. Every resulting change reaches the view model through
     * the store subscriptions set up in `inject`.
     */
    fun answer(paragraphIndex: Int, answer: String) {
        SpeechChoiceAnswerAction(paragraphIndex, answer).sendTo(dispatcher)
    }

    fun backwardAnswer() {
        SpeechChoiceRollbackAnswerAction().sendTo(dispatcher)
    }

    fun gradeQuestion() {
        SpeechChoiceGradeAction().sendTo(dispatcher)
    }

    fun timeLimitTimerTimeout() {
        SpeechChoiceTimedOutAction().sendTo(dispatcher)
    }

    // 正解・不正解を取得したときに次の問題を表示する
    internal fun finishAnswer(contentList: List<ContentsStatusViewModel>, currentIndex: Int, isCorrected: Boolean) {
        // A confirm test ignores both the setting and correctness.
        if (studyMode == SpeechChoiceFragment.StudyMode.ConfirmTest) {
            // 確認テストの解答処理
            output?.goNextConfirmTest()
            return
        }

        // Kotlin's `valueOf` throws `IllegalArgumentException` when the stored string matches no
        // constant name.
        val type = setting?.let { ShowAnalyzeConditionType.valueOf(it.showAnalyzeCondition) }
        // `&&` binds tighter than `||`, so the check reads as ALWAYS, or ON_WRONG_ANSWER together
        // with a wrong answer. Example: ON_WRONG_ANSWER with a correct answer falls through to
        // `goNextQuestion`.
        if (type == ShowAnalyzeConditionType.ALWAYS ||
            type == ShowAnalyzeConditionType.ON_WRONG_ANSWER && !isCorrected
        ) {
            // 不正解のときのみ、または常に表示するような条件のときは、1問ごとの解説を表示する
            output?.showSingleExplanation(
                contentList, currentIndex
            )
            return
        }
        // 表示条件でないときは次の問題
        output?.goNextQuestion(contentList, currentIndex + 1)
    }


    /**
     * Implemented by the screen host. Inside this presenter, its calls come either from the
     * main-thread subscriptions or from the coroutine after it switches to Main.
     */
    interface Output {
        fun updateContentAcquiredStatus(content: ContentsStatusViewModel, status: AcquiredStatusType)
        fun goNextQuestion(contentList: List<ContentsStatusViewModel>, nextIndex: Int)
        fun goNextConfirmTest()
        fun showSingleExplanation(
            contentList: List<ContentsStatusViewModel>,
            currentIndex: Int
        )
    }
}
