/*
 * A singleton FluxAction with no payload, so every dispatch shares the same single object
 * instance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object GetConversationLevelsAction: FluxAction
