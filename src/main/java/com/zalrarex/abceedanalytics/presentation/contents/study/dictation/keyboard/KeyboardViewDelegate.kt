/*
 * Callback KeyBoardView uses to pass special-key or letter presses on to its owner.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.dictation.keyboard

import com.zalrarex.abceedanalytics.domain.value.KeyBoardKeyType

interface KeyboardViewDelegate {
    fun onPushSpecialKey(type: KeyBoardKeyType)
    fun onPushed(character: kotlin.Char)
}
