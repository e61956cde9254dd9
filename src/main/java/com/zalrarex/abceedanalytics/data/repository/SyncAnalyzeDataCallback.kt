/*
 * Accepts a Boolean sync result, but both handlers do nothing, so the outcome is discarded.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class SyncAnalyzeDataCallback : BasicDataSource.Callback<Boolean> {
    override fun onSuccess(response: Boolean) {
    }

    override fun onError(errorType: UseCaseErrorType) {
        // 失敗
    }
}
