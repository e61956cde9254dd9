/*
 * Turns one graded answer character into a colored span for the written text. The secondary
 * constructor picks a color resource from the answer's corrected flag and status, and it covers a
 * single character: a charPosition of 4 gives start 4 and end 5. colorId and end are var, so a
 * range can later be recolored or stretched, while start stays fixed.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing

import com.zalrarex.abceedanalytics.R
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
     * Arguments are evaluated before this(), which is why colorId lives in the companion rather
     * than on the instance.
     */
    constructor(answer: WritingAnswer): this(
        colorId(answer),
        answer.charPosition,
        answer.charPosition+1,
    )
    companion object {
        // Values are color resource ids
        private fun  colorId(answer: WritingAnswer): Int {
            // Before correction, Perfect and UnAnswer share the default color. After correction,
            // Perfect and Close switch to their corrected variants, Wrong switches to
            // answer_text_wrong, and UnAnswer stays at the default.
            return if(!answer.isCorrected) when(answer.status) {
                AnswerStatus.Perfect -> R.color.writing_text_default
                AnswerStatus.Wrong -> R.color.writing_text_wrong
                AnswerStatus.Close -> R.color.writing_text_close
                AnswerStatus.UnAnswer -> R.color.writing_text_default
            } else when(answer.status) {
                AnswerStatus.Perfect -> R.color.writing_text_perfect_corrected
                AnswerStatus.Wrong -> R.color.answer_text_wrong
                AnswerStatus.Close -> R.color.writing_text_close_corrected
                AnswerStatus.UnAnswer -> R.color.writing_text_default
            }
        }
    }
}
