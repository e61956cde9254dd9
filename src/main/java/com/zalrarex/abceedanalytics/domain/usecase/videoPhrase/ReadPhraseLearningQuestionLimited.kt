/*
 * Reads one phrase-learning question from the video repository while holding a permit of the
 * shared semaphore, capping concurrent reads; the permit is released even if the read throws.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningQuestionResource
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal suspend fun VideoPhraseStudyResultUseCaseImpl.readPhraseLearningQuestionLimited(
    sem: Semaphore,
    questionId: Int
): PhraseLearningQuestionResource {
    return sem.withPermit {
        videoRep.readPhraseLearningQuestion(questionId)
    }
}
