/*
 * A flux action starting a movie detail; its uid is the movie id alone.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieDetailBeginAction(val idMovie: String) : FluxAction {
    override fun uid(): String = idMovie
}
