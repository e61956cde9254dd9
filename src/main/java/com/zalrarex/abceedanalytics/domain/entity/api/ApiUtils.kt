/*
 * Formats an access token as a Bearer authorization value, e.g. "abc" becomes "Bearer abc".
 */
package com.zalrarex.abceedanalytics.domain.entity.api

object ApiUtils {
    fun makeBearerString(token: String) = "Bearer $token"
}
