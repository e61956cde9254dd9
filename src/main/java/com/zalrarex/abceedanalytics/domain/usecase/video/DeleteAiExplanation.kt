/*
 * FluxAction carrying only a phrase key; uid() uses FluxAction's implementation.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class DeleteAiExplanation(val phraseKey : String) : FluxAction {
    override fun uid() = super.uid()
}
