/*
 * Holds a user's subscription state; every field is nullable, so any value may be absent, and the
 * class is Java-serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class SubscriptionUpgradePlanResponse(
    var is_premium: Boolean?,
    var is_unlimited: Boolean?,
    var os_type: String?,
    var subscribed_product_id: String?,
    var subscriptions: List<SubscriptionInfo>?
) : Serializable
