/*
 * Data-less action; the list use case clears the store's bookmarks on it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSceneListClearBookmarkAction : FluxAction
