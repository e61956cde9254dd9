/*
 * FluxAction data class wrapping one HomeLandingAction, so equality and copy depend on that field
 * alone.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.HomeLandingAction

data class SetHomeLandAction(val homeLandingAction: HomeLandingAction) : FluxAction
