/*
 * Carries one non-null store link string as a java.io.Serializable value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import java.io.Serializable

data class UserGetStoreLinkResponse(
        val store_link: String,
): Serializable
