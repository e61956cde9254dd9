/*
 * Lists the two dictation modes, Keyboard and Script.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode

enum class DictationMode {
    Keyboard,
    Script
}
