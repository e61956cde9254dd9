/*
 * Maps any SendTaskResponse to a ResponseSendAcquire of true, ignoring the response's contents
 * entirely.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse

internal object SendAcquireMapper : (SendTaskResponse) -> RecordRepository.ResponseSendAcquire {
    override fun invoke(it: SendTaskResponse) = RecordRepository.ResponseSendAcquire(true)
}
