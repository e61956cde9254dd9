/*
 * Connects the writing store's reactive streams to a view model and an output callback. `inject`
 * stores both targets, then subscribes to the store. Text and cursor streams feed the view model
 * directly. Answers combined with the cursor sentence become display choices and sort choices.
 * Wrong counts trigger sounds and blinking, and a grading response leads to the result screen.
 * Every subscription is added to `disposables`, and nothing in this class disposes them.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing

import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.BookWritingCopyGradingResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.AnswerStatus
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingTextRelationalModel
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.findBy
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.joinToString
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.WritingDisplayChoiceTextView
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.WritingSortChoicesView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

class WritingPresenter(
    private val useCase: WritingUseCase,
    private val store: WritingStore
) {
    /**
     * Output for the presentation layer.
     */
    interface Output {
        fun goResult(status: AcquiredStatusType, content: ContentsStatusViewModel, idRecord: String)
        fun playCorrectSound()
        fun playWrongSound()
    }

    val disposables = CompositeDisposable()

    private var output: Output? = null
    private var vm: WritingViewModel? = null

    /**
     * Each call adds a full new set of subscriptions and never removes the earlier ones. The
     * lambdas capture the `vm` and `output` parameters rather than the fields.
     */
    fun inject(vm: WritingViewModel, output: Output) {
        this.output = output
        this.vm = vm

        // Bind Text.
        store.writingTextRelationalModel
            .asObservable()
            .subscribe {
                vm.postTitle(it.titleText)
            }.addTo(disposables)

        store.writingTextRelationalModel
            .asObservable()
            .map {
                it.writingTextCharacters.joinToString("")
            }
            .subscribe { vm.postWritingText(it) }
            .addTo(disposables)

        // Current mode
        store.studyWay
            .asObservable()
            .distinctUntilChanged()
            .subscribe { vm.postStudyWay(it) }
            .addTo(disposables)

        store.cursorCharPosition
            .asObservable()
            .distinctUntilChanged()
            .subscribe { vm.postCursorPosition(it) }
            .addTo(disposables)

        // Unanswered words are dropped, so only answered words get a color range.
        store.answers
            .asObservable()
            .distinctUntilChanged()
            .map { answers ->
                answers
                    .filter { it.status != AnswerStatus.UnAnswer }
                    .map { answer -> WritingColorRange(answer) }
            }
            .subscribe { vm.postColorRangeList(it) }
            .addTo(disposables)

        // Emits only after both streams have emitted once, then again whenever either one changes.
        Observables.combineLatest(
            store.cursorSentencePosition.asObservable(),
            store.answers.asObservable()
        )
            .distinctUntilChanged()
            .map { pair ->
                val cursorSentencePosition = pair.first
                val answers = pair.second

                // If no text model is loaded yet, an empty choice list is emitted.
                val writingTextRelationalModel = store.writingTextRelationalModel.value ?: return@map listOf()
                val writingTextCharacters = writingTextRelationalModel.writingTextCharacters
                // Spaces and newlines are removed and only characters of the cursor's sentence are
                // kept. `groupBy` then keeps words in the order they first appear.
                val sentenceCharacters = writingTextCharacters
                    .filterNot { it.char in listOf(' ', '\n') }
                    .filter { it.sentencePosition == cursorSentencePosition }
                val wordMap = sentenceCharacters.groupBy { it.wordPosition }

                val list: MutableList<WritingDisplayChoiceTextView.WritingDisplayChoice> = mutableListOf()
                for ((_, writingChars) in wordMap) {
                    // Inside a word, each special character becomes its own choice, and all other
                    // characters are merged into one label. For example, if the apostrophe is
                    // special, "don't" gives "dont" (first at position 0) followed by "'" (first
                    // at position 3).
                    val specialCharMap = writingChars.groupBy { it.isSpecialCharacter() }

                    val wordChars = mutableListOf<List<WritingTextRelationalModel.WritingChar>>()
                    for ((isIgnore, trueWritingChars) in specialCharMap) {
                        if (isIgnore) { // 無視する文字は、１文字ずつ分けて、区切り文字とする
                            val ignoreWriting = trueWritingChars.map { listOf(it) }
                            wordChars.addAll(ignoreWriting)
                        } else { // 無視しない文字はそのままリストに入れる
                            wordChars.add(trueWritingChars)
                        }
                    }

                    wordChars.sortedBy { it.first().charPosition }.forEach { chars ->
                        val answer = answers.firstOrNull { it.wordPosition == chars.first().wordPosition }
                        val label = chars.joinToString("")
                        val isCorrected = answer?.isCorrected ?: true
                        val answerStatus = answer?.status ?: AnswerStatus.UnAnswer
                        list.add(WritingDisplayChoiceTextView.WritingDisplayChoice.makeChoice(label, isCorrected, answerStatus))
                    }
                }

                return@map list
            }
            .distinctUntilChanged()
            .subscribe { displayChoices ->
                val sameLabels = vm.displayChoices.value?.map { it.label } == displayChoices.map { it.label }

                // Non-ignored choices are grouped case-insensitively, and each group counts its
                // enabled entries. For example, enabled "The" and "the" become one choice "the"
                // that is enabled with a count of 2.
                val split = displayChoices
                    .filter { it.isIgnoreWord.not() }
                    .groupBy { it.label.lowercase() }
                    .map {
                        val enabledCount = it.value.count { it2 -> it2.enabled }
                        return@map WritingSortChoicesView.WritingSortChoice(it.key, enabledCount > 0, enabledCount)
                    }
                // When the labels are unchanged, the previously posted order is kept and each
                // entry takes its new state. Entries whose label disappeared are dropped.
                // Otherwise the grouping order is used.
                val sortChoices =
                    if (sameLabels) {
                        vm.sortChoices.value?.mapNotNull { split.firstOrNull { it2 -> it2.label == it.label } } ?: listOf()
                    } else {
                        split.toList()
                    }

                vm.postDisplayChoices(displayChoices)
                vm.postSortChoices(sortChoices)
            }
            .addTo(disposables)

        // Sounds.
        store.wrongCount
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A count of 0 plays the correct sound. A count of 1 plays the wrong sound with
                // `Close` blinking, and 2 or more plays it with `Wrong` blinking. Negative values
                // do nothing.
                when {
                    it == 0 -> {
                        output.playCorrectSound()
                    }
                    it == 1 -> {
                        output.playWrongSound()
                        vm.postBlinkingType(BlinkingType.Close)
                    }
                    it >= 2 -> {
                        output.playWrongSound()
                        vm.postBlinkingType(BlinkingType.Wrong)
                    }
                }
            }
            .addTo(disposables)


        // Counts distinct word positions that have at least one non-special character whose answer
        // exists and is not corrected. Characters with no answer are not counted. For example, if
        // uncorrected answers fall on words 0 and 2, the result is 2.
        store.answers
            .asObservable()
            .map { answer ->
                val writingTextCharacters = store.writingTextRelationalModel.value?.writingTextCharacters ?: return@map 0
                val writingWordMap = writingTextCharacters
                    .filterNot { it.isSpecialCharacter() }
                    .filter {
                        val found = answer.findBy(it.wordPosition, it.wordLocation)
                        found?.isCorrected?.not() ?: false
                    }
                    .groupBy { it.wordPosition }
                writingWordMap.count()
            }
            .distinctUntilChanged()
            .subscribe { vm.postRemainingWordCount(it) }
            .addTo(disposables)

        store.gradingResponse
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val response: BookWritingCopyGradingResponse = it

                // `is_pronounce_correct` alone decides between `ACQUIRED` and `NEED_REVIEW`.
                val acquired = response.is_pronounce_correct
                val status = if (acquired) {
                    AcquiredStatusType.ACQUIRED
                } else {
                    AcquiredStatusType.NEED_REVIEW
                }

                // Without a focused content, the response is ignored and no result is shown.
                val content = store.focusedContent.value ?: return@subscribe
                output.goResult(status, content, response.id_record)
            }
            .addTo(disposables)
    }
}
