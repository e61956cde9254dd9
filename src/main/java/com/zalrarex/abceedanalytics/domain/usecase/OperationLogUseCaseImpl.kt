/*
 * Implements OperationLogUseCase with a putLog body that does nothing with its argument.
 */
package com.zalrarex.abceedanalytics.domain.usecase

import com.zalrarex.abceedanalytics.utils.OperationLogInfo

class OperationLogUseCaseImpl : OperationLogUseCase {

    override fun putLog(operationLog: OperationLogInfo) {
    }
}
