/*
 * Receives a selection action mode's start, with its text and sentence, and its end.
 */
package com.zalrarex.abceedanalytics.presentation.common

interface TextViewActionModeEventListener {
    fun onActionModeStarted(selectedText: String, selectedSentence: String?)
    fun onActionModeFinished()
}
