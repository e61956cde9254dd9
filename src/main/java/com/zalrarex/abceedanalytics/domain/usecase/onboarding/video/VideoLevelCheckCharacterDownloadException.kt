/*
 * Wraps the underlying cause of a failed character download.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

class VideoLevelCheckCharacterDownloadException(error: Throwable): Exception(error) {
}
