/*
 * Flux action carrying a scene id and a favourite flag; uid() joins them as text, e.g. 7 and true
 * give "7true".
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSceneBookmarkAction(
    val sceneId: Int,
    val isFavorite: Boolean
) : FluxAction {

    override fun uid(): String = "" + sceneId + isFavorite
}
