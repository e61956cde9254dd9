/*
 * Two kinds of blink, Wrong and Close, posted through WritingViewModel.blinkingType.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing

enum class BlinkingType {
    Wrong,
    Close
}
