/*
 * Names the checkpoints of an AI-correction grading run, from awaiting submission through
 * publishing result state.
 */
package com.zalrarex.abceedanalytics.domain.diagnostics

enum class AiCorrectionGradingStage {
    SUBMIT_AWAIT_STARTED,
    SUBMIT_AWAIT_ENDED,
    SUBMIT_POST_STARTED,
    SUBMIT_POST_ENDED,
    QUESTION_FETCH_ENDED,
    ANSWER_FETCH_STARTED,
    ANSWER_FETCH_ENDED,
    RESULT_STATE_PUBLISHED,
}
