/*
 * A Flux action whose only payload is a single name string.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class ConversationOnboardingPostCreateVoiceRequestAction(val name: String) : FluxAction
