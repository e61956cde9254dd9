/*
 * Pairs optional text with an optional image; either or both may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.introductions

data class IntroductionImageContent(
    val text: String?,

    val image: IntroductionImage?,
)
