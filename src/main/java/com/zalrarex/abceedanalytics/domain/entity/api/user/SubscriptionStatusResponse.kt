/*
 * Models a subscription as two tracks: a base track (purchase_type, is_expired) and an unlimited
 * track (unlimited_purchase_type, unlimited_is_expired). fromActivePlanList fills both tracks from
 * active plan resources. getSubscriptionPlan combines them into one SubscriptionPlanType through
 * the isValid and isUnlimitedValid getters. The defaults mark both tracks as expired, so an
 * instance built with no arguments resolves to FREE.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.UserSubscriptionPlanResource
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlan
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPurchaseType
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionStatusResponse(
    var purchase_type: Int? = SubscriptionPurchaseType.NOTTRIAL.rawValue,
    var is_expired: Boolean? = true,
    var unlimited_is_expired: Boolean? = true,
    var unlimited_purchase_type: Int? = SubscriptionPurchaseType.NOTTRIAL.rawValue,
) : java.io.Serializable {
    /**
     * A track counts only while its expiry flag is not true. For example, base PREMIUM plus
     * unlimited TRIAL, both unexpired, gives PREMIUM by default but PRO when containTrial is true.
     */
    fun getSubscriptionPlan(containTrial: Boolean = false): SubscriptionPlanType {
        var isPro =
            purchase_type == SubscriptionPurchaseType.PREMIUM.rawValue &&
                isValid
        var isUnlimited =
            unlimited_purchase_type == SubscriptionPurchaseType.PREMIUM.rawValue &&
                isUnlimitedValid


        // A TRIAL purchase type is only tried for a track that is not already active as PREMIUM.
        if (containTrial) {
            if (!isPro) {
                isPro =
                    purchase_type == SubscriptionPurchaseType.TRIAL.rawValue &&
                        isValid
            }
            if (!isUnlimited) {
                isUnlimited =
                    unlimited_purchase_type == SubscriptionPurchaseType.TRIAL.rawValue &&
                        isUnlimitedValid
            }
        }

        // Branch order matters: both tracks give PRO, unlimited alone gives UNLIMITED, base alone
        // gives PREMIUM.
        return when {
            isPro && isUnlimited -> {
                SubscriptionPlanType.PRO
            }

            isUnlimited -> {
                SubscriptionPlanType.UNLIMITED
            }

            isPro -> {
                SubscriptionPlanType.PREMIUM
            }

            else -> {
                SubscriptionPlanType.FREE
            }
        }
    }

    val isTrial: Boolean
        get() {
            // Checks only the unlimited track, so a trial on the base track alone leaves this
            // false.
            return isUnlimitedValid && unlimited_purchase_type == SubscriptionPurchaseType.TRIAL.rawValue
        }

    /**
     * A null flag counts as not expired; only an explicit true makes the track invalid.
     */
    val isUnlimitedValid: Boolean
        get() = unlimited_is_expired != true

    val isValid: Boolean
        get() = is_expired != true

    companion object {
        fun fromActivePlanList(activePlanList: List<UserSubscriptionPlanResource>): SubscriptionStatusResponse {
            // Plan ids that fromPlanId cannot map are dropped, so an empty or wholly unmapped list
            // yields NOTTRIAL with both tracks expired.
            val planList = activePlanList.mapNotNull { SubscriptionPlan.fromPlanId(it.plan_id) }

            return SubscriptionStatusResponse(
                when {
                    planList.isEmpty() -> SubscriptionPurchaseType.NOTTRIAL
                    // ProTrial is checked before Pro and Conversation, so a list holding both
                    // reports TRIAL.
                    planList.any { it == SubscriptionPlan.ProTrial } -> SubscriptionPurchaseType.TRIAL
                    planList.any {
                        it == SubscriptionPlan.Pro ||
                            it == SubscriptionPlan.Conversation
                    } -> SubscriptionPurchaseType.PREMIUM
                    else -> SubscriptionPurchaseType.NOTTRIAL
                }.rawValue,
                is_expired = planList.none {
                    // Conversation keeps the base track active but, unlike Pro, not the unlimited
                    // track.
                    it == SubscriptionPlan.Pro ||
                        it == SubscriptionPlan.ProTrial ||
                        it == SubscriptionPlan.Conversation
                },
                unlimited_is_expired = planList.none {
                    it == SubscriptionPlan.Pro ||
                        it == SubscriptionPlan.ProTrial
                },

                unlimited_purchase_type = when {
                    planList.isEmpty() -> SubscriptionPurchaseType.NOTTRIAL
                    planList.any { it == SubscriptionPlan.ProTrial } -> SubscriptionPurchaseType.TRIAL
                    planList.any { it == SubscriptionPlan.Pro } -> SubscriptionPurchaseType.PREMIUM
                    else -> SubscriptionPurchaseType.NOTTRIAL
                }.rawValue,
            )
        }
    }
}
