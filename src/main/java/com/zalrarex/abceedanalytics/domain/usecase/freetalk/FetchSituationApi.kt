package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository

/** Fetches a situation by id and maps it to domain. */
internal suspend fun fetchSituationApi(
    repository: StandaloneFreeTalkRepository,
    situationId: Int,
): FreeTalkSituationResource {
    val response = repository.fetchSituation(situationId)
    return response.situation.toDomain()
}
