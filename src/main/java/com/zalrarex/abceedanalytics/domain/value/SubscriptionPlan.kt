/*
 * Models the subscription plans as singleton objects keyed by plan id, each saying whether it is
 * paid. Only Pro, Conversation and Video are paid, and ProTrial is not. fromPlanId maps an id
 * string back to its object.
 */
package com.zalrarex.abceedanalytics.domain.value

sealed class SubscriptionPlan(val planId: String) {
    abstract val isPaidPlan: Boolean

    object Free : SubscriptionPlan("abceed_free") {
        override val isPaidPlan: Boolean
            get() = false
        val planName: String
            get() = "Free"
    }

    object ProTrial : SubscriptionPlan("abceed_pro_trial") {
        override val isPaidPlan: Boolean
            get() = false
    }

    object Pro : SubscriptionPlan("abceed_pro") {
        override val isPaidPlan: Boolean
            get() = true
    }

    object Conversation : SubscriptionPlan("abceed_conversation") {
        override val isPaidPlan: Boolean
            get() = true
    }

    object Video : SubscriptionPlan("abceed_video") {
        override val isPaidPlan: Boolean
            get() = true
    }

    /**
     * Returns the class's simple name, such as "ProTrial", rather than the plan id, or an empty
     * string when no name is available.
     */
    override fun toString(): String {
        return this::class.simpleName ?: ""
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "ABCEED_PRO" or any unlisted id gives null.
         */
        fun fromPlanId(planId: String): SubscriptionPlan? {
            return when (planId) {
                Free.planId -> Free
                ProTrial.planId -> ProTrial
                Pro.planId -> Pro
                Conversation.planId -> Conversation
                Video.planId -> Video
                else -> null
            }
        }
    }
}
