/*
 * Casts the first value of an untyped Pair to a MediaItem; any other value there throws
 * ClassCastException.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import androidx.media3.common.MediaItem

/**
 * Pair<MediaItem, *> から MediaItem（first）を取り出す
 */
internal object PairFirstAsMediaItem : (Pair<*, *>) -> MediaItem {
    override fun invoke(it: Pair<*, *>): MediaItem = it.first as MediaItem
}
