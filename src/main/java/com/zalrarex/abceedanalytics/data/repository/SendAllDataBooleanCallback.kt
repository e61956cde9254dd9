/*
 * Normalizes an inner Boolean callback: any success, even false, is reported as true, and every
 * error becomes UNKNOWN.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SendAllDataBooleanCallback(
    private val callback: BasicDataSource.Callback<Boolean>
) : BasicDataSource.Callback<Boolean> {
    override fun onSuccess(response: Boolean) {
        callback.onSuccess(true)
    }

    override fun onError(errorType: UseCaseErrorType) {
        callback.onError(UseCaseErrorType.UNKNOWN)
    }
}
