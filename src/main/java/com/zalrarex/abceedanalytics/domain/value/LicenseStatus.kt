/*
 * Sorts a class student's access to live lectures into three states, using the subscription plan
 * and the student's stop_purchase flag.
 */
package com.zalrarex.abceedanalytics.domain.value

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse

enum class LicenseStatus {

    HasLicense,
    AdminRestricted,
    HasNotLicense,

    ;

    companion object{
        /**
         * The plan is checked first, so a PRO plan gives HasLicense even when stop_purchase is
         * set. AdminRestricted needs both a non-PRO plan and the flag.
         */
        fun getLiveLectureLicenseStatus(focusedClassStudent: ClassStudent, subscriptionStatus: SubscriptionStatusResponse) : LicenseStatus {
            return if(subscriptionStatus.getSubscriptionPlan(true) == SubscriptionPlanType.PRO)   HasLicense
            else if(focusedClassStudent.stop_purchase)  AdminRestricted
            else HasNotLicense
        }
    }

}
