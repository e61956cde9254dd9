/*
 * Declares three suspending reads: the onboarding situation, a situation by numeric id, and an
 * assigned task's situation wrapped with its roles and grade.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationResponse

interface StandaloneFreeTalkLearningStartUseCase {
    suspend fun getOnboardingSituation(): StandaloneFreeTalkSituationResponse
    suspend fun getSituation(situationId: Int): StandaloneFreeTalkSituationResponse
    suspend fun getAssignedTaskSituation(taskId: String): StandaloneFreeTalkAssignedTaskSituation
}
