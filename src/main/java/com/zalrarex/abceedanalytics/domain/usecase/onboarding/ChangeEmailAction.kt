/*
 * Flux action carrying the new email address to change to.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class ChangeEmailAction(val email: String) : FluxAction
