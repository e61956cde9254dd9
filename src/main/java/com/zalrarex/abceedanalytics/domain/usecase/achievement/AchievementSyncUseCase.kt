/*
 * Fetches the cached achievement on the IO dispatcher and returns only its consecutive-learning
 * part; any failure is logged and turned into null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.ConsecutiveLearningResource
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class AchievementSyncUseCase(
    private val achievementRep: AchievementRepository
) {

    suspend fun getAchievementSync(): ConsecutiveLearningResource? {
        return withContext(Dispatchers.IO) {
            try {
                // singleOrError fails unless the stream yields exactly one item, and await
                // suspends until that item arrives.
                val resource = achievementRep.getAchievementWithCache().singleOrError().await()
                // This is null when the resource has no achievement.
                resource.achievement?.consecutive_learning
            } catch (e: Exception) {
                logError(e)
                null
            }
        }
    }
}
