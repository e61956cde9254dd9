/*
 * Holds route strings for the correction screens, and resultRoute fills the three placeholders of
 * RESULT.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType

internal object CorrectionRoute {
    const val INPUT = "correction_input"
    const val RESULT = "correction_result/{answerId}/{questionId}/{questionType}"

    /**
     * Slots follow RESULT's order, so answerId 3 and questionId 7 give correction_result/3/7/
     * followed by the type's value.
     */
    fun resultRoute(
        answerId: Int,
        questionId: Int,
        questionType: AiCorrectionQuestionType,
    ): String = "correction_result/$answerId/$questionId/${questionType.value}"
}
