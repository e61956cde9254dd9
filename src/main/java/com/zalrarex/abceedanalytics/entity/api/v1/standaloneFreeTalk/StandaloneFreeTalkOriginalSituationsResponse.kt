/*
 * Wraps a list of original situation resources, which may be empty.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkOriginalSituationsResponse(
    val original_situations: List<StandaloneFreeTalkOriginalSituationResource>,
)
