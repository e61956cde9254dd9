/*
 * Flux action carrying a name, a gender and a learning category string, and using FluxAction's
 * default uid().
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class PostConversationSettingAction(
    val name: String,
    val gender: Gender,
    val learningCategory: String,
) : FluxAction
