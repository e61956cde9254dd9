/*
 * Suspends for two seconds, then resumes the preview player only if the fragment's view lifecycle
 * is still at least RESUMED.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

/**
 * 2秒ほど待ってからプレビュー再生を再開する。
 *
 * @param fragment [MovieDetailFragment]
 */
internal suspend fun resumePreviewAfterDelay(fragment: MovieDetailFragment) {
    // delay is cancellable, so cancelling the calling scope during the wait skips the resume.
    delay(2_000)
    // ビューが RESUMED 状態のときだけ再開する。
    if (fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        fragment.binding.movieDetailPreview.resume()
    }
}
