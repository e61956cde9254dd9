/*
 * Exception for an unavailable WebView provider, whose message carries the screen, the original
 * and root-cause class names, the app version and the OS SDK level.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

import android.os.Build

internal class WebViewProviderUnavailableException(
    screen: WebViewScreen,
    original: Throwable,
) : RuntimeException(
    "screen=$screen " +
        "exception=${original.javaClass.name} " +
        "rootCause=${rootCauseOf(original).javaClass.name} " +
        "appVersion=4.9.6 " +
        "osSdk=${Build.VERSION.SDK_INT}",
)
