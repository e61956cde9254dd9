/*
 * Holds the state of a speech-choice exercise in RxProperty fields. Each field is written only
 * through its matching commit method, which assigns that property's value. Answer records one
 * item's expected text and spelling, plus the given answer and its Correctness grade. GradeResult
 * bundles answers, contents and focus into one value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.speechchoice

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

class SpeechChoiceStore {
    /**
     * Unknown means not yet graded. Assist and Nothing count as correct but not answerable, while
     * Success counts as both.
     */
    enum class Correctness{
        Success,
        Wrong,
        Assist,
        Unknown,
        Nothing
    }

    /**
     * It is set only as a whole through commitGradeResult, and nothing here keeps it in step with
     * the separate list and index properties.
     */
    data class GradeResult(
            val isCorrected:Boolean,
            val answerList:List<Answer>,
            val contentList:List<ContentsStatusViewModel>,
            val focusedIndex:Int
    )

    val error = RxProperty<Exception>()
    val contentList = RxProperty<List<ContentsStatusViewModel>>()
    val focusedIndex = RxProperty<Int>()
    val focusedContent = RxProperty<ContentsStatusViewModel>()
    val focusedParagraphIndex = RxProperty<Int>()
    val answerList = RxProperty<List<Answer>>()
    val answerResult = RxProperty<Boolean>()
    val gradeResult = RxProperty<GradeResult>()

    fun commitAnswerList(answerList: List<Answer>) {
        this.answerList.value = answerList
    }

    fun commitAnswerResult(result:Boolean) {
        this.answerResult.value = result
    }

    fun commitContentList(list: List<ContentsStatusViewModel>) {
        this.contentList.value = list
    }

    fun commitFailure(exception: Exception) {
        this.error.value = exception
    }

    fun commitFocusedContent(content:ContentsStatusViewModel) {
        this.focusedContent.value = content
    }

    fun commitFocusedIndex(idx:Int) {
        this.focusedIndex.value = idx
    }

    fun commitFocusedParagraphIndex(idx:Int) {
        this.focusedParagraphIndex.value = idx
    }

    fun commitGradeResult(result: GradeResult) {
        this.gradeResult.value = result
    }

    data class Answer(
            val exampleAnswer:String, val spell:String,
            val answer:String? = null,
            val correctness: Correctness = Correctness.Unknown) {

        /**
         * It copies exampleAnswer and spell from orig but never its answer or correctness, so
         * omitted arguments reset them to null and Unknown.
         */
        constructor(orig: Answer, answer:String? = null, correctness: Correctness = Correctness.Unknown):
                this(exampleAnswer = orig.exampleAnswer,
                        spell = orig.spell,
                        answer = answer,
                        correctness = correctness)

        fun isAnswered() = this.correctness != Correctness.Unknown
        /**
         * For example, a Wrong answer is answerable but not correct, while an Assist answer is
         * correct but not answerable.
         */
        fun isAnswerable() = when (this.correctness) {
            Correctness.Success, Correctness.Wrong, Correctness.Unknown  -> true
            else -> false
        }

        fun isCorrect() = when(this.correctness) {
            Correctness.Assist, Correctness.Success, Correctness.Nothing -> true
            else -> false
        }
    }
}
