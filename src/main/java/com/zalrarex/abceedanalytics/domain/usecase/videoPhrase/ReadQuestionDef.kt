/*
 * Wraps one question-definition fetch in a semaphore permit so that callers such as
 * awaitQuestionDefs can cap concurrent requests.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningQuestionResource
import kotlinx.coroutines.sync.Semaphore

/**
 * フレーズ学習Q定義の取得
 */
suspend fun readQuestionDef(
    semaphore: Semaphore,
    videoRepository: VideoRepository,
    questionId: Int
): PhraseLearningQuestionResource {
    semaphore.acquire()
    try {
        return videoRepository.readPhraseLearningQuestion(questionId)
    } finally {
        semaphore.release()
    }
}
