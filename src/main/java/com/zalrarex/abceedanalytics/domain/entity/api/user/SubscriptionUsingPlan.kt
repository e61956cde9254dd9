/*
 * Describes one subscription plan; the raw plan name stays private and is read only through
 * getNamePlan.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class SubscriptionUsingPlan(
    private var name_plan: String?,
    var product_id: String?,
    var auto_renewal: Int?,
    var bottom_text: String?,
    var start_text_length: Int?,
    var date_length: Int?
) : Serializable {
    fun getNamePlan(): String? {
        // Only an exact, case-sensitive match is renamed; any other value, including null, is
        // returned unchanged.
        if (this.name_plan == "abceed unlimited plus") {
            return "abceed pro"
        }
        return this.name_plan
    }
}
