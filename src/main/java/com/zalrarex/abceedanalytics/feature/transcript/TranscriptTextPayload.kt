/*
 * Bundles transcript text with its phrase spans as one value.
 */
package com.zalrarex.abceedanalytics.feature.transcript

internal data class TranscriptTextPayload(
    val text: CharSequence,
    val phraseSpans: List<TranscriptPhraseSpan>,
)
