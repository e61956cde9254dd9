/*
 * Maps two booleans to one of three states. Having permission always gives Permitted. Without it,
 * a student restricted to purchase gets RestrictedByAdmin and anyone else gets ReadyToPermitted.
 */
package com.zalrarex.abceedanalytics.utils

enum class ContentPermission {
    Permitted,
    RestrictedByAdmin,
    ReadyToPermitted;

    companion object {
        fun getConversationPermission(
                hasPermission: Boolean,
                isStudentOfRestrictedToPurchase: Boolean): ContentPermission{
            return if (hasPermission) ContentPermission.Permitted else {
                if (isStudentOfRestrictedToPurchase) {
                    ContentPermission.RestrictedByAdmin
                } else {
                    ContentPermission.ReadyToPermitted
                }
            }
        }
    }
}
