/*
 * Wraps the underlying cause of a failure while getting level-check info.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

class VideoLevelCheckGetInfoException(error: Throwable) : Exception(error) {

}
