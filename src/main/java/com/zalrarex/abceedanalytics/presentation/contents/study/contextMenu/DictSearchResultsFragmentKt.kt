/*
 * These are pure helpers the fragment uses to turn the selected text and copy availability into a
 * visibility flag and a color.
 */
@file:JvmName("DictSearchResultsFragmentKt")

package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import androidx.annotation.ColorRes
import com.zalrarex.abceedanalytics.R

fun isDictSearchLoadingVisible(selectedText: String?): Boolean {
    // The result is false for null, empty or whitespace-only text.
    return !selectedText.isNullOrBlank()
}

@ColorRes
fun findOutMoreTextColorRes(copyAvailable: Boolean): Int = if (copyAvailable) {
    R.color.gray800
} else {
    R.color.gray_copy_navigator
}
