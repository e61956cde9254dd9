/*
 * Bundles a failed training request's id, its exception and request parameter text.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import java.util.UUID

data class ConversationTrainingError(val requestId: UUID, val exception: Throwable, val requestParameter: String)
