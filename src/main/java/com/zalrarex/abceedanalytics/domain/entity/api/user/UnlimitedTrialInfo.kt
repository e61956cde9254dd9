/*
 * Holds trial type, popup, language and period per user; omitting version_code requires naming
 * unlimited_trial_period.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

data class UnlimitedTrialInfo(
    var id_user: String,
    var type_trial: Int,
    var id_popup: String,
    var lang_type: String,
    var version_code: String = "2.1.22",
    var unlimited_trial_period: Int
)
