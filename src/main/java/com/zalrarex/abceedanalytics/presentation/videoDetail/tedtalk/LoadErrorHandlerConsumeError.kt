/*
 * Callback that calls consumeError on the captured MovieDetailViewModel; the view model is stored
 * as Any and cast back on each call.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailViewModel
import kotlin.jvm.internal.Lambda

internal class LoadErrorHandlerConsumeError(
    vm: MovieDetailViewModel,
) : Lambda<Unit>(0),
    () -> Unit {
    private val receiver: Any = vm

    override fun invoke() {
        (receiver as MovieDetailViewModel).consumeError()
    }
}
