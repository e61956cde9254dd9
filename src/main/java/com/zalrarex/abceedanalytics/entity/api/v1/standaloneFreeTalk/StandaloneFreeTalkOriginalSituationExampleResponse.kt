/*
 * Holds an example situation as three strings: user role, AI role and description.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkOriginalSituationExampleResponse(
    val user_role: String,
    val ai_role: String,
    val description: String,
)
