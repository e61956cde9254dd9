/*
 * Holds optional email and password for login, plus a force_login flag defaulting to true.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

data class LoginInfo(
    val email: String? = null,
    val password: String? = null,
    val force_login: Boolean = true
)
