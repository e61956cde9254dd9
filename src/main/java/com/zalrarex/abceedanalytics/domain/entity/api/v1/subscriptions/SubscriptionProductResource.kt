/*
 * Serializable product linked to its plan by plan_id, carrying contract length in months and
 * integer prices.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.subscriptions

import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import kotlinx.serialization.Serializable

/**
 * base_price_jp is nullable, and any non-null value, even one equal to price_jp, makes
 * hasDiscountPrice return true.
 */
@Serializable
data class SubscriptionProductResource(
    val product_id: String,
    val name: String,
    val plan_id: String,
    val contract_months: Int,
    val price_jp: Int,
    val base_price_jp: Int?,
    val list_price_jp: Int
) {
    // 契約期間の文字列を取得
    fun contractMonthsWithUnits(): String
        = DateTimeUtils.Months.withUnits(contract_months)

    // 割引適用の有無を取得
    fun hasDiscountPrice(): Boolean = base_price_jp != null
}
