/*
 * Plan types identified by raw names, marked Serializable.
 */
package com.zalrarex.abceedanalytics.domain.value

import com.zalrarex.abceedanalytics.ToeicApplication
import java.io.Serializable

enum class SubscriptionPlanType(val rawValue: String): Serializable {
    FREE("Free"),
    PREMIUM("Premium"),
    UNLIMITED("Unlimited"),
    PRO("Pro");

    /**
     * Ignores which constant it is called on: reads the app-wide user's feature permission and
     * returns false when any link in the chain is null.
     */
    @Deprecated("")
    fun isVideoContentAvailable(): Boolean {
        return ToeicApplication.sInstance?.userBasic?.featurePermission?.hasVideoUnlimitedContent() ?: false
    }
}
