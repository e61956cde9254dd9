/*
 * Wraps a non-null list of VideoIntroduction items, which may be empty.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.introductions

data class IntroductionsForVideoResponse(
    val introductions: List<VideoIntroduction>
)
