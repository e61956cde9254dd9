/*
 * Wraps the achievement API and two local data stores behind AchievementRepository. Achievement
 * reads go through retryAfterReAuthorize with the sessions API and accountRep::writeApiSession,
 * while posting records and putting goals call the API without that wrapper. Last-learning-date
 * and reading-cache calls pass straight through to their stores.
 * submitReadingConsecutiveLearningRecord chains these steps: it posts a record, clears the reading
 * cache on success, then fetches the achievement again to return its consecutive learning data.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.util.Log
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.datastore.AchievementDataStore
import com.zalrarex.abceedanalytics.data.datastore.ReadingConsecutiveLearningDataStore
import com.zalrarex.abceedanalytics.data.network.AchievementApi
import com.zalrarex.abceedanalytics.data.network.SessionsApi
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.AchievementResponse
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.ConsecutiveLearningResource
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.LearningGoalsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.LearningRecordsRequest
import com.zalrarex.abceedanalytics.domain.entity.local.ReadingConsecutiveLearningCacheData
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.retryAfterReAuthorize
import retrofit2.Response
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

class AchievementRepositoryImpl(
    private val achievementApi: AchievementApi,
    private val sessionsApi: SessionsApi,
    private val accountRep: AccountRepository,
    private val achievementDataStore: AchievementDataStore,
    private val readingConsecutiveLearningDataStore: ReadingConsecutiveLearningDataStore
) : AchievementRepository {
    override fun getAchievement(): Observable<AchievementResponse> {
        return achievementApi.getAchievement()
            .retryAfterReAuthorize(sessionsApi, accountRep::writeApiSession)
    }

    override fun getAchievementWithCache(): Observable<AchievementResponse> {
        return achievementApi.getAchievementWithCache()
            .retryAfterReAuthorize(sessionsApi, accountRep::writeApiSession)
    }

    /**
     * Returns the raw Retrofit Response, so callers must check the status code themselves, and no
     * re-authorization wrapper is applied.
     */
    override fun postLearningRecords(learningDate: LocalDate): Observable<Response<Unit>> {
        return achievementApi.postLearningRecords(LearningRecordsRequest(learningDate))
    }

    override suspend fun writeLastLearningDate(date: LocalDate?) {
        achievementDataStore.setLastLearningDate(date = date)
    }

    override suspend fun readLastLearningDate(): LocalDate? {
        return achievementDataStore.getLastLearningDate()
    }

    /**
     * Exposes the store's Long? stream as is, whereas readLastLearningDate returns a LocalDate?,
     * so mapping the Long is left to the collector.
     */
    override fun readLastLearningDateStream(): Flow<Long?> {
        return achievementDataStore.lastLearningDateStream
    }

    override fun putLearningGoals(learningGoals: Int): Observable<Unit> {
        return achievementApi.putLearningGoals(LearningGoalsRequest(learningGoals))
    }

    // Reading consecutive learning related methods
    override suspend fun saveReadingConsecutiveLearningProgress(date: LocalDate, seconds: Int, freezeItemQuantity: Int) {
        // Failures are logged and swallowed, so the caller cannot tell whether the progress was
        // stored.
        try {
            readingConsecutiveLearningDataStore.saveProgress(date, seconds, freezeItemQuantity)
        } catch (e: Exception) {
            Log.e(LogUtils.TAG(this), "Error saving reading consecutive learning progress", e)
        }
    }

    /**
     * Unlike the save and update methods, this read and the clear below have no try/catch, so data
     * store exceptions reach the caller.
     */
    override suspend fun getCurrentReadingConsecutiveLearningProgress(): ReadingConsecutiveLearningCacheData? {
        return readingConsecutiveLearningDataStore.getCurrentProgress()
    }

    override suspend fun clearReadingConsecutiveLearningProgress() {
        readingConsecutiveLearningDataStore.clearProgress()
    }

    override suspend fun updateReadingFreezeItemQuantity(quantity: Int) {
        try {
            readingConsecutiveLearningDataStore.updateFreezeItemQuantity(quantity)
        } catch (e: Exception) {
            Log.e(LogUtils.TAG(this), "Error updating freeze item quantity", e)
        }
    }

    /**
     * Every failure path becomes Result.failure instead of a throw: an exception from either
     * blocking call, a non-2xx post, or an achievement without consecutive_learning.
     */
    override suspend fun submitReadingConsecutiveLearningRecord(date: LocalDate): Result<ConsecutiveLearningResource> {
        return try {
            // 使用共享 API 提交記錄
            val request = LearningRecordsRequest(date = date)
            // blockingFirst blocks the current thread until the first emission, and an error or an
            // empty completion is thrown into the outer catch.
            val response = achievementApi.postLearningRecords(request).blockingFirst()
            
            // Example: a 400 reply skips the cache clear and yields a failure with the message
            // "API call failed: 400". On a 2xx reply the cache is cleared before the achievement
            // fetch, so a failed fetch still leaves the cache empty.
            if (response.isSuccessful()) {
                // 清除緩存，因為記錄已成功提交
                readingConsecutiveLearningDataStore.clearProgress()
                
                // 獲取最新的連續學習數據
                return try {
                    // Goes through getAchievement, so this read gets the re-authorization retry
                    // that the post above did not.
                    val achievementResponse = getAchievement().blockingFirst()
                    // A null achievement and a missing consecutive_learning both lead to the
                    // "Achievement data not found" failure.
                    val consecutiveData = achievementResponse.achievement?.consecutive_learning
                    
                    if (consecutiveData != null) {
                        Result.success(consecutiveData)
                    } else {
                        Result.failure(Exception("Achievement data not found"))
                    }
                } catch (e: Exception) {
                    Result.failure(e)
                }
            } else {
                Result.failure(Exception("API call failed: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
