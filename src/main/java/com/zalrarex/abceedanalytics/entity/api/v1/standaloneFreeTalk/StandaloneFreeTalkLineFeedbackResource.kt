/*
 * Holds an example English text, a feedback text and an optional reaction.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkLineFeedbackResource(
    val example_english_text: String,
    val text: String,
    val reaction: String? = null
)
