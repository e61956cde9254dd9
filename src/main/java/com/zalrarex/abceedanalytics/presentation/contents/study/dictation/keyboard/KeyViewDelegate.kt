/*
 * Callback a KeyView uses to report a special-key or letter press to its keyboard.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.dictation.keyboard

import com.zalrarex.abceedanalytics.domain.value.KeyBoardKeyType

interface KeyViewDelegate {
    fun onPushSpecialKey(type: KeyBoardKeyType)
    fun onPushed(character: kotlin.Char)
}
