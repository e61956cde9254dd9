/*
 * An action holding one answer string for the paragraph at a given index.
 */
package com.zalrarex.abceedanalytics.domain.usecase.speechchoice

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class SpeechChoiceAnswerAction(
    val paragraphIndex: Int,
    val answer: String,
) : FluxAction {
    /**
     * For index 3 the uid is "3", so the answer text plays no part in it.
     */
    override fun uid() = "$paragraphIndex"
}
