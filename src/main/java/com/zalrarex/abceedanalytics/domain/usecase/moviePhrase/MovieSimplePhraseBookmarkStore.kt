/*
 * Keeps bookmark flags keyed by phrase id in an RxProperty map, and replaces the whole map on
 * every update.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.utils.RxProperty

open class MovieSimplePhraseBookmarkStore {
    val bookmarkState = RxProperty<Map<Int, Boolean>>()

    fun clearBookmark() {
        this.bookmarkState.value = emptyMap()
    }

    /**
     * Copies the old map, if there is one, into a new map, then sets phraseId, overwriting any
     * earlier flag for it.
     */
    fun commitBookmarked(phraseId: Int, isBookmark: Boolean) {
        bookmarkState.value = mutableMapOf<Int, Boolean>().also { map ->
            bookmarkState.value?.let { oldMap ->
                map.putAll(oldMap)
            }
            map[phraseId] = isBookmark
        }
    }
}
