package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository

/** Generates a hint for a conversation and maps the result. */
internal suspend fun generateHintApi(
    repository: StandaloneFreeTalkRepository,
    conversationId: Int,
): GenerateHintResult {
    val response = repository.generateHint(conversationId)
    // Only the response's text reaches the result, and nothing else from it is mapped.
    return GenerateHintResult(text = response.text)
}
