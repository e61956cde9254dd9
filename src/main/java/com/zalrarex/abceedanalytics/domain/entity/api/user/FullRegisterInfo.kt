/*
 * Carries registration fields for a user's full sign-up; all are optional and default to null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

data class FullRegisterInfo(
    val id_user: String? = null,
    val name_user: String? = null,
    val now_score: Int? = null,
    val target_score: Int? = null,
    val email: String? = null,
    val password: String? = null,
    val version_code: String? = null,
    val allowCampaign: Boolean? = null
)
