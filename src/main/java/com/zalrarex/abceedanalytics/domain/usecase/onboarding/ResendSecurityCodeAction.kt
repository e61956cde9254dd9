/*
 * Payload-free FluxAction; its type alone marks a resend-security-code request.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ResendSecurityCodeAction : FluxAction
