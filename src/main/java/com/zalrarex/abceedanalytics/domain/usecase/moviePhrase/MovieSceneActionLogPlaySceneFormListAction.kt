/*
 * Flux action carrying a scene id, whose uid() is its decimal text, e.g. 42 gives "42".
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSceneActionLogPlaySceneFormListAction(
    val sceneId: Int
) : FluxAction {
    override fun uid(): String = sceneId.toString()
}
