/*
 * Loads a new preview image and video into the preview view, then restarts playback after a pause.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import android.net.Uri
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

private suspend fun DramaDetailFragment.updatePreview(imageUrl: String?, previewUrl: String?) {
    // A 100 ms suspension happens before the image and video are set.
    delay(100)
    binding.dramaDetailPreview.setPreviewImg(imageUrl?.let { Uri.parse(it) })

    binding.dramaDetailPreview.setPreviewVideo(previewUrl?.let { Uri.parse(it) })

    // After a further 2000 ms, playback resumes only if the view lifecycle is still at least
    // RESUMED. This way a backgrounded or destroyed screen does not start playing.
    delay(2000)
    if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        binding.dramaDetailPreview.resume()
    }
}
