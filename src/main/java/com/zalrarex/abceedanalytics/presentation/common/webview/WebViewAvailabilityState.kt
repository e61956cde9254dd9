/*
 * Chooses per screen between the web view content and a fallback view, and records that choice in
 * isFallbackActive. showDialogIfPageVisible then shows the unavailable dialog only when a fallback
 * was built.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

import android.view.View
import androidx.fragment.app.Fragment

class WebViewAvailabilityState(private val screen: WebViewScreen) {
    var isFallbackActive = false
        private set

    fun createPageView(
        fragment: Fragment,
        createContentView: () -> View,
    ): View {
        // createContentView is never called once a fallback is chosen.
        isFallbackActive = !WebViewProviderGuard.isAvailable(fragment.requireContext(), screen)
        return if (isFallbackActive) {
            WebViewUnavailableFallbackView(fragment.requireContext())
        } else {
            createContentView()
        }
    }

    fun createView(
        fragment: Fragment,
        createContentView: () -> View,
    ): View {
        // The flag is set from whether a fallback came back, before the content lambda can run.
        return WebViewUnavailableFallbackView.createIfUnavailable(fragment, screen)
            .also { fallbackView -> isFallbackActive = fallbackView != null }
            ?: createContentView()
    }

    fun showDialogIfPageVisible(fragment: Fragment) {
        if (isFallbackActive) {
            WebViewUnavailableDialogFragment.showIfNeededForVisiblePage(fragment)
        }
    }
}
