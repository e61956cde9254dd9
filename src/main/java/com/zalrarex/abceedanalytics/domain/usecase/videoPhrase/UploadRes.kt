/*
 * Builds a progress-upload request from graded study results and sends it through the repository
 * for one level, chapter and lesson, returning the repository's response.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressAnswerResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressUploadRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressUploadResponse

/**
 * フレーズ学習の結果 アップロード
 */
suspend fun uploadRes(
    videoRep: VideoRepository,

    idTest: String,
    level: PhraseLearningLevel,
    chapterId: Int,
    lessonId: Int,
    gradings: List<VideoPhraseStudyResult>
): PhraseLearningProgressUploadResponse {
    // Only each result's questionId and result are sent, in the order of gradings. An empty list
    // still gives a request with no answers.
    val reqList = gradings.map {
        PhraseLearningProgressAnswerResource(
            it.questionId,
            it.result
        )
    }

    val uplReq = PhraseLearningProgressUploadRequest(
        lessonId, reqList
    )

    // lessonId goes both inside the request body and as a separate argument of the write call.
    return videoRep.writePhraseLearningProgressUpload(
        idTest, level, chapterId,
        lessonId, uplReq
    )
}
