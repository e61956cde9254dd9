/*
 * Grades a typed word-test answer, shows the result, then advances to the next item. answer checks
 * the typed text, stores it on the content and publishes an AnswerResult to
 * WordTestTypingViewModel. After a short pause it clears that result and calls Output.moveNext.
 * inject must run first: until then vm and output are null, so every post and moveNext call is
 * skipped. startPresentation posts an empty result so the screen starts with no answer shown.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.WordTestType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class WordTestTypingFragmentPresenter(

) {
    private var vm: WordTestTypingViewModel? = null

    private var preTime: Long = 0

    private var output: Output? = null

    fun inject(
        vm: WordTestTypingViewModel,
        output: Output
    ) {
        this.vm = vm
        this.output = output
    }

    fun startPresentation() {
        vm?.postAnswerResult(
            WordTestTypingViewModel.AnswerResult(
                false
            )
        )
    }

    fun changeShowingWordTestType() {
        preTime = Date().time
    }

    fun answer(
        answer: String,
        wordTestType: WordTestType,
        content: ContentsStatusViewModel
    ) {
        // Returns early while the shown result has a truth answer. That stays true until the reset
        // posted after the delay lands, so a second submit for the same item is ignored.
        if (vm?.answerResult?.value?.isAnswered == true) return
        content.inputted_answer = answer
        val result: WordTestTypingViewModel.AnswerResult

        // Phrase tests whose content has a non-blank free answer are graded by the content's own
        // free-answer check. Every other case compares the expected word with the typed text.
        if (
            content.detail.free_answer.isNotBlank() &&
            wordTestType == WordTestType.PHRASE
        ) {
            // Force-unwraps the check's current value, so it must already hold a value when an
            // answer arrives.
            val isCorrect =
                content.isFreeAnswerCorrect().value!!
            result =
                WordTestTypingViewModel.AnswerResult(
                    isCorrect,
                    content.detail.free_answer
                )
        } else {
            // Both sides go through CommonUtils.compressText, so only the compressed forms must
            // match, not the raw strings.
            val isCorrect = CommonUtils.compressText(content.detail.word)==CommonUtils.compressText(answer)
            result =
            WordTestTypingViewModel.AnswerResult(
                isCorrect,
                content.detail.word
            )
        }

        vm?.postAnswerResult(
            result
        )

        // Show the result briefly, then reset it and move on to the next item
        CoroutineScope(Dispatchers.Default).launch {
            // Keeps the result on screen for 800 ms before clearing it.
            delay(800)
            // A result with no truth answer has isAnswered false, which lets answer accept input
            // again.
            vm?.postAnswerResult(
                WordTestTypingViewModel.AnswerResult(
                    false
                )
            )
            // moveNext runs on the main dispatcher. A correct result maps to ACQUIRED and anything
            // else to NEED_REVIEW.
            withContext(Dispatchers.Main) {
                output?.moveNext(
                    if(result.isCorrect) AcquiredStatusType.ACQUIRED else AcquiredStatusType.NEED_REVIEW
                    , content
                )
            }
        }
    }

    /**
     * A timeout submits whatever text is in the field through the normal path, so an empty or
     * partial answer is graded like a typed one.
     */
    fun timerTimedOut(
        answer: String,
        wordTestType: WordTestType,
        content: ContentsStatusViewModel
    ) {
        answer(answer, wordTestType, content)
    }

    /**
     * Implemented by the host screen, which receives the acquired status and the content once each
     * answer's pause ends.
     */
    interface Output {
        fun moveNext(
            status: AcquiredStatusType,
            content: ContentsStatusViewModel
        )
    }
}
