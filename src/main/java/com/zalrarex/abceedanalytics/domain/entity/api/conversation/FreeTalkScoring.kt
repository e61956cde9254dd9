/*
 * Serializable payload holding a single session id string under the key session_id.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class FreeTalkScoring(
    val session_id: String
)
