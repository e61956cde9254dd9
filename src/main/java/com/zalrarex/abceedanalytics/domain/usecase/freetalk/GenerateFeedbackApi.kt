/*
 * Requests feedback on one line from the repository and flattens the nested feedback object into a
 * GenerateFeedbackResult, converting the raw reaction through FreeTalkReaction.fromApi.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository

/** Generates feedback for a line and maps it to a [GenerateFeedbackResult]. */
internal suspend fun generateFeedbackApi(
    repository: StandaloneFreeTalkRepository,
    lineId: Int,
): GenerateFeedbackResult {
    val response = repository.generateLineFeedback(lineId)
    return GenerateFeedbackResult(
        exampleEnglishText = response.feedback.example_english_text,
        text = response.feedback.text,
        reaction = FreeTalkReaction.fromApi(response.feedback.reaction),
    )
}
