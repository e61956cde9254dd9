/*
 * Keeps the bookmark flag for the current content in an RxProperty, set through
 * commitBookmarkStatus.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study

import com.zalrarex.abceedanalytics.utils.RxProperty

class StudyContentsBaseStore {
    fun commitBookmarkStatus(isBookmarked: Boolean) {
        this.isBookmarked.value = isBookmarked
    }

    val isBookmarked = RxProperty<Boolean>()
}
