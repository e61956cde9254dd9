/*
 * Payload-free singleton FluxAction, so one shared instance serves every use.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object StartProTrialAction : FluxAction
