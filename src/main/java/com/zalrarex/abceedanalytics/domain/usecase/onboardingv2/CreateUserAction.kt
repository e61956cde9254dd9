/*
 * Action carrying three string fields; being a data class, it compares by value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class CreateUserAction(
    val learningField: String,
    val surveyDesc: String,
    val surveyResult: String,
) : FluxAction
