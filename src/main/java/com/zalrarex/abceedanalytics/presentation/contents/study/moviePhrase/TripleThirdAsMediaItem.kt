/*
 * Casts the third value of an untyped Triple to a MediaItem; any other value there throws
 * ClassCastException.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import androidx.media3.common.MediaItem

/**
 * Triple<MediaItem, *, *> から MediaItem（third）を取り出す
 */
internal object TripleThirdAsMediaItem : (Triple<*, *, *>) -> MediaItem {
    override fun invoke(it: Triple<*, *, *>): MediaItem = it.third as MediaItem
}
