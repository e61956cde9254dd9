/*
 * Wraps a Compose clipboard so that writes can be intercepted. While captureOnly is set, the text
 * of each written entry's first item goes into capturedText instead of reaching the delegate.
 * Reads always pass through.
 */
package com.zalrarex.abceedanalytics.feature.pdf

import android.content.ClipboardManager
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard

internal class CapturingClipboard(
    private val delegate: Clipboard
) : Clipboard {
    var captureOnly = false
    var capturedText: String? = null

    override suspend fun getClipEntry(): ClipEntry? = delegate.getClipEntry()

    override val nativeClipboard: ClipboardManager
        get() = delegate.nativeClipboard

    override suspend fun setClipEntry(clipEntry: ClipEntry?) {
        if (captureOnly) {
            // An empty, null or text-less entry stores null, which overwrites any earlier capture.
            capturedText = clipEntry?.clipData
                ?.takeIf { clipData -> clipData.itemCount > 0 }
                ?.getItemAt(0)
                ?.text
                ?.toString()
        } else {
            delegate.setClipEntry(clipEntry)
        }
    }
}
