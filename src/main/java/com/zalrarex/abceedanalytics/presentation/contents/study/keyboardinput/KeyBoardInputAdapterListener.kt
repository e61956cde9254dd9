/*
 * Receives cell taps and edited answer text from the keyboard input list, identified by row
 * position.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.keyboardinput

interface KeyBoardInputAdapterListener {
    fun onClickCell(position: Int)
    fun onTextChanged(text: String, position: Int)
}
