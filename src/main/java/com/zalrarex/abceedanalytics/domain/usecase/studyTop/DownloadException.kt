/*
 * Open base error for downloads, carrying a message, with rejection as one subtype.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

open class DownloadException(message: String) : Exception(message)
