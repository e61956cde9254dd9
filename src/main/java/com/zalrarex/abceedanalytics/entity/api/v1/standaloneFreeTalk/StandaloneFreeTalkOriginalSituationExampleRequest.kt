/*
 * Carries only a character id as the payload of an original-situation example request.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkOriginalSituationExampleRequest(
    val character_id: Int,
)
