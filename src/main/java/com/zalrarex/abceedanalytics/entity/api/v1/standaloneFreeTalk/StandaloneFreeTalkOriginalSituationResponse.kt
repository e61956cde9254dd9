/*
 * Wraps exactly one original situation resource under the original_situation field.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkOriginalSituationResponse(
    val original_situation: StandaloneFreeTalkOriginalSituationResource,
)
