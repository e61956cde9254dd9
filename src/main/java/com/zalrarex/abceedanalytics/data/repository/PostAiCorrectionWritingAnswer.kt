/*
 * Posts answer text to a question and returns the answer ID the server assigns. rewriteAnswerId
 * passes through as given, possibly null.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.request.AiCorrectionWritingOriginalQuestionsAnswersRequest

/**
 * AI添削アプリ・回答の送信API。answer_id を返す。
 */
suspend fun GenerateQuestionRepositoryImpl.postAiCorrectionWritingAnswer(
    text: String,
    rewriteAnswerId: Int?,
    questionId: Int,
): Result<Int> {
    val request = AiCorrectionWritingOriginalQuestionsAnswersRequest(
        text,
        rewriteAnswerId,
    )
    // The endpoint takes the question ID as a string.
    val response = generateQuestionApi.postAiCorrectionWritingOriginalQuestionsAnswers(
        questionId = questionId.toString(),
        request = request,
    )
    return toResult(response) { it.answerId }
}
