/*
 * Holds the user's and the AI's role strings as a plain pair.
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk

data class StandaloneFreeTalkAssignedTaskOriginalSituation(
    val userRole: String,
    val aiRole: String
)
