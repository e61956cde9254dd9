/*
 * Two player modes, Movie and Drama, with no extra data.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

enum class PlayerMode {
    Movie,
    Drama
}
