/*
 * Connects a word test store to its view model. inject subscribes to the store's streams and
 * passes changed values to the view model, while starting, changing the test type and finishing
 * the tutorial are sent to the dispatcher as actions. The selected test type and the test setting
 * together decide whether answers are picked from choices or typed, and how many seconds each
 * question gets. Those streams, plus the tutorial flag, also decide when a sample sound plays
 * through Output. onResume and startPresentation rely on inject having set the nullable vm and
 * output fields.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.WordOptionStudyType
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.shared.WordTestTestType
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestChangeWordTestTypeAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestShownSettingTutorialAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.wordtest.WordTestStore
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.WordTestType
import com.zalrarex.abceedanalytics.presentation.contents.study.wordtest.WordTestViewModel.ShowingInputType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

class WordTestFragmentPresenter(
        private val dispatcher: FluxDispatcher,
        private val store: WordTestStore,
) {
    /**
     * Holds every subscription made in inject; it is cleared at the start of each inject, so a
     * second call replaces the bindings instead of stacking them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until inject runs; startPresentation then skips its view model posts but still
     * dispatches the begin action.
     */
    private var vm: WordTestViewModel? = null
    private var output: Output? = null

    fun inject(vm: WordTestViewModel, output: Output) {
        disposables.clear()
        this.vm = vm
        this.output = output

        // distinctUntilChanged on each stream means the view model only receives a value that
        // differs from the previous one.
        store.contentList.asObservable()
                .distinctUntilChanged()
                .subscribe(vm::postContentList)
                .addTo(disposables)

        store.focusedContent.asObservable()
                .distinctUntilChanged()
                .subscribe(vm::postFocusedContent)
                .addTo(disposables)

        store.focusedIndex.asObservable()
                .distinctUntilChanged()
                .subscribe(vm::postFocusedIndex)
                .addTo(disposables)

        store.focusedCandidateList.asObservable()
                .distinctUntilChanged()
                .subscribe(vm::postFocusedCandidateList)
                .addTo(disposables)

        store.selectableWordTestTypeList.asObservable()
                .distinctUntilChanged()
                .subscribe (vm::postSelectableWordTestTypeList)
                .addTo(disposables)

        // Emits only once both the selected type and the test type have a value, then again
        // whenever either of them changes.
        Observables.combineLatest(
                store.selectedWordTestType.asObservable(),
                store.wordTestTestType.asObservable(),
        )
                .subscribe { (type, testType) ->
                    val inputType = when (type) {
                                // These two types always use choices; the other three follow the
                                // test type, where Typing gives typed input and Choice or any
                                // other value gives choices.
                                WordTestType.EN_TO_JA,
                                WordTestType.SOUND_TO_JA -> ShowingInputType.Choices
                                WordTestType.EN_TO_EN,
                                WordTestType.JA_TO_EN,
                                WordTestType.PHRASE -> when (testType) {
                            WordTestTestType.Choice ->  {
                                ShowingInputType.Choices
                            }
                            WordTestTestType.Typing -> ShowingInputType.Typing
                            else -> ShowingInputType.Choices
                        }
                    }
                    vm.postShowingWordTestType(type)
                    vm.postShowingInputType(inputType)
                    // Example: JA_TO_EN with Typing gets 30 seconds, and with Choice it gets 10.
                    vm.postTimeLimitSec(getTimeLimitSec(type, inputType))
                }.addTo(disposables)

        // distinctUntilChanged compares the whole triple, so the sample sound can play again
        // whenever the type, the focused content or the tutorial flag changes.
        Observables.combineLatest(
                store.selectedWordTestType.asObservable(),
                store.focusedContent.asObservable(),
                store.isShownSettingTutorial.asObservable(),
        )
                .distinctUntilChanged()
                .subscribe { (wordTestType, content, isShownSettingTutorial) ->
                    if (isShownSettingTutorial) {
                        val isNeedPlaySampleSound = wordTestType == WordTestType.EN_TO_JA || wordTestType == WordTestType.SOUND_TO_JA
                        if (isNeedPlaySampleSound) {
                            // The sound is requested with a 300 ms delay and only after the
                            // tutorial has been shown.
                            output.playSampleSound(content, 300L)
                        }
                    }

                    // The view model gets the inverse flag: while the tutorial has not been shown,
                    // showing it is still needed.
                    vm.postIsNeedShownSettingTutorial(!isShownSettingTutorial);
                }.addTo(disposables)
    }

    /**
     * Does nothing before inject has run, because output is then null; closing the tutorial
     * dispatches the shown action through its callback.
     */
    fun onResume(isNeedShowSettingTutorial: Boolean) {
        if (isNeedShowSettingTutorial) {
            output?.showWordTestTutorial {
                shownSettingTutorial()
            }
        }
    }

    fun shownSettingTutorial() {
        WordTestShownSettingTutorialAction().sendTo(dispatcher)
    }

    private fun getTimeLimitSec(
            wordTestType: WordTestType,
            inputType: ShowingInputType
    ): Int {
        // 入力回答の場合は一律30秒
        if (inputType == ShowingInputType.Typing) {
            return 30
        }

        // The when covers every WordTestType without an else branch, so adding a new type requires
        // adding a limit here.
        return when (wordTestType) {
            WordTestType.EN_TO_JA -> 10
            WordTestType.JA_TO_EN -> 10
            WordTestType.SOUND_TO_JA -> 15
            WordTestType.EN_TO_EN -> 30
            WordTestType.PHRASE -> 15
        }
    }

    /**
     * Posts the quiz and show-answer flags to the view model before sending the begin action with
     * the remaining arguments.
     */
    fun startPresentation(
            contentList: List<ContentsStatusViewModel>,
            candidateListList: List<List<BooksContentsQuestion>>,
            focusedIndex: Int,
            testSetting: ContentsTestSetting,
            isQuiz: Boolean,
            allowShowAnswer: Boolean,
            wordOptionStudyType: WordOptionStudyType?,
    ) {
        vm?.postIsQuiz(isQuiz);
        vm?.postAllowShowAnswer(allowShowAnswer);
        WordTestBeginAction(focusedIndex, contentList, candidateListList, testSetting, isQuiz, wordOptionStudyType).sendTo(dispatcher)
    }

    fun changeWordTestType(wordTestType: WordTestType) {
        WordTestChangeWordTestTypeAction(wordTestType).sendTo(dispatcher)
    }

    /**
     * playSampleSound is called from the subscriptions made in inject, and showWordTestTutorial is
     * called from onResume.
     */
    interface Output {
        fun showWordTestTutorial(onFinished: () -> Unit = {})
        fun moveNext(status: AcquiredStatusType, content: ContentsStatusViewModel)
        fun playSampleSound(content: ContentsStatusViewModel, delayMs: Long)
    }
}
