/*
 * Fetches free-talk situations from the repository on Dispatchers.IO, so callers on the main
 * thread do not block on repository work. The plain and onboarding lookups return the repository
 * response unchanged. The assigned-task lookup maps its API response into domain objects.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StandaloneFreeTalkLearningStartUseCaseImpl(
    private val repository: StandaloneFreeTalkRepository,
) : StandaloneFreeTalkLearningStartUseCase
{
    override suspend fun getSituation(
        situationId: Int,
    ): StandaloneFreeTalkSituationResponse = withContext(Dispatchers.IO)
    {
        repository.fetchSituation(situationId)
    }

    override suspend fun getOnboardingSituation(
    ): StandaloneFreeTalkSituationResponse = withContext(Dispatchers.IO)
    {
        repository.fetchOnboardingSituation()
    }

    // Makes one repository call and builds the domain result from it. original_situation is mapped
    // only when present, so a null there gives a null originalSituation. Achievement criteria are
    // converted through fromApi, and situation and is_achieved are copied as they are.
    override suspend fun getAssignedTaskSituation(
        taskId: String
    ): StandaloneFreeTalkAssignedTaskSituation = withContext(Dispatchers.IO)
    {
        val response = repository.fetchAssignedTaskSituation(taskId)
        return@withContext StandaloneFreeTalkAssignedTaskSituation(
            situation = response.situation,
            originalSituation = response.original_situation?.let {
                StandaloneFreeTalkAssignedTaskOriginalSituation(
                    userRole = it.user_role,
                    aiRole = it.ai_role
                )
            },
            achievementCriteria = StandaloneFreeTalkAssignedTaskAchievementCriteria.fromApi(response.achievement_criteria),
            isAchieved = response.is_achieved
        )
    }
}
