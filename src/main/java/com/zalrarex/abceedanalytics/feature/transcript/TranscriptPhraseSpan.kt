package com.zalrarex.abceedanalytics.feature.transcript

import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptPhrase

/**
 * Equality compares start, end and phrase together.
 */
data class TranscriptPhraseSpan(
    val start: Int,
    val end: Int,
    val phrase: VideoTranscriptPhrase,
)
