package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Response
import b8.o_2
import com.zalrarex.abceedanalytics.domain.entity.api.achievement.AchievementResponse
import com.zalrarex.abceedanalytics.domain.entity.local.ReadingConsecutiveLearningCacheData
import java.time.LocalDate
import ra.f_2

interface AchievementRepository {
    fun getAchievement(): o_2<AchievementResponse>
    fun getAchievementWithCache(): o_2<AchievementResponse>
    fun putLearningGoals(learningGoals: Int): o_2<Unit> 
    /**
     * Returns the raw Response, so the caller can inspect the HTTP status itself.
     */
    fun postLearningRecords(learningDate: LocalDate): o_2<Response<Unit>>
    /**
     * freezeItemQuantity is 0 when the caller omits it.
     */
    suspend fun saveReadingConsecutiveLearningProgress(date: LocalDate, seconds: Int, freezeItemQuantity: Int = 0)
    suspend fun getCurrentReadingConsecutiveLearningProgress(): ReadingConsecutiveLearningCacheData
    suspend fun updateReadingFreezeItemQuantity(quantity: Int)
    /**
     * Unlike the o_2-returning calls, this reports its outcome as a Result.
     */
    suspend fun submitReadingConsecutiveLearningRecord(date: LocalDate): Result<Unit>
    suspend fun clearReadingConsecutiveLearningProgress()
    fun readLastLearningDateStream(): f_2
    suspend fun readLastLearningDate(): LocalDate
    suspend fun writeLastLearningDate(date: LocalDate)
}
