/*
 * Flux action carrying a scene id, whose uid() is its decimal text, e.g. 3 gives "3".
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSceneGetDetailAction(
    val sceneId: Int
) : FluxAction {
    override fun uid(): String = sceneId.toString()
}
