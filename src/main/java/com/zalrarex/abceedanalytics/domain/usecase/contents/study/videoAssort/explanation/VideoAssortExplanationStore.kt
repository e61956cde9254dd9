/*
 * Holds the explanation screen's state as separate observable properties on top of the shared
 * video assortment content store: error, book id, bookmark flag, focused content and whether
 * acquire status was updated. Each commit method overwrites one property with its argument and
 * does nothing else, so callers choose order and checks.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortContentStore
import com.zalrarex.abceedanalytics.utils.RxProperty

class VideoAssortExplanationStore : VideoAssortContentStore() {
    val error = RxProperty<Exception>()
    val idBook = RxProperty<String>()
    val isBookmarked = RxProperty<Boolean>()
    val focusContent = RxProperty<ContentsStatusViewModel>()
    val hasUpdatedAcquireStatus = RxProperty<Boolean>()

    fun commitBookmarkStatus(isBookmarked: Boolean) {
        this.isBookmarked.value = isBookmarked
    }

    /**
     * Keeps only the latest exception; a later failure replaces it rather than adding to it.
     */
    fun commitFailure(exception: Exception) {
        error.value = exception
    }

    fun commitFocusContent(content: ContentsStatusViewModel) {
        this.focusContent.value = content
    }

    fun commitHasUpdatedAcquiredStatus(hasUpdated: Boolean) {
        this.hasUpdatedAcquireStatus.value = hasUpdated
    }

    fun commitIdBook(idBook: String) {
        this.idBook.value = idBook
    }
}
