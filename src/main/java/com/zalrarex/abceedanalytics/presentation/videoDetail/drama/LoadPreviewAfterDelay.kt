/*
 * Suspending helper that loads the preview image and video into the fragment's preview view,
 * waits, and resumes playback if the view is still in the foreground.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import android.net.Uri
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

private suspend fun loadPreviewAfterDelay(
    fr: DramaDetailFragment,
    imgUrl: String?,
    previewUrl: String?
) {
    // Suspends 100 ms before touching the preview view.
    delay(100)

    with(fr.binding.dramaDetailPreview) {
        // A null URL is passed on as a null Uri instead of being parsed.
        setPreviewImg(imgUrl?.let { Uri.parse(it) })
        setPreviewVideo(previewUrl?.let { Uri.parse(it) })
    }
    // Then suspends 2000 ms, so resume happens about 2.1 s after the call.
    delay(2000)

    // Resumes only if the view lifecycle is at least RESUMED at that moment.
    if(fr.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        fr.binding.dramaDetailPreview.resume()
    }
}
