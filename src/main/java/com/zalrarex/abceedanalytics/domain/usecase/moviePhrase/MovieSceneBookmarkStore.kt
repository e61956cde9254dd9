/*
 * Keeps a reactive map from scene id to bookmark flag and replaces the whole map on each commit,
 * never changing it in place.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.utils.RxProperty

open class MovieSceneBookmarkStore {
    val bookmarkState: RxProperty<Map<Int, Boolean>> = RxProperty()

    fun commitBookmarked(sceneId: Int, isBookmark: Boolean) {
        // Copies the current map, if any, into a fresh one before setting the entry, e.g. {1=true}
        // plus (2, false) becomes {1=true, 2=false}.
        val rawMap = mutableMapOf<Int, Boolean>()

        bookmarkState.value?.let {
            rawMap.putAll(it)
        }

        rawMap[sceneId] = isBookmark
        bookmarkState.value = rawMap
    }

    fun commitClearBookmark() {
        bookmarkState.value = mapOf()
    }
}
