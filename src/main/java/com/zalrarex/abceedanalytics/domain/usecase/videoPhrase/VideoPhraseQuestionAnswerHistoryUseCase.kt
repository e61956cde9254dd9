/*
 * Declares a suspending read of answer histories for one idTest and question id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterLessonQuestionHistoryResource

interface VideoPhraseQuestionAnswerHistoryUseCase {
    suspend fun readQuestionAnswerHistories(idTest: String, questionId: Int): PhraseLearningLevelChapterLessonQuestionHistoryResource
}
