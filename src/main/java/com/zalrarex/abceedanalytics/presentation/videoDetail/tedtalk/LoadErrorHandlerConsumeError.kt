package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailViewModel
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference that calls consumeError on the view model given at construction.
 */
internal class LoadErrorHandlerConsumeError(
    vm: MovieDetailViewModel,
) : FunctionReference(0, vm, MovieDetailViewModel::class.java, "consumeError", "consumeError()V", 0),
    () -> Unit {
    override fun invoke() {
        (receiver as MovieDetailViewModel).consumeError()
    }
}
