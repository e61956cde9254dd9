/*
 * Display model for one expired plan, built by the fragment's view model.
 */
package com.zalrarex.abceedanalytics.presentation.account.expiredPlan

import java.time.LocalDateTime

data class PlanInfo(
    val name: String,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
)
