/*
 * After a two-second pause, resumes the movie preview only if the fragment's view lifecycle is
 * still resumed.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

suspend fun MovieDetailFragment.resumeMovieDetailPreview() {
    delay(2000)
    if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        binding.movieDetailPreview.resume()
    }
}
