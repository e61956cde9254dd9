package com.zalrarex.abceedanalytics.presentation.contents.study.writing

import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.AnswerStatus
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing.WritingAnswer

/**
 * 書いたテキストの色代えをセットする
 */
data class WritingColorRange(
    var colorId: Int,
    val start: Int,
    var end: Int,
) {
    /**
     * Covers exactly one character: charPosition 4 gives start 4 and end 5.
     */
    constructor(answer: WritingAnswer): this(
        colorId(answer),
        answer.charPosition,
        answer.charPosition+1,
    )
    companion object {
        // Values are color resource ids
        private fun  colorId(answer: WritingAnswer): Int {
            // When not corrected, Perfect and UnAnswer share one id; UnAnswer keeps that id
            // whether corrected or not.
            return if(!answer.isCorrected) when(answer.status) {
                AnswerStatus.Perfect -> 2131101016
                AnswerStatus.Wrong -> 2131100972
                AnswerStatus.Close -> 2131100969
                AnswerStatus.UnAnswer -> 2131101016
            } else when(answer.status) {
                AnswerStatus.Perfect -> 2131101014
                AnswerStatus.Wrong -> 2131099861
                AnswerStatus.Close -> 2131099850
                AnswerStatus.UnAnswer -> 2131101016
            }
        }
    }
}
