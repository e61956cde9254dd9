/*
 * Holds registration details; every field defaults to null except os_type, which defaults to
 * "android".
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

data class RegisterInfo(
    val name: String? = null,
    val email: String? = null,
    val password: String? = null,
    val allowCampaign: Boolean? = null,
    val os_type: String? = "android"
)
