/*
 * Wraps a list of full situation details, not summaries, in one field.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkSituationsResponse(
    val situations: List<StandaloneFreeTalkSituationDetailResource>
)
