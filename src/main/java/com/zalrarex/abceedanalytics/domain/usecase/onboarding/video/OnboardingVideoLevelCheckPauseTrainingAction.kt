/*
 * A singleton action; once dispatched, it pauses study-time measurement through the measure use
 * case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object OnboardingVideoLevelCheckPauseTrainingAction : FluxAction
