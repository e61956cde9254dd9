/*
 * Forwards the source, phrase id and question text to the view model's loadAskResult and returns
 * its result unchanged.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

private suspend fun loadAskQuestionResult(
    model: VideoPhraseChatExplanationViewModel,
    source: AiExplanationSource,
    phraseId: Int,
    text: String,
) = model.loadAskResult(
    source,
    phraseId,
    text,
)
