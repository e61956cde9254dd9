/*
 * Singleton action with no payload, so every dispatch passes the same instance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object SelectLearningFieldDoneAction : FluxAction
