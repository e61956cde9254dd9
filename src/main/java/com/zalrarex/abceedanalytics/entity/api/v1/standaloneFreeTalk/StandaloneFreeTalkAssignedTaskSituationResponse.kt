/*
 * Bundles a situation's detail, an optional original situation and optional achievement criteria,
 * with a flag for whether it was achieved.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkAssignedTaskSituationResponse(
    val situation: StandaloneFreeTalkSituationDetailResource,
    val original_situation: StandaloneFreeTalkAssignedTaskOriginalSituationResource?,
    val achievement_criteria: StandaloneFreeTalkEvaluation?,
    val is_achieved: Boolean
)
