/*
 * Lifecycle-state predicate that is true only when the state equals RESUMED.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.lifecycle.Lifecycle

private val isResumedState: (Lifecycle.State) -> Boolean = { it == Lifecycle.State.RESUMED }
