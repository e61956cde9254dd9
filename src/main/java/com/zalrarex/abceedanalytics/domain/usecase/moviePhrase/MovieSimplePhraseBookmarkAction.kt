/*
 * A data-class FluxAction pairing an Int phrase id with a Boolean bookmark flag.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieSimplePhraseBookmarkAction(val onePhraseId: Int, val isBookmark: Boolean) : FluxAction
