package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.reading

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.zalrarex.abceedanalytics.feature.generateQuestion.UnderlineRange

object ReadingHighlighter {

    /**
     * Build AnnotatedString cho toàn bộ đoạn văn:
     * - Từ đầu đến [highlightEndIndex]: màu đã đọc
     * - Từ [highlightEndIndex] đến cuối: màu chưa đọc
     *
     * @param text Toàn bộ text của đoạn
     * @param highlightEndIndex Index char cuối cùng đã đọc (exclusive)
     * @param readColor Màu text đã đọc
     * @param unreadColor Màu text chưa đọc
     * @return AnnotatedString để render
     */
    fun buildAnnotatedText(
        text: String,
        highlightEndIndex: Int,
        readColor: Color,
        unreadColor: Color,
        underlineRanges: List<UnderlineRange> = emptyList()
    ): AnnotatedString {
        val safeIndex = highlightEndIndex.coerceIn(0, text.length)
        return buildAnnotatedString {
            // Phần đã đọc
            if (safeIndex > 0) {
                withStyle(SpanStyle(color = readColor)) {
                    append(text.substring(0, safeIndex))
                }
            }
            // Phần chưa đọc
            if (safeIndex < text.length) {
                withStyle(SpanStyle(color = unreadColor)) {
                    append(text.substring(safeIndex))
                }
            }
            // Apply underline spans for mistake words
            for (range in underlineRanges) {
                val start = range.start.coerceIn(0, text.length)
                val end = range.end.coerceIn(start, text.length)
                if (start < end) {
                    addStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                        start = start,
                        end = end
                    )
                }
            }
        }
    }

    /**
     * Tính highlightEndIndex dựa trên elapsedMs.
     * Interpolate trong WordSegment hiện tại.
     *
     * @param timeline Timeline đã build
     * @param elapsedMs Tổng thời gian đã đọc (ms)
     * @return Index char cuối cùng cần highlight
     */
    fun calculateHighlightEndIndex(
        timeline: ReadingTimeline,
        elapsedMs: Long
    ): Int {
        if (timeline.segments.isEmpty()) return 0

        val clampedMs = elapsedMs.coerceIn(0L, timeline.totalDurationMs)
        var highlightEndIndex = 0

        for (segment in timeline.segments) {
            if (clampedMs >= segment.endMs) {
                // segment đã qua → tiếp tục
                highlightEndIndex = segment.textEndIndex
            } else if (clampedMs >= segment.startMs) {
                // Đang ở trong segment này
                when (segment) {
                    is Segment.PauseSegment -> break
                    is Segment.WordSegment -> {
                        // Interpolate: timeElapsed / totalWordDuration * charCount
                        val segmentDuration = segment.durationMs
                        val timeInSegment = clampedMs - segment.startMs
                        val ratio = if (segmentDuration > 0) {
                            timeInSegment.toFloat() / segmentDuration.toFloat()
                        } else 1f

                        val charCount = segment.charCount
                        val charsElapsed = (charCount * ratio).toInt().coerceAtMost(charCount)

                        return segment.textStartIndex + charsElapsed
                    }
                }
            } else {
                // Chưa tới segment này → kết thúc ở segment trước
                break
            }
        }

        return highlightEndIndex
    }

    /**
     * Tính elapsedMs cho một text index cụ thể (dùng cho seek tap).
     * Reverse of calculateHighlightEndIndex.
     *
     * @param timeline Timeline đã build
     * @param textIndex Index trong text
     * @return Thời gian (ms) tương ứng
     */
    fun calculateElapsedMsForIndex(
        timeline: ReadingTimeline,
        textIndex: Int
    ): Long {
        if (timeline.segments.isEmpty() || textIndex <= 0) return 0L

        for (segment in timeline.segments) {
            when (segment) {
                is Segment.WordSegment -> {
                    if (textIndex <= segment.textStartIndex) return segment.startMs
                    if (textIndex < segment.textEndIndex) {
                        val charsIntoSegment = textIndex - segment.textStartIndex
                        val ratio = charsIntoSegment.toFloat() / segment.charCount.toFloat()
                        return segment.startMs + (segment.durationMs * ratio).toLong()
                    }
                }
                is Segment.PauseSegment -> {
                    if (textIndex <= segment.textStartIndex) return segment.startMs
                }
            }
        }
        return timeline.totalDurationMs
    }
}
