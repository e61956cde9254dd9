/*
 * Carries a user's receipt, signature, popup and language; OS and version code default when
 * omitted.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

data class UnlimitedPurchaseData(
    var id_user: String,
    var receipt: String,
    var id_popup: String,
    var signature: String,
    var lang_type: String,
    val os_type: String = "android",
    var version_code: String = "2.1.24"
)
