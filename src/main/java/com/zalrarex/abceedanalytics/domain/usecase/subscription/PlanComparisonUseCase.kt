/*
 * A marker interface with no members, implemented by `PlanComparisonUseCaseImpl`.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

interface PlanComparisonUseCase
