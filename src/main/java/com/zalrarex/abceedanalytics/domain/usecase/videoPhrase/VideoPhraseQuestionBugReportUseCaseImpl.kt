/*
 * Sends a question bug report through VideoRepository, switching to the IO dispatcher so the write
 * stays off the calling thread.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoPhraseQuestionBugReportUseCaseImpl(
    private val videoRep: VideoRepository
) : VideoPhraseQuestionBugReportUseCase {
    override suspend fun reportQuestionBug(
        idTest: String,
        questionId: Int,
        email: String,
        text: String
    ) {
        // The caller suspends until the write finishes, and repository failures propagate to the
        // caller.
        withContext(Dispatchers.IO) {
            videoRep.writePhraseLearningQuestionBugReport(
                idTest,
                questionId,
                email,
                text
            )
        }
    }
}
