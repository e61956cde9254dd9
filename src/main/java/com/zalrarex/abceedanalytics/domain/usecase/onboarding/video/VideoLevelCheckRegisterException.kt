/*
 * Wraps the underlying cause of a failed level-check registration.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

class VideoLevelCheckRegisterException(error: Throwable) : Exception(error) {
}
