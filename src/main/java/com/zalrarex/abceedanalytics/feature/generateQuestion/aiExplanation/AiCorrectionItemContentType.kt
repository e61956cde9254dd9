/*
 * Maps a list index to the content type computed from the chat message at that index.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation

private class AiCorrectionItemContentType(
    private val contentType: (Any) -> Any?, private val items: List<AiCorrectionExplanationContract.ChatMessage>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
