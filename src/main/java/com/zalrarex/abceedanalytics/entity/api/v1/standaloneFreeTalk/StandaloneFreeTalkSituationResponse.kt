/*
 * Wraps exactly one situation detail in a situation field.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkSituationResponse(
    val situation: StandaloneFreeTalkSituationDetailResource
)
