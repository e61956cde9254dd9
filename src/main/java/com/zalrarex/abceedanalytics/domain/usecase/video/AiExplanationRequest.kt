/*
 * Immutable FluxAction carrying a phrase key and a question text.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class AiExplanationRequest(val phraseKey : String, val questionText : String): FluxAction {
    /**
     * Defers to FluxAction's own uid() implementation.
     */
    override fun uid() = super.uid()
}
