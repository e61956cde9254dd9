/*
 * Carries a domain error payload and uses the payload's text as its message.
 */
package com.zalrarex.abceedanalytics.exception

class DomainException(
    val exceptionData: DomainExceptionData,
    cause: Throwable? = null,
) : Exception(exceptionData.toString(), cause)
