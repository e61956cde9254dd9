package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

import com.zalrarex.abceedanalytics.domain.value.PinLoadResult

interface HomePhraseLearningPinUseCase {
    suspend fun loadPin(): PinLoadResult<HomePhraseLearningPinData?>
    /**
     * Only success or failure comes back here; the question ids are not returned.
     */
    suspend fun fetchReviewQuestionIds(idTest: String, level: Int): Result<Unit>
    suspend fun changeLevel(idTest: String, level: Int): Result<Unit>
    fun hasVideoUnlimitedContent(): Boolean
    fun writeRecordBook(idBook: String)
}
