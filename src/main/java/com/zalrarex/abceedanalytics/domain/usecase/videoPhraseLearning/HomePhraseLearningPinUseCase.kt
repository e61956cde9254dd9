/*
 * Domain contract for the home pin card: loading it, fetching review ids, switching level,
 * checking the unlimited-content permission and recording a book.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning

import com.zalrarex.abceedanalytics.domain.value.PinLoadResult

interface HomePhraseLearningPinUseCase {
    suspend fun loadPin(): PinLoadResult<HomePhraseLearningPinData>
    suspend fun fetchReviewQuestionIds(idTest: String, level: Int): Result<List<Int>>
    suspend fun changeLevel(idTest: String, level: Int): Result<HomePhraseLearningPinData>
    fun hasVideoUnlimitedContent(): Boolean
    fun writeRecordBook(idBook: String)
}
