/*
 * Backs the start of learning on one original situation with two injected sources. Fetch and
 * delete calls, keyed by the situation id, go to the repository on the IO dispatcher, while the
 * English difficulty setting is observed and written directly through the data store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class StandaloneFreeTalkOriginalSituationLearningStartUseCaseImpl(
    private val repository: StandaloneFreeTalkRepository,
    private val dataStore: StandaloneFreeTalkDataStore,
) : StandaloneFreeTalkOriginalSituationLearningStartUseCase {

    override suspend fun getOriginalSituation(originalSituationId: Int): StandaloneFreeTalkOriginalSituationResponse {
        // withContext suspends until the repository call finishes on the IO dispatcher and then
        // returns its response; an exception from the repository reaches the caller unchanged.
        return withContext(Dispatchers.IO) {
            repository.fetchOriginalSituation(originalSituationId)
        }
    }

    override suspend fun deleteOriginalSituation(originalSituationId: Int) {
        withContext(Dispatchers.IO) {
            repository.deleteOriginalSituation(originalSituationId)
        }
    }

    /**
     * Returns the data store's flow itself, so collection runs in the collector's own context.
     */
    override fun observeEnglishDifficulty(): Flow<FreeTalkEnglishDifficulty> {
        return dataStore.englishDifficulty
    }

    override suspend fun setEnglishDifficulty(difficulty: FreeTalkEnglishDifficulty) {
        dataStore.setEnglishDifficulty(difficulty)
    }
}
