/*
 * Serializable payload whose only field is the from_screen string for a plan purchase.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import kotlinx.serialization.Serializable

@Serializable
data class PurchasePlanData(
    val from_screen: String
)
