/*
 * Builds a fixed-pace ReadingTimeline from tokenizer output and a words-per-minute rate. The rate
 * gives a total reading budget, which is split among the words by clamped length. The tokens are
 * then walked in order, and each segment starts where the previous one ended. Punctuation and
 * newline pauses are added on top of the word budget. Spaces take no time.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading

object ReadingTimelineBuilder {

    private const val MS_PER_MINUTE = 60_000L  // 1 phút = 60000ms

    /**
     * Build timeline từ tokens và WPM.
     *
     * @param tokens Danh sách tokens từ ReadingTextTokenizer
     * @param wpm Words per minute
     * @return ReadingTimeline với các WordSegment và PauseSegment
     */
    fun build(tokens: List<Token>, wpm: Int): ReadingTimeline {
        if (tokens.isEmpty() || wpm <= 0) {
            return ReadingTimeline(segments = emptyList(), totalDurationMs = 0L)
        }

        val wordTokens = tokens.filter { it.type == TokenType.WORD }
        // Text with only punctuation, spaces or newlines gets an empty timeline, with no pauses.
        if (wordTokens.isEmpty()) {
            return ReadingTimeline(segments = emptyList(), totalDurationMs = 0L)
        }

        // Uses integer division: 150 wpm gives 400 ms, 7 wpm gives 8571 ms, and anything above
        // 60000 wpm gives 0, which makes every word zero-length.
        val baseMsPerWord = MS_PER_MINUTE / wpm
        val totalWords = wordTokens.size
        val totalTimeMs = baseMsPerWord * totalWords

        // 1. Tính weight cho mỗi word dựa trên length
        val weights = wordTokens.map { token ->
            token.text.length.coerceIn(2, 10)
        }
        // Word lengths are clamped to 2..10 before summing, so "a" weighs 2 and a 15-letter word
        // weighs 10.
        val totalWeight = weights.sum()

        // 2. Tính duration cho mỗi word (integer division, dư vào word cuối)
        val wordDurations = wordTokens.mapIndexed { index, token ->
            val weight = weights[index]
            (totalTimeMs * weight) / totalWeight
        }
        // Example: lengths 1, 5 and 12 at 150 wpm give a 1200 ms total. The weights are 2, 5 and
        // 10, summing to 17. The durations are 141, 352 and 705 ms, which sum to 1198.
        val durationSum = wordDurations.sum()
        // In the example, 2 ms are left over and go to the last word, making it 707 ms, so the
        // words sum exactly to totalTimeMs.
        val remainder = totalTimeMs - durationSum

        // Dư vào word cuối
        val finalDurations = wordDurations.toMutableList().apply {
            // Always true here, because wordTokens was checked to be non-empty.
            if (isNotEmpty()) {
                this[this.lastIndex] = this[this.lastIndex] + remainder
            }
        }

        // 3. Build segments
        val segments = mutableListOf<Segment>()
        var accumulatedMs = 0L
        var wordIndex = 0

        // WORD tokens are met in the same order as wordTokens, so wordIndex stays aligned with
        // finalDurations.
        for (i in tokens.indices) {
            val token = tokens[i]

            when (token.type) {
                TokenType.WORD -> {
                    val durationMs = finalDurations[wordIndex]
                    val segment = Segment.WordSegment(
                        textStartIndex = token.startIndex,
                        textEndIndex = token.endIndex,
                        startMs = accumulatedMs,
                        endMs = accumulatedMs + durationMs,
                        charCount = token.text.length
                    )
                    segments += segment
                    accumulatedMs += durationMs
                    wordIndex++
                }

                TokenType.PUNCT -> {
                    // The tokenizer gives one mark per token: '.', '?' and '!' pause PERIOD_MS,
                    // and ',', ';' and ':' pause COMMA_MS.
                    val pauseMs = getPunctPauseMs(token.text)

                    // A mark with no pause adds no segment and no time.
                    if (pauseMs > 0L) {
                        val segment = Segment.PauseSegment(
                            textStartIndex = token.startIndex,
                            textEndIndex = token.endIndex,
                            startMs = accumulatedMs,
                            endMs = accumulatedMs + pauseMs
                        )
                        segments += segment
                        accumulatedMs += pauseMs
                    }
                }

                TokenType.NEWLINE -> {
                    // Every newline adds NEWLINE_MS, so blank lines stack their pauses.
                    val segment = Segment.PauseSegment(
                        textStartIndex = token.startIndex,
                        textEndIndex = token.endIndex,
                        startMs = accumulatedMs,
                        endMs = accumulatedMs + PauseDuration.NEWLINE_MS
                    )
                    segments += segment
                    accumulatedMs += PauseDuration.NEWLINE_MS
                }

                // Adds no time, so the next word starts exactly when the previous segment ends.
                TokenType.SPACE -> {
                    // Space không tạo segment riêng
                    // Được bao gồm trong gap giữa words
                }
            }
        }

        // Words plus pauses: the example above followed by a '.' ends at 1200 + 300 = 1500 ms.
        return ReadingTimeline(
            segments = segments,
            totalDurationMs = accumulatedMs
        )
    }

    /**
     * Checks the period group first, so a text containing both kinds of mark gets the period
     * pause.
     */
    private fun getPunctPauseMs(text: String): Long {
        return when {
            text.contains('.') ||
                    text.contains('?') ||
                    text.contains('!') -> PauseDuration.PERIOD_MS

            text.contains(',') ||
                    text.contains(';') ||
                    text.contains(':') -> PauseDuration.COMMA_MS

            else -> 0L
        }
    }
}
