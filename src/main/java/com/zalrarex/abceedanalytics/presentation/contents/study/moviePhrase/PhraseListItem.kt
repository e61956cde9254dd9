/*
 * Holds one phrase of a movie as a list row and as a chat timeline topic, with its chapter data,
 * flags, texts and play window. startMs 1000 and endMs 2500 give phraseMsRange 1000..2499, while
 * equal times give an empty range.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import kotlin.ranges.LongRange
import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.DisplayPositionType

data class PhraseListItem(
    val phraseIndex: Int,
    val phraseId: Int,
    val phraseKey: String,
    val chapterIndex: Int,
    val chapterKey: String,
    val chapterTitle: String,
    val chapterThumbnailUrl: Uri,
    val numPart: Int,
    val numQuestion: Int,
    val contentUniqueKey: String,
    val title: String?,
    val hasMemo: Boolean,
    val hasBookmark: Boolean,
    val paragraphEn: String?,
    val paragraphJa: String?,
    val isEmpty: Boolean,
    val startMs: Long,
    val endMs: Long,
    val displayPosition: DisplayPositionType,
    val enableExplanation: Boolean,
) : ListItem, VideoChatTimelineListAdapter.ChatTopic {
    // The end bound is inclusive, so the last millisecond is endMs - 1.
    val phraseMsRange: LongRange
        get() = LongRange(
            startMs,
            endMs - 1,
        )

    /**
     * The topic id is phraseId, not phraseIndex.
     */
    override val topicId: Int
        get() = phraseId
}
