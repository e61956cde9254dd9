package com.zalrarex.abceedanalytics.feature.transcript

import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptPhrase

/**
 * Private, so it is visible only inside this file. Equality compares start, end and phrase
 * together.
 */
private data class TranscriptPhraseSpan(
    val start: Int,
    val end: Int,
    val phrase: VideoTranscriptPhrase,
)
