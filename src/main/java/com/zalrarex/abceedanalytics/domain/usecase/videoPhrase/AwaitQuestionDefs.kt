/*
 * Fetches the question definitions for a list of question IDs concurrently and hands the result
 * back through the Ref holder instead of a return value. Each fetch goes through readQuestionDef,
 * and all of them share one semaphore that caps parallel requests.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase

import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningQuestionResource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

/**
 * フレーズ学習のQ定義取得結果待ち受け
 */
suspend fun CoroutineScope.awaitQuestionDefs(
    studyQuestionIdList: List<Int>,
    videoRepository: VideoRepository,
    phraseList: Ref.ObjectRef<List<PhraseLearningQuestionResource>>
) {
    // At most 10 repository calls run at once; the others wait in readQuestionDef until a permit
    // is free.
    val semaphore = Semaphore(10)

    val questionApiResDef = studyQuestionIdList.map { questionId ->
        async {
            readQuestionDef(semaphore, videoRepository, questionId)
        }
    }
    // The result keeps the order of studyQuestionIdList. If any fetch throws, that exception
    // propagates and element is left unassigned.
    phraseList.element = questionApiResDef.awaitAll()
}
