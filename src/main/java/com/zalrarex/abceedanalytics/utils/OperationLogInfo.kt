/*
 * Holds one operation log record as built by LogUtils.getOperationLogMessage.
 */
package com.zalrarex.abceedanalytics.utils

import java.time.LocalDateTime

data class OperationLogInfo(
    val threadId: String,
    val className: String,
    val methodName: String,
    val message: String,
    val isEncrypt: Boolean,
    val operationDate: LocalDateTime
)
