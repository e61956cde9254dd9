/*
 * Classifies technical failures as DomainExceptionData. The Net cases cover network,
 * authorization, timeout and HTTP outcomes: 4xx and 5xx keep the status code and optional body,
 * and Unknown keeps the cause.
 */
package com.zalrarex.abceedanalytics.data.exception

import com.zalrarex.abceedanalytics.exception.DomainExceptionData

sealed class TechnicalExceptionData : DomainExceptionData {

    sealed class Net : TechnicalExceptionData() {
        object Network : Net()
        object Unauthorized : Net()
        object Timeout : Net()
        data class Client4xx(val code: Int, val body: String?) : Net()
        data class Server5xx(val code: Int, val body: String?) : Net()
        data class Unknown(val cause: Throwable?) : Net()
        data class InvalidResponse(val reason: String) : Net()
    }
}
