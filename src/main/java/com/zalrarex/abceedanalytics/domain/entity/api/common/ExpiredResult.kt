/*
 * Pairs two flags: whether something has expired and whether it is unlimited.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.common

data class ExpiredResult(
    val isExpired: Boolean,
    val isUnlimited: Boolean
)
