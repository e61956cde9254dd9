/*
 * Reads and writes the last learning date through the repository, which hands it back as an
 * epoch-day number, and checks whether that date is the app's today.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.time.LocalDate

class LearningRecordPrefUseCase(
    private val achievementRep: AchievementRepository,
) {

    val lastLearningDate = achievementRep.readLastLearningDateStream()

    suspend fun isUpdatedToday(): Boolean {
        return withContext(Dispatchers.Main) {
            // Only the stream's current value is taken. A null means no date is stored, so the
            // result is false.
            val lastEpochDate = achievementRep.readLastLearningDateStream().first()
            lastEpochDate != null && LocalDate.ofEpochDay(lastEpochDate) == DateTimeUtils.appToday()
        }
    }

    suspend fun setLastLearningDate(date: LocalDate?) {
        achievementRep.writeLastLearningDate(date)
    }
}
