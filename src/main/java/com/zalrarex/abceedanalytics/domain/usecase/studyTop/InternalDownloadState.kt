/*
 * The four states an internally tracked download can report.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

enum class InternalDownloadState {
    PENDING,
    RUNNING,
    SUCCESS,
    FAILED
}
