package com.zalrarex.abceedanalytics.presentation.common

import D8.e_2

@e_2
class TextViewActionModeEvent {
    /**
     * selectedSentence may be null; selectedText never is.
     */
    class OnActionModeStarted(val selectedText: String, val selectedSentence: String?)

    class OnActionModeFinished
}
