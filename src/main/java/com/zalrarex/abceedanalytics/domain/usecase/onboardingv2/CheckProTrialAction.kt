/*
 * Payload-free singleton action, so every dispatch shares one instance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object CheckProTrialAction : FluxAction
