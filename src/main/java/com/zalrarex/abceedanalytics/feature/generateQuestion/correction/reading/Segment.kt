package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading

/**
 * 단어 또는 응답 정지(Pause) 세그먼트를 나타낸다.
 *
 * 시간 관점에서 단어 길이를 계산할 때는 시작-종료 시간을 이용한다.
 *
 * @see [durationMs]
 */
sealed interface Segment {
    val textStartIndex: Int
    val textEndIndex: Int
    val startMs: Long
    val endMs: Long

    /**
     * Negative when endMs precedes startMs. Example: startMs 1200, endMs 1550 gives 350.
     */
    val durationMs: Long
        get() = endMs - startMs

    data class WordSegment(
        override val textStartIndex: Int,
        override val textEndIndex: Int,
        override val startMs: Long,
        override val endMs: Long,
        val charCount: Int,
    ) : Segment

    /**
     * Carries text indices and times like WordSegment, but no charCount.
     */
    data class PauseSegment(
        override val textStartIndex: Int,
        override val textEndIndex: Int,
        override val startMs: Long,
        override val endMs: Long,
    ) : Segment
}
