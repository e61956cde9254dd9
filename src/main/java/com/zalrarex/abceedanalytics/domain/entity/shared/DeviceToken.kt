/*
 * Mutable, serializable pair of a token string and its registered flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import java.io.Serializable

data class DeviceToken(var token: String = "", var isRegistered: Boolean = false) : Serializable
