/*
 * Carries a nullable user id, email, password and campaign flag, all defaulting to null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

data class ConnectInfo(
    val id_user : String? = null,
    val email : String? = null,
    val password : String? = null,
    val allowCampaign : Boolean? = null,

    )
