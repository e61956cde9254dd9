/*
 * Declares the achievement data contract. Server calls for achievements, learning goals and
 * learning records return RxJava Observables. Reading streak progress, its freeze item count and
 * the last learning date are handled through suspend functions and one Flow. A caller therefore
 * mixes Rx subscription with coroutines, depending on which part it touches.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.achievement.ConsecutiveLearningResource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.AchievementResponse
import com.zalrarex.abceedanalytics.domain.entity.local.ReadingConsecutiveLearningCacheData
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface AchievementRepository {
    fun getAchievement(): Observable<AchievementResponse>
    fun getAchievementWithCache(): Observable<AchievementResponse>
    fun putLearningGoals(learningGoals: Int): Observable<Unit> 
    fun postLearningRecords(learningDate: LocalDate): Observable<Response<Unit>>
    /**
     * Callers that omit freezeItemQuantity save the progress with a quantity of 0.
     */
    suspend fun saveReadingConsecutiveLearningProgress(date: LocalDate, seconds: Int, freezeItemQuantity: Int = 0)
    suspend fun getCurrentReadingConsecutiveLearningProgress(): ReadingConsecutiveLearningCacheData?
    suspend fun updateReadingFreezeItemQuantity(quantity: Int)
    /**
     * Unlike the Observable-returning calls, this reports its outcome as a Result.
     */
    suspend fun submitReadingConsecutiveLearningRecord(date: LocalDate): Result<ConsecutiveLearningResource>
    suspend fun clearReadingConsecutiveLearningProgress()
    /**
     * The stream emits a nullable Long, while readLastLearningDate returns a LocalDate, so
     * collectors convert the value themselves.
     */
    fun readLastLearningDateStream(): Flow<Long?>
    suspend fun readLastLearningDate(): LocalDate?
    suspend fun writeLastLearningDate(date: LocalDate?)
}
