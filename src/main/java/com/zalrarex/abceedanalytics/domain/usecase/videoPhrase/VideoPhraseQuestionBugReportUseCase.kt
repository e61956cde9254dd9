/*
 * Declares a suspending call that submits one question's bug report.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

interface VideoPhraseQuestionBugReportUseCase {
    suspend fun reportQuestionBug(idTest: String, questionId: Int, email: String, text: String)
}
