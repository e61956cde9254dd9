/*
 * Single callback reporting whether the keyboard has become visible or hidden.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit

interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
