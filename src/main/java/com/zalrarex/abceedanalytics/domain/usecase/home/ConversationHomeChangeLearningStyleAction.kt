/*
 * Carries the learning style chosen on the conversation home screen as an action compared by
 * value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle

data class ConversationHomeChangeLearningStyleAction(
    val style: ConversationLearningStyle
) : FluxAction
