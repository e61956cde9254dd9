/*
 * Wraps an optional email address, which is null when omitted.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

data class Email(val email: String? = null)
