/*
 * Pairs an English phrase with its Japanese text under one id.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkKeyPhraseResource(
    val id: Int,
    val english_text: String,
    val japanese_text: String
)
