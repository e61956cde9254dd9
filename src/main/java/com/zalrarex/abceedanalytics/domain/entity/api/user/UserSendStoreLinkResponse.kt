/*
 * Wraps a single read-only isSuccess flag and is Java-serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserSendStoreLinkResponse(
    val isSuccess: Boolean
) : Serializable
