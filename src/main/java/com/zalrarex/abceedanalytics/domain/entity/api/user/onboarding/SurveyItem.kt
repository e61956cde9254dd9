/*
 * Holds one survey question paired with its answer as plain strings.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.onboarding

data class SurveyItem(
    val question: String,
    val answer: String
)
