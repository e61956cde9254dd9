/*
 * Lowest monthly list price of each of the three plans, as computed by
 * `PlanComparisonUseCaseImpl`.
 */
package com.zalrarex.abceedanalytics.domain.usecase.subscription

data class PlanPrice(
    val videoPlanPrice: Int,
    val conversationPlanPrice: Int,
    val proPlanPrice: Int
)
