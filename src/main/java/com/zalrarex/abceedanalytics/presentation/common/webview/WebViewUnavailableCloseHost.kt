/*
 * Activities implement this to close themselves and then invoke onClosed; leaveScreen relies on
 * it.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

interface WebViewUnavailableCloseHost {
    fun closeForWebViewUnavailable(onClosed: () -> Unit)
}
