package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import kotlin.jvm.internal.FunctionReference

/**
 * Zero-argument callback that calls requestMovieDetail() on the bound MovieDetailFragment
 * receiver.
 */
internal class RequestMovieDetailReference(receiver: Any) : FunctionReference(0, receiver, MovieDetailFragment::class.java, "requestMovieDetail", "requestMovieDetail()V", 0), Function0<Unit> {
    override fun invoke() {
        (receiver as MovieDetailFragment).requestMovieDetail()
    }
}
