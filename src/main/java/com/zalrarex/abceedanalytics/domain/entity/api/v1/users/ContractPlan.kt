/*
 * Answers contract questions over one fixed list of subscription plans, matching either exact
 * plans or each plan's own paid flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.users

import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlan

class ContractPlan(private val planList: List<SubscriptionPlan>) {
    fun hasPaidPlan(): Boolean {
        if (planList.isNullOrEmpty()) return false

        // The return inside forEach exits hasPaidPlan itself, so the first paid plan ends the
        // scan.
        planList.forEach { plan ->
            if (plan.isPaidPlan) return true
        }

        return false
    }

    fun hasSimilarAsPro(): Boolean {
        if (planList.isNullOrEmpty()) return false

        planList.forEach { plan ->
            if (plan == SubscriptionPlan.Pro || plan == SubscriptionPlan.ProTrial) return true
        }

        return false
    }

    fun hasPro() = SubscriptionPlan.Pro in planList
    fun hasProTrial() = SubscriptionPlan.ProTrial in planList
    fun hasVideo() = SubscriptionPlan.Video in planList
    fun hasConversation() = SubscriptionPlan.Conversation in planList

    /**
     * True when the list is empty or no plan reports isPaidPlan.
     */
    fun noContract() = hasPaidPlan().not()

    override fun toString(): String {
        return planList.toString()
    }
}
