package com.zalrarex.abceedanalytics.speech

import io.grpc.Status

/** A failed recognize stream, as sent to crash reporting. */
class SttRecognitionException(
    val code: Status.Code,
    val expected: Boolean,
    detail: String?,
) : Exception("speech stream failed: code=$code expected=$expected detail=$detail")
