/*
 * Turns a list index into the key computed from the chat message at that index.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation

private class AiCorrectionItemKey(
    private val key: (Any) -> Any, private val items: List<AiCorrectionExplanationContract.ChatMessage>,
) : (Int) -> Any {
    override operator fun invoke(p1: Int): Any = key(items[p1])
}
