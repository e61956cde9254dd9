/*
 * Defines the callback that grading code uses to report each AiCorrectionGradingStage, with an
 * optional question type, outcome and answer status. NONE is a ready no-op for callers that want
 * no diagnostics.
 */
package com.zalrarex.abceedanalytics.domain.diagnostics

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource

interface AiCorrectionGradingDiagnosticsLogger {
    /**
     * outcome and answerStatus default to null, so stages that have neither can leave them out.
     */
    fun logStage(
        stage: AiCorrectionGradingStage,
        questionType: AiCorrectionQuestionType?,
        outcome: AiCorrectionGradingOutcome? = null,
        answerStatus: AICorrectionAnswerResource.Status? = null,
    )

    companion object {
        val NONE: AiCorrectionGradingDiagnosticsLogger =
            object : AiCorrectionGradingDiagnosticsLogger {
                override fun logStage(
                    stage: AiCorrectionGradingStage,
                    questionType: AiCorrectionQuestionType?,
                    outcome: AiCorrectionGradingOutcome?,
                    answerStatus: AICorrectionAnswerResource.Status?,
                ) = Unit
            }
    }
}
