/*
 * Flux action with no payload; not a data class, so instances compare by identity.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSceneActionLogPlayFullMovie : FluxAction
