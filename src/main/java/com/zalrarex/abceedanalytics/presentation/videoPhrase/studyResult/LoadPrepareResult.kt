/*
 * Passes the source and phrase id to the view model's loadPrepareResult and returns its result.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

private suspend fun loadPrepareResult(
    model: VideoPhraseChatExplanationViewModel,
    source: AiExplanationSource,
    phraseId: Int,
) = model.loadPrepareResult(
    source,
    phraseId,
)
