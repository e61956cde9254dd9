/*
 * Carries the email and password for an email sign-up through the Flux dispatcher.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class SignUpWithEmailAction(
    val email: String,
    val password: String
) : FluxAction
