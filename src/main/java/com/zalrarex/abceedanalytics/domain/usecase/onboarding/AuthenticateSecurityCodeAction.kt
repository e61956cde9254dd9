/*
 * Flux action carrying an entered security code and a campaign flag.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class AuthenticateSecurityCodeAction(
    val code: String,
    val campaign: Boolean
) : FluxAction
