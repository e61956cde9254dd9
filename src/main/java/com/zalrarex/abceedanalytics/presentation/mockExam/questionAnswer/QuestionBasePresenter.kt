/*
 * Drives a mock exam question screen by turning the question and answer use-case streams into
 * calls on an Output view. inject must run first: it stores the view and view model and subscribes
 * to the streams, hopping to the main thread for all of them except the font size one.
 * startPresentation then configures and starts the question use case, and the @Subscribe handlers
 * route header, bottom bar and fragment taps back into the use cases. Ending a session by closing,
 * dropping, switching sections or grading goes through answerUseCase, and the view is dismissed or
 * alerted depending on the result. onDestroy releases both subscription containers and clears both
 * use cases.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import com.zalrarex.abceedanalytics.data.repository.PlayerState
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Content
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Section
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ShowQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.TestType
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.LogTrialTaskType
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamAnswerUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamQuestionUseCaseImpl
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.zalrarex.abceedanalytics.utils.RxProperty
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuestionBasePresenter(
    private val questionUseCase: MockExamQuestionUseCase,
    private val answerUseCase: MockExamAnswerUseCase,
    private val sendLogUseCase: SendLogUseCase,
    private val accountUseCase: SyncAccountManageUseCase
) {
    /**
     * Set only by inject; any handler that reaches output before inject throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var output: Output
    private var vm: QuestionViewModel? = null
    /**
     * A new container is created on each inject and cleared in onDestroy, so onDestroy also
     * requires inject to have run.
     */
    lateinit var disposable: CompositeDisposable

    private val _answerDisposable = CompositeDisposable()
    /**
     * Clears the previous subscriptions before returning the same container, so close, drop and
     * section-switch requests cancel each other; only the most recently started one can reach its
     * callbacks.
     */
    private fun answerDisposable(): CompositeDisposable {
        _answerDisposable.clear()
        return _answerDisposable
    }

    /**
     * Set by startPresentation; tapClose reads it to ask for cancel confirmation before finishing
     * a level check.
     */
    var isFromOnboarding = false

    interface Output {
        fun showFontSizeSetting()
        fun setIsLoading(isLoading: Boolean)
        fun startPreReadingTutorial()
        fun showCloseAlert()
        fun showAlertDropOrReset()
        fun updatePagerStatus(pagerCount: Int)
        fun updateContent(contents: List<Section<Content>>)
        fun updateFabState(state: StatefulFAB.State)
        fun moveTo(content: Content)
        fun moveNext()
        fun updateNavTitle(title: String)
        fun updateTimeLimit(progress: MockExamQuestionUseCaseImpl.Progress)
        fun showTimeLimitExceededAlertForGrading()
        fun showTimeLimitExceededAlert()
        fun updateBottomItem(title: String, showNextButton: Boolean)
        fun startAbortTutorial()
        fun showIntroMessage(message: String)
        fun showCancelConfirmation()
        fun showAlert(message: String)
        fun updateSwipeState(swipeable: Boolean)
        fun updateNavBarRightItem(item: QuestionHeaderView.NavBarRightItem)
        fun confirmReset()
        fun updateNextSuggestQuestion(question: ShowQuestion)

        fun connectPlayerState(state: RxProperty<PlayerState>)
        fun dismiss()
        fun dismissAndShowResult(idTask: String, isLevelCheck: Boolean)
    }

    /**
     * Every stream below calls output or vm, so both are stored before the first subscription.
     */
    fun inject(output: Output, vm: QuestionViewModel) {
        this.output = output
        this.vm = vm
        disposable = CompositeDisposable()
        vm.isNumberStyle = questionUseCase.isEiken
        // The right nav item stays hidden until the refreshTransitionLimitIfNeeded subscription
        // publishes a Reading or Listening item.
        output.updateNavBarRightItem(QuestionHeaderView.NavBarRightItem.Hide())
        questionUseCase
            .showSections
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    output.updateContent(it)
                    val content = questionUseCase.currentContent.value
                    if (content != null) {
                        // Each new sections list can change the pager contents, so the page limit
                        // is recomputed for the current content.
                        val canMoveNext = questionUseCase.canMoveNextForPager(content)
                        updatePagerStatus(canMoveNext, content)
                    }

                }
            )
            .addTo(disposable)
        // take(1) waits for the first sections list before following currentContent, so moveTo
        // only targets a pager that has pages. The pager is first opened to every content with
        // updatePagerStatus(true) so that moveTo can reach the page, then narrowed by
        // canMoveNextForPager. finishSession runs for each newly shown content, and its result and
        // errors are ignored.
        questionUseCase
            .showSections
            .asObservable()
            .take(1)
            .flatMap {
                // Contents that differ but share a question_title are treated as the same page and
                // do not trigger a move.
                questionUseCase.currentContent.asObservable()
                    .distinctUntilChanged { t: Content, u: Content -> t.question_title == u.question_title }
                    .doOnNext { it.question_title }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    val showQuestion = it.show_question_list.firstOrNull()
                    // Tag crash reports with the question being shown
                    CrashReporter
                        .setContentId("LevelTest question_unique_key: ${showQuestion?.question_unique_key}")

                    updatePagerStatus(true, it)
                    output.moveTo(it)
                    val canMoveNext = questionUseCase.canMoveNextForPager(it)
                    updatePagerStatus(canMoveNext, it)

                    val questionTitle = it.question_title
                    val finishSession = answerUseCase.finishSession(it)
                        .doOnNext { _ -> it.question_title }
                        .ignoreElements()
                    finishSession
                        .subscribeBy(
                            onError = { e ->
                                it.question_title
                                e.toString()
                            },
                            onComplete = { it.question_title }
                        )
                        .addTo(disposable)
                }
            )
            .addTo(disposable)

        // Emits only after all three sources have emitted, and again whenever any of them changes;
        // a missing current content skips the update.
        Observables.combineLatest(
            questionUseCase.isReadingSection.asObservable(),
            questionUseCase.remainingQuestionsCount,
            questionUseCase.accumulatedConsumedSecondForCurrentContent.asObservable()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (isReading, restQuestionsCount, accumulatedConsumedSec) ->
                val content = questionUseCase.currentContent.value ?: return@subscribeBy

                if (isReading.not() || content.isDirection) {
                    // Outside the reading section, or on a direction page, the title is the
                    // remaining count only, e.g. 5 left gives "あと5問".
                    val text = "あと${restQuestionsCount}問"
                    output.updateNavTitle(text)
                } else {
                    // In reading, the consumed seconds are formatted by DateTimeUtils in minutes
                    // and appended after the count with a separator.
                    val time = DateTimeUtils.Seconds.toFormattedString(accumulatedConsumedSec.toLong(), TimeUnit.MINUTES)
                    val text = "あと${restQuestionsCount}問 | $time"
                    output.updateNavTitle(text)
                }
            })
            .addTo(disposable)

        // Each progress value updates the indicator, but an alert follows only while the reading
        // section is active and position has reached zero or less; if isReadingSection or
        // isFinalSection has no value yet, that tick shows no alert.
        questionUseCase
            .readingTimeLimitProgress
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                output.updateTimeLimit(it)

                val isReading = questionUseCase.isReadingSection.value ?: return@subscribeBy
                val isFinalSection = questionUseCase.isFinalSection.value ?: return@subscribeBy

                if (it.position > 0 || !isReading) return@subscribeBy

                if (isFinalSection) {
                    output.showTimeLimitExceededAlertForGrading()
                } else {
                    output.showTimeLimitExceededAlert()
                }
            })
            .addTo(disposable)

        // Only reading pages set the bottom item here, with no next button; in listening, the
        // audioContent stream sets it instead.
        questionUseCase
            .currentContent
            .asObservable()
            .distinctUntilChanged { t1, t2 -> t1.question_title == t2.question_title }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val isReading = questionUseCase.isReadingSection.value ?: return@subscribeBy
                if (isReading) {
                    output.updateBottomItem(it.question_title, false)
                }
            })
            .addTo(disposable)

        // The main refresh of the pager limit, FAB and right nav item. Nothing is updated unless
        // isPreReadON, currentContent and isReadingSection all hold values.
        questionUseCase
            .refreshTransitionLimitIfNeeded
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                val isPreReadON = questionUseCase.isPreReadON.value ?: return@subscribeBy
                val content = questionUseCase.currentContent.value ?: return@subscribeBy
                val isReadingSection = questionUseCase.isReadingSection.value ?: return@subscribeBy

                val canMoveNext = questionUseCase.canMoveNextForPager(content)
                updatePagerStatus(canMoveNext, content)

                val floatingState = getFabLabel(content)

                val fabTextSize = when {
                    // The last-question size wins when a content is both last and pre-read
                    // capable.
                    content.is_last_question -> 16f
                    content.isPreReadAvailable -> 12f
                    else -> 14f
                }

                val isGradingState = content.is_last_question && !content.is_grading_last_question

                var status = if (questionUseCase.canMoveNext(content)) {
                    // ENABLED or DISABLED is only the starting state; the section branches below
                    // may replace it with GONE.
                    StatefulFAB.State.ENABLED(floatingState, fabTextSize, isGradingState)
                } else {
                    StatefulFAB.State.DISABLED(floatingState, fabTextSize, isGradingState)
                }

                if (isReadingSection) {
                    // A missing contentMaxNumSort counts as 0. For example, with 12, a content
                    // whose num_sort is 13 is left out of the jump list.
                    val lastReadableQuestionSort = questionUseCase.contentMaxNumSort ?: 0
                    val sections = questionUseCase.showSections.value ?: emptyList()
                    val displayableContentTitles: List<String> = sections
                        .flatMap {
                            it.question_list
                                .filter { content: Content -> content.num_sort <= lastReadableQuestionSort }
                                .map { content: Content -> content.question_title }
                        }
                    val enabledRightItem = QuestionHeaderView.NavBarRightItem.Reading(
                        content.question_title,
                        false,
                        displayableContentTitles,
                        true
                    )

                    output.updateNavBarRightItem(enabledRightItem)

                    // In reading, the FAB shows only on the furthest content reached. With
                    // contentMaxNumSort 12 and the current num_sort 10, it becomes GONE.
                    val contentMaxNumSort = questionUseCase.contentMaxNumSort
                    if (contentMaxNumSort == null || contentMaxNumSort != content.num_sort) {
                        status = StatefulFAB.State.GONE()
                    }
                } else {
                    val isRightItemON = content.isPreReadAvailable
                    // The title list is enabled only with pre-read on and the current content
                    // being the furthest reached.
                    val isEnabledTitleList = isPreReadON && questionUseCase.contentMaxNumSort == content.num_sort

                    // Answering each question is enabled only for DIRECTION test type content.
                    val eachAnswerEnabled = content.test_type == TestType.DIRECTION

                    val listeningRightItem = QuestionHeaderView.NavBarRightItem.Listening(
                        isRightItemON,
                        isPreReadON,
                        eachAnswerEnabled
                    )

                    output.updateNavBarRightItem(listeningRightItem)

                    // The last question keeps its status. A pre-read content that is not last
                    // keeps its status only when isEnabledTitleList is true, and any other content
                    // gets GONE.
                    if (content.isPreReadAvailable || content.is_last_question) {
                        if (!content.is_last_question) {
                            if (!isEnabledTitleList) {
                                status = StatefulFAB.State.GONE()
                            }
                        }
                    } else if (!content.is_last_question) {
                        status = StatefulFAB.State.GONE()
                    }
                }

                vm.commitCurrentContent(content)
                output.updateFabState(status)
            })
            .addTo(disposable)

        // The next button is offered only for a direction content that has never been displayed.
        questionUseCase
            .audioContent
            .asObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { content: Content ->
                output.updateBottomItem(content.question_title, content.isDirection && content.hasNeverDisplayed())
            })
            .addTo(disposable)

        // Only the first hasDirection value counts, so the abort tutorial can start at most once
        // per inject, and only in an initial session.
        questionUseCase
            .hasDirection
            .asObservable()
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { hasDirection ->
                if (hasDirection && questionUseCase.isInitialSession) {
                    output.startAbortTutorial()
                }
            })
            .addTo(disposable)

        // Shows each test type's intro once, unless its section has a direction
        val seenTestTypes = mutableListOf<TestType>()
        // distinctUntilChanged compares only consecutive contents, so a test type seen again later
        // is filtered by seenTestTypes, which lives as long as this subscription. If no section
        // contains the content, the direction check does not block the intro. Observable.never
        // emits nothing, so no intro is shown for that content.
        questionUseCase
            .currentContent
            .asObservable()
            .distinctUntilChanged { t1, t2 ->
                t1.test_type == t2.test_type
            }
            .flatMap {
                val targetSection = questionUseCase.showSections.value?.firstOrNull { section ->
                    section.question_list.contains(it)
                }
                if (targetSection?.question_list?.find { it.isDirection } != null) {
                    return@flatMap Observable.never<String>()
                }
                // A test type without a content type or intro text shows no intro.
                val descriptionText = it.test_type.toContentTestType()?.introText
                if (descriptionText == null) {
                    Observable.never<String>()
                } else {
                    if (seenTestTypes.contains(it.test_type)) {
                        Observable.never<String>()
                    } else {
                        seenTestTypes.add(it.test_type)
                        Observable.just(descriptionText)
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                questionUseCase.startIntro()
                output.showIntroMessage(it)
            })
            .addTo(disposable)

        // Unlike the other streams there is no observeOn, so postFontSize runs on whatever thread
        // fontSize emits on. changeFontSize reaches the view model through this stream.
        questionUseCase
            .fontSize
            .asObservable()
            .distinctUntilChanged()
            .subscribe { fontSize -> vm.postFontSize(fontSize) }
            .addTo(disposable)

        // The view observes the audio player state directly rather than through the presenter.
        output.connectPlayerState(questionUseCase.audioState)
    }

    /**
     * Both containers are cleared rather than disposed, so they stay usable; the use cases are
     * cleared after their subscriptions are dropped.
     */
    fun onDestroy() {
        disposable.clear()
        _answerDisposable.clear()
        questionUseCase.clear()
        answerUseCase.clear()
    }

    fun onPageSelected(selected: Content) {
        // Feeds currentContent, which drives the page-change, title, FAB and intro streams set up
        // in inject.
        questionUseCase.setCurrentContent(selected)
    }

    fun doneTutorial() {
        questionUseCase.doneTutorial()
    }

    /**
     * Without force, a test that is not a level check shows the drop-or-reset alert, and a level
     * check from onboarding asks for cancel confirmation. Forced closes and other level checks
     * finish the session with a null content and dismiss on completion, or show the close alert on
     * error.
     */
    fun tapClose(isForce: Boolean = false) {
        if (!isForce && questionUseCase.isLevelCheck.not()) {
            output.showAlertDropOrReset()
            return
        }

        if (!isForce && isFromOnboarding) {
            output.showCancelConfirmation()
            return
        }

        answerUseCase.finishSession(null)
            .ignoreElements()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { output.showCloseAlert() },
                onComplete = { output.dismiss() }
            )
            .addTo(answerDisposable())
    }

    /**
     * EventBus calls this on the main thread and always closes without force.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tapClose(e: QuestionHeaderView.TapClose) {
        tapClose()
    }

    /**
     * No session is finished here. Accepted answers are marked to survive the clear() that
     * onDestroy performs, then the view is dismissed and the caller's callback runs.
     */
    fun closeWithoutConfirmation(onClosed: () -> Unit) {
        answerUseCase.retainAcceptedAnswersAcrossClear()
        output.dismiss()
        onClosed()
    }

    fun startPresentation(
        isLevelCheck: Boolean,
        idTest: String?,
        numSolve: Int?,
        idMockExam: String?,
        tab: UserTopTab?,
        isFromOnboarding: Boolean
    ) {
        // Only a MockExamQuestionUseCaseImpl receives the test, solve count, mock exam and tab
        // values; other implementations get only isLevelCheck. start() comes last so that it sees
        // them.
        questionUseCase.isLevelCheck = isLevelCheck
        (questionUseCase as? MockExamQuestionUseCaseImpl)?.rep?.let { rep ->
            rep.idTest = idTest
            rep.numSolve = numSolve
            rep.idMockExam = idMockExam
            // A null tab falls back to the account's top focused tab.
            rep.tab = tab ?: accountUseCase.getTopFocusedTab()
        }
        this.isFromOnboarding = isFromOnboarding
        questionUseCase.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tapQuestionButton(e: QuestionHeaderView.TapQuestion) {
        output.startPreReadingTutorial()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tapQuestionButton(e: QuestionHeaderView.TapFontSize) {
        output.showFontSizeSetting()
    }

    fun changeFontSize(size: FontSizeClass) {
        questionUseCase.changeFontSize(size)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tapPlayButton(e: BottomBar.TapAudioPlay) {
        questionUseCase.togglePlaybackState()
    }

    fun pausePlayer() {
        questionUseCase.pausePlayer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tapAudioNextButton(e: BottomBar.TapAudioNext) {
        questionUseCase.playNextAudio()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tapFloatingButton(e: QuestionFragment.TapFloatingButton) {
        val content = questionUseCase.currentContent.value ?: return

        if (content.is_last_question && !content.isEachAnswerFilled) return

        when {
            content.is_grading_last_question -> {
                tapFinishGrading()
            }
            content.is_last_question -> {
                tapSwitchNextSection()
            }
            else -> {
                output.moveNext()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tapAnswer(e: QuestionFragment.TapAnswer) {
        answerUseCase.setAnswer(e.questionAnswer)

        val question = questionUseCase.findNextSuggestQuestion(e.questionAnswer.question_unique_key)
        if (question != null) {
            output.updateNextSuggestQuestion(question)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tapPreRead(e: QuestionHeaderView.TapPreRead) {
        questionUseCase.togglePreRead()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollWebView(e: Part67QuestionView.ScrollWebView) {
        output.updateSwipeState(!e.isScrolling)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tapJumpContent(e: QuestionHeaderView.SelectJumpContent) {
        val sections = questionUseCase.showSections.value
        sections?.let { sectionList ->
            val allContents = mutableListOf<Content>()
            for (section in sectionList) {
                allContents.addAll(section.question_list)
            }
            val targetContent = allContents.first {
                it.question_title == e.title
            }
            questionUseCase.setCurrentContent(targetContent)
        }
    }

    fun stopLimitTimer() {
        questionUseCase.stopLimitTimer()
    }

    /**
     * Same session end as a confirmed tapClose, without the prompts; it shares answerDisposable,
     * so it cancels a pending close or switch.
     */
    fun tapDrop() {
        answerUseCase.finishSession(null)
            .ignoreElements()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { output.showCloseAlert() },
                onComplete = { output.dismiss() }
            )
            .addTo(answerDisposable())
    }

    fun tapSwitchNextSection() {
        switchToNextSection()
    }

    /**
     * Tracked in disposable rather than answerDisposable, so a reset is not cancelled by a later
     * close or switch; success dismisses the view.
     */
    fun tapReset() {
        answerUseCase.reset()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { output.showAlert("テストのリセットに失敗しました。再試行してください。") },
                onNext = { output.dismiss() }
            )
            .addTo(disposable)
    }

    /**
     * Only asks the view to confirm; the reset itself happens in tapReset.
     */
    fun tapActionSheetReset() {
        output.confirmReset()
    }

    fun tapFinishGrading() {
        finishSessionForGrading()
    }

    fun tapIntroOk() {
        questionUseCase.doneIntro()
    }

    /**
     * The FAB shows LOADING until the result, and an error restores a default ENABLED state with
     * an alert. On success the emitted id becomes idTask. The trial task log is sent only outside
     * a level check, while that task is not done and a user id is known.
     */
    private fun finishSessionForGrading() {
        output.updateFabState(StatefulFAB.State.LOADING())

        answerUseCase.finishSessionForGrading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    output.updateFabState(StatefulFAB.State.ENABLED())
                    output.showAlert("採点に失敗しました。再試行してください。")
                },
                onNext = {
                    if (questionUseCase.isLevelCheck.not() && accountUseCase.isDoneTrialTask(LogTrialTaskType.MockExam).not()) {
                        accountUseCase.accountInfo?.id_user?.let { userId ->
                            sendLogUseCase.sendTaskListLog(userId, LogTrialTaskType.MockExam)
                        }
                    }
                    output.dismissAndShowResult(it, questionUseCase.isLevelCheck)
                }
            )
            .addTo(disposable)
    }

    /**
     * Checked in priority order: grading, then last question, then pre-read, then next. A last
     * question of PART1 to PART4, e.g. PART3, gets "Reading Sectionへ"; any other type gets
     * "Listening Sectionへ".
     */
    private fun getFabLabel(content: Content): String {
        if (content.is_grading_last_question) {
            return "採点"
        }
        if (content.is_last_question) {
            val isReading = listOf(TestType.PART1, TestType.PART2, TestType.PART3, TestType.PART4).contains(content.test_type)
            return if (isReading) "Reading Sectionへ" else "Listening Sectionへ"
        }
        if (content.isPreReadAvailable) {
            return "先読み"
        }
        return "次へ"
    }

    /**
     * Without a current content nothing happens and no loading is shown. On success, loading is
     * hidden before switchToSecondSection, and the FAB is hidden.
     */
    private fun switchToNextSection() {
        val currentContent = questionUseCase.currentContent.value ?: return

        output.setIsLoading(true)

        answerUseCase.finishSessionForSwitching()
            .ignoreElements()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    output.setIsLoading(false)
                    output.showAlert("回答送信に失敗しました。再試行してください。")
                },
                onComplete = {
                    val questionTitle = currentContent.question_title
                    output.setIsLoading(false)
                    questionUseCase.switchToSecondSection()
                    output.updateFabState(StatefulFAB.State.GONE())
                }
            )
            .addTo(answerDisposable())
    }

    /**
     * With canMoveNext, the pager count is every content in the view model; if vm is null, no
     * count is sent. Otherwise the pager stops at the current page, e.g. index 4 gives 5 pages,
     * and an unknown title or missing vm gives 1.
     */
    internal fun updatePagerStatus(canMoveNext: Boolean, currentContent: Content) {
        if (canMoveNext) {
            vm?.contents?.size?.let { output.updatePagerStatus(it) }
        } else {
            val pagerIndex = vm?.contents?.indexOfFirst { it.question_title == currentContent.question_title } ?: 0
            val pagerPosition = if (pagerIndex == -1) 0 else pagerIndex
            output.updatePagerStatus(pagerPosition + 1)
        }
    }
}
