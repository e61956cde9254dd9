/*
 * Holds event types for when a text selection action mode starts or finishes.
 */
package com.zalrarex.abceedanalytics.presentation.common


@Deprecated("")
class TextViewActionModeEvent {
    class OnActionModeStarted(val selectedText: String, val selectedSentence: String?)

    class OnActionModeFinished
}
