/*
 * Provides a generic callback through which data sources report a success value or a
 * UseCaseErrorType.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

interface BasicDataSource {

    interface Callback<T> {
        fun onSuccess(response: T)
        fun onError(errorType: UseCaseErrorType)
    }
}
