package com.zalrarex.abceedanalytics.speech

import io.grpc.Status

/**
 * Decides which recognize stream errors go to crash reporting. Errors while the stream is being
 * closed on purpose, and the codes a normal end of stream gives, are not reported.
 */
internal object SttErrorReportPolicy {
    private val notReportedCodes = setOf(Status.Code.OK, Status.Code.CANCELLED, Status.Code.OUT_OF_RANGE)

    fun shouldReport(code: Status.Code, expectedTermination: Boolean): Boolean =
        !expectedTermination && code !in notReportedCodes
}
