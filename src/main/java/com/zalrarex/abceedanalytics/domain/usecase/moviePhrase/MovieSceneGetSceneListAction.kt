/*
 * Flux action carrying a nullable book id, without a uid() override.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSceneGetSceneListAction(
    val bookId: String?
) : FluxAction
