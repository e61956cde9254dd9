/*
 * Carries a single result string in the japanese_text field.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkTranslationResponse(
    val japanese_text: String
)
