/*
 * Implements the history read by handing it to VideoRepository on the IO dispatcher, so a
 * main-thread caller is not blocked.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterLessonQuestionHistoryResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoPhraseQuestionAnswerHistoryUseCaseImpl(
    private val videoRep: VideoRepository
) : VideoPhraseQuestionAnswerHistoryUseCase {
    override suspend fun readQuestionAnswerHistories(
        idTest: String,
        questionId: Int
    ): PhraseLearningLevelChapterLessonQuestionHistoryResource = withContext(Dispatchers.IO) {
        videoRep.readPhraseLearningProgressQuestionHistories(idTest, questionId)
    }
}
