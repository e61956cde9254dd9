/*
 * Declares the single operation for recording an OperationLogInfo entry.
 */
package com.zalrarex.abceedanalytics.domain.usecase

import com.zalrarex.abceedanalytics.utils.OperationLogInfo

interface OperationLogUseCase {
    fun putLog(operationLog: OperationLogInfo)
}
