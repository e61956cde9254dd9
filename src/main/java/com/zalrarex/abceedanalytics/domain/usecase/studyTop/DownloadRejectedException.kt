/*
 * A DownloadException subtype, so a handler that catches DownloadException also catches it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

class DownloadRejectedException(message: String) : DownloadException(message)
