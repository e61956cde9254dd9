/*
 * A stateless singleton action that `PlanComparisonUseCaseImpl` registers for, so that it fetches
 * constants and plan prices.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object PlanComparisonPrepareAction : FluxAction
