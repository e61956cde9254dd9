/*
 * Singleton action with no payload that signals level-check training should start.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object OnboardingVideoLevelCheckStartTrainingAction : FluxAction
