/*
 * Turns AI phrases that carry sound positions in seconds into a karaoke ReadingTimeline of
 * WordSegments, scaled by playback speed. build first sends the phrases through
 * mapPhrasesToTextPositions, which finds each phrase in fullText in order and drops any that are
 * empty or unmatched. It then times each mapped phrase from its own start to the next mapped
 * phrase's start. Phrases that were dropped therefore take no time of their own.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionPhrase
import com.zalrarex.abceedanalytics.utils.extension.logWarn

object KaraokeTimelineBuilder {

    /**
     * Each segment lasts at least 1 ms, even when truncation or out-of-order positions give zero
     * or less.
     */
    private const val MIN_SEGMENT_DURATION_MS = 1L
    /**
     * Only floors the duration of the last phrase when that duration is taken from the gap to the
     * previous phrase.
     */
    private const val MIN_SEGMENT_DURATION_SEC = 0.1f
    private const val SINGLE_PHRASE_FALLBACK_DURATION_SEC = 2.0f
    private const val MS_PER_SEC = 1000f
    private const val MIN_SPEED = 0.1f

    fun build(
        fullText: String,
        phrases: List<AICorrectionPhrase>,
        playbackSpeed: Float = 1.0f,
        audioDurationSec: Float = 0f
    ): ReadingTimeline {
        // If phrases is not empty but none of them map, the loop does not run and the timeline
        // still comes back empty with total 0.
        if (phrases.isEmpty()) {
            return ReadingTimeline(segments = emptyList(), totalDurationMs = 0L)
        }

        val speed = playbackSpeed.coerceAtLeast(MIN_SPEED)

        // 1. Map each phrase to text indices
        val mappedPhrases = mapPhrasesToTextPositions(fullText, phrases)

        // 2. Build WordSegments
        val segments = mutableListOf<Segment>()
        for (i in mappedPhrases.indices) {
            val mapped = mappedPhrases[i]
            val startSec = mapped.phrase.soundPosition

            // Example: positions 0.0, 1.5 and 3.0 with audioDurationSec 4.0 give 1.5, 1.5 and 1.0
            // s. Without the audio length, the last phrase repeats the previous 1.5 s gap. A lone
            // phrase gets 2 s.
            val durationSec = when {
                i < mappedPhrases.size - 1 ->
                    mappedPhrases[i + 1].phrase.soundPosition - startSec
                audioDurationSec > startSec ->
                    audioDurationSec - startSec
                // This branch is reached only for the last index, so i - 1 exists once there are
                // at least two phrases.
                mappedPhrases.size >= 2 -> {
                    val prevGap = startSec - mappedPhrases[i - 1].phrase.soundPosition
                    prevGap.coerceAtLeast(MIN_SEGMENT_DURATION_SEC)
                }
                else -> SINGLE_PHRASE_FALLBACK_DURATION_SEC
            }

            // Example: 1.5 s at speed 2.0 gives 750 ms. Both values are truncated separately, so
            // endMs can differ by a millisecond from the next segment's startMs.
            val durationMs = (durationSec / speed * MS_PER_SEC).toLong()
                .coerceAtLeast(MIN_SEGMENT_DURATION_MS)
            val startMs = (startSec / speed * MS_PER_SEC).toLong()
            val endMs = startMs + durationMs

            segments += Segment.WordSegment(
                textStartIndex = mapped.textStartIndex,
                textEndIndex = mapped.textEndIndex,
                startMs = startMs,
                endMs = endMs,
                charCount = mapped.textEndIndex - mapped.textStartIndex
            )
        }

        // The total is the end of the last segment, which includes the fallback duration when it
        // was used.
        val totalDurationMs = segments.lastOrNull()?.endMs ?: 0L

        return ReadingTimeline(segments = segments, totalDurationMs = totalDurationMs)
    }

    private fun mapPhrasesToTextPositions(
        fullText: String,
        phrases: List<AICorrectionPhrase>
    ): List<MappedPhrase> {
        val result = mutableListOf<MappedPhrase>()
        // Matching resumes after the previous match, so a repeated word maps to its next
        // occurrence and matched ranges never overlap.
        var searchStart = 0

        for (phrase in phrases) {
            val phraseText = phrase.text
            // An empty phrase would match at searchStart without moving it, so it is skipped.
            if (phraseText.isEmpty()) continue

            val index = fullText.indexOf(phraseText, startIndex = searchStart)
            if (index >= 0) {
                result += MappedPhrase(
                    phrase = phrase,
                    textStartIndex = index,
                    textEndIndex = index + phraseText.length
                )
                searchStart = index + phraseText.length
            } else {
                // An unmatched phrase leaves searchStart unchanged, so the next phrase is searched
                // from the same place.
                logWarn("KaraokeTimelineBuilder: phrase not found in text: \"$phraseText\"")
            }
        }

        return result
    }

    /**
     * Holds the half-open range [textStartIndex, textEndIndex) of the phrase inside fullText.
     */
    private data class MappedPhrase(
        val phrase: AICorrectionPhrase,
        val textStartIndex: Int,
        val textEndIndex: Int
    )
}
