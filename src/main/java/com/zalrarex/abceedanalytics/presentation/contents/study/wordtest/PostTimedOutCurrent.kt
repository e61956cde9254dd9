/*
 * Reports a timeout for the focused word; an out-of-range index reports nothing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

internal fun WordTestFragment.postTimedOutCurrent() {
    contentList.getOrNull(mFocusedIndex)?.also { status ->
        vm.postTimedOut(status)
    }
}
