package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingFragment.HighlightInfo

internal class HighlightInfoParser(
    private val completion: (HighlightInfo) -> Unit
) : (String) -> Unit {
    override fun invoke(highlightedInfo: String) {
        // For example "\"3|9\"" gives range 3 to 9 with null third and style fields. A missing
        // start or end, or a non-numeric one, returns silently.
        val info = highlightedInfo.replace("\"", "").split("|")
        // Without a start and an end there is nothing to report
        val start = info.getOrNull(0)?.toIntOrNull() ?: return
        val end = info.getOrNull(1)?.toIntOrNull() ?: return
        completion(
            HighlightInfo(
                HighlightInfo.Range(start, end),
                info.getOrNull(2),
                info.getOrNull(3)?.let { HighlightStyleType.styleForClass(it) }
            )
        )
    }
}
