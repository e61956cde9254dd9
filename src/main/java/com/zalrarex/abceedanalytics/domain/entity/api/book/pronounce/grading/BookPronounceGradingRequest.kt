/*
 * Groups a list of PronounceResult entries into one pronunciation grading request body.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading

data class BookPronounceGradingRequest(
    val results: List<PronounceResult>
)
