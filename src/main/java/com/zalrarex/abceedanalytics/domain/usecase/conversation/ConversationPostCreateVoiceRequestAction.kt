/*
 * Flux action that carries a single text value through the dispatcher.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class ConversationPostCreateVoiceRequestAction(
        val text: String
): FluxAction
