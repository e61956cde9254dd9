/*
 * Declares what a situation list needs: flows for the selected category index and level filter
 * with matching suspend setters, and suspend loads for the category list and the original
 * situations.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkCategoriesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationsResponse
import kotlinx.coroutines.flow.Flow

interface StandaloneFreeTalkSituationListUseCase {

    fun observeSelectedCategoryIndex(): Flow<Int>

    fun observeSituationLevelFilter(): Flow<StandaloneFreeTalkSituationLevel>

    /**
     * The setters are suspend functions and the observe methods are not, so reading can start
     * outside a coroutine but writing needs one.
     */
    suspend fun setSelectedCategoryIndex(index: Int)

    suspend fun setSituationLevelFilter(level: StandaloneFreeTalkSituationLevel)

    suspend fun getCategoryList(): StandaloneFreeTalkCategoriesResponse

    suspend fun getOriginalSituations(): StandaloneFreeTalkOriginalSituationsResponse
}
