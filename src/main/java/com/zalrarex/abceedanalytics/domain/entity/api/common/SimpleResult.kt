/*
 * Reports success or failure as one Boolean flag in isSuccess.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.common

data class SimpleResult(
    val isSuccess: Boolean
)
