/*
 * Gives a fragment a placeholder view when its screen cannot use a WebView. createIfUnavailable
 * asks WebViewProviderGuard about the given screen and returns null when the WebView can be used;
 * otherwise it falls through to create. create passes the host activity to
 * WebViewUnavailableDialogFragment.showIfNeeded and returns an empty FrameLayout.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class WebViewUnavailableFallbackView(context: Context) : FrameLayout(context) {

    companion object {
        /** 必要に応じてダイアログを表示し、呼び出し元 View の代替となるプレースホルダービューを返す。 */
        fun create(fragment: Fragment): View {
            // A detached fragment has no activity, so the dialog step is skipped, but
            // requireContext on the next line then throws instead of returning a view.
            fragment.activity?.let { activity ->
                WebViewUnavailableDialogFragment.showIfNeeded(activity)
            }
            return WebViewUnavailableFallbackView(fragment.requireContext())
        }

        /** WebView が利用可能な場合は null を返す。利用不可の場合はプレースホルダービューを返す。 */
        fun createIfUnavailable(fragment: Fragment, screen: WebViewScreen): View? {
            if (WebViewProviderGuard.isAvailable(fragment.requireContext(), screen)) {
                return null
            }
            return create(fragment)
        }
    }
}
