/*
 * A singleton action; once dispatched, it ends the current study-time measurement through the
 * measure use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object OnboardingVideoLevelCheckFinishTrainingAction : FluxAction
