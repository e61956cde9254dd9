/*
 * Holds user, trial type, popup and language fields; os_type defaults to "android".
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

data class SubscriptionTrialInfo(
    var id_user: String,
    var type_trial: Int,
    var id_popup: String,
    var lang_type: String,
    val os_type: String = "android",
)
