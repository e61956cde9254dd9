/*
 * Pairs the key that identifies a download with the URL to fetch.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

data class DownloadRequest(
    val key: String,
    val url: String
)
