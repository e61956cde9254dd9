/*
 * Holds one of a user's subscription products as serializable API data, and renders its contract
 * length as display text.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.users

import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UserSubscriptionProductResource(
    val product_id: String,
    val name: String,
    val plan_id: String,
    val contract_months: Int,
    val price_jp: Int,
    val base_price_jp: Int?,
    val list_price_jp: Int,
    val auto_renewal: Boolean,
    @Contextual val purchased_at: LocalDateTime,
    @Contextual val expires_at: LocalDateTime,
    val platform: PlatformType,
) {
    /**
     * Passes contract_months unchanged to DateTimeUtils.Months.withUnits, which alone decides the
     * unit wording.
     */
    fun contractMonthsWithUnits(): String {
        return DateTimeUtils.Months.withUnits(this.contract_months)
    }
}
