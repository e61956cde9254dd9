package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository

/**
 * Fetches the situation belonging to an assigned task and maps it to domain.
 * Unlike [fetchSituationApi], the situation is looked up by task id.
 */
internal suspend fun fetchAssignedTaskSituationApi(
    repository: StandaloneFreeTalkRepository,
    taskId: String,
): FreeTalkSituationResource {
    val response = repository.fetchAssignedTaskSituation(taskId)
    // The task id only selects the situation, and the mapping is the same one fetchSituationApi
    // uses.
    return response.situation.toDomain()
}
