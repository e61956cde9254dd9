/*
 * Stateless function object that takes a SimpleResult and discards it without any action.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult

private object BeginMovieResultIgnorer : (SimpleResult) -> Unit {
    override fun invoke(result: SimpleResult) {
        // nop
    }
}
