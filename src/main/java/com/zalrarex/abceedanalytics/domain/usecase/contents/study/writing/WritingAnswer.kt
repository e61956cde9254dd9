/*
 * Tracks the answer state of each character in a writing exercise. The factory builds one
 * unanswered entry per character. mistakeOnce escalates that state, correct marks it corrected,
 * and wrongCount turns the result into a mistake score.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

data class WritingAnswer(
        val wordPosition: Int,
        val wordLocation: Int,
        val charPosition: Int,
        var isCorrected: Boolean,
        var status: AnswerStatus
) {
    companion object {
        fun makeAnswersFromWritingTextRelationalModel(model: WritingTextRelationalModel): List<WritingAnswer> {
            return model.writingTextCharacters.map {
                WritingAnswer(
                        wordPosition = it.wordPosition,
                        wordLocation = it.wordLocation,
                        charPosition = it.charPosition,
                        isCorrected = false,
                        status = AnswerStatus.UnAnswer
                )
            }
        }
    }

    fun correct() {
        isCorrected = true
        // Only an entry with no recorded mistake becomes Perfect. Close or Wrong is kept, though
        // wrongCount then reads 0 because isCorrected wins.
        if (status == AnswerStatus.UnAnswer) {
            status = AnswerStatus.Perfect
        }
    }

    /**
     * Example: one mistake before correcting gives Close and a count of 1, and two give Wrong and
     * 2.
     */
    val wrongCount: Int get() {
        return when {
            isCorrected -> {
                0
            }
            else -> {
                when (status) {
                    AnswerStatus.Close -> {
                        1
                    }
                    AnswerStatus.Wrong -> {
                        2
                    }
                    else -> 0
                }
            }
        }
    }

    fun mistakeOnce() {
        // Two calls from UnAnswer reach Wrong, and later calls stay at Wrong. Perfect never
        // changes here.
        status = when (status) {
            AnswerStatus.UnAnswer -> {
                AnswerStatus.Close
            }
            AnswerStatus.Close,
            AnswerStatus.Wrong -> {
                AnswerStatus.Wrong
            }
            AnswerStatus.Perfect -> {
                AnswerStatus.Perfect
            }
        }
    }
}
