/*
 * Wraps a single message string as a plain response value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.common

data class SendTaskResponse(
    val message: String
)
