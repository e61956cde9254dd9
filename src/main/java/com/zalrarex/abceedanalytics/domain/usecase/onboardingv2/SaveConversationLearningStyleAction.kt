/*
 * Flux action carrying the chosen conversation learning style.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle

data class SaveConversationLearningStyleAction(
    val learningStyle: ConversationLearningStyle,
) : FluxAction {
    /**
     * Returns the style's name, so two actions with the same style share a uid.
     */
    override fun uid(): String {
        return learningStyle.name
    }
}
