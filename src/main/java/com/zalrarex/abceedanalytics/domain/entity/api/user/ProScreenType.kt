/*
 * Pairs each of the two pro-screen choices with a fixed integer value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

enum class ProScreenType(val value: Int) {
    AllPlans(11),
    OneYearPlan(21)
}
