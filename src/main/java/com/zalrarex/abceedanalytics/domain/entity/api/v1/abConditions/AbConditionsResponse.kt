/*
 * Wraps the optional ab_condition object, so callers must handle its absence.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.abConditions

data class AbConditionsResponse(
    val ab_condition: AbConditions?,
)
