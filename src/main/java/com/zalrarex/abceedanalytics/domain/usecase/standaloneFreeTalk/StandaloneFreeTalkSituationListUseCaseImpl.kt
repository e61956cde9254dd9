/*
 * Implements the situation list use case by splitting work between two injected sources. The
 * category and original situation lists come from the repository on the IO dispatcher. The
 * selected category index and the level filter are read as flows from the data store and written
 * through it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository
import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCategoriesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class StandaloneFreeTalkSituationListUseCaseImpl(
    private val repository: StandaloneFreeTalkRepository,
    private val dataStore: StandaloneFreeTalkDataStore,
) : StandaloneFreeTalkSituationListUseCase {

    override suspend fun getCategoryList(): StandaloneFreeTalkCategoriesResponse {
        // Both fetches switch to Dispatchers.IO so that callers can invoke them from the main
        // thread; the result, or any exception, passes through unchanged.
        return withContext(Dispatchers.IO) {
            repository.fetchCategories()
        }
    }

    override suspend fun getOriginalSituations(): StandaloneFreeTalkOriginalSituationsResponse {
        return withContext(Dispatchers.IO) {
            repository.fetchOriginalSituations()
        }
    }

    /**
     * No dispatcher switch here: the flow is returned as the data store exposes it.
     */
    override fun observeSelectedCategoryIndex(): Flow<Int> {
        return dataStore.selectedCategoryIndex
    }

    override fun observeSituationLevelFilter(): Flow<StandaloneFreeTalkSituationLevel> {
        return dataStore.situationLevelFilter
    }

    /**
     * The index is forwarded without a check, so a negative or out-of-range value reaches the data
     * store as given.
     */
    override suspend fun setSelectedCategoryIndex(index: Int) {
        dataStore.setSelectedCategoryIndex(index)
    }

    override suspend fun setSituationLevelFilter(level: StandaloneFreeTalkSituationLevel) {
        dataStore.setSituationLevelFilter(level)
    }
}
