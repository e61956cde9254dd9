/*
 * Maps integer purchase codes to types through a map built once, so fromRawValue(101) gives TRIAL
 * and an unlisted code such as 2 gives null.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class SubscriptionPurchaseType(val rawValue: Int) {
    TRIAL(101),
    NOTTRIAL(0),
    PREMIUM(1);

    companion object {
        private val valueToData = entries.associateBy { it.rawValue }
        fun fromRawValue(rawValue: Int): SubscriptionPurchaseType? = valueToData[rawValue]
    }
}
