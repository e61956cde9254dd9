/*
 * Carries a phrase id and whether to add or remove its bookmark.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieSimplePhraseListBookmarkAction(
    val onePhraseId: Int,
    val isBookmark: Boolean,
) : FluxAction
