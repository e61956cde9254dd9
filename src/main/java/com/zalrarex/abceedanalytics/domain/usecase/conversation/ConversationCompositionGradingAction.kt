/*
 * Flux action carrying a request time in milliseconds together with the list of composition
 * mission resources it applies to.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompressionMissionResource
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ConversationCompositionGradingAction(
  val requestTimeMs: Long,
  val missions: List<ConversationCompressionMissionResource>
) : FluxAction
