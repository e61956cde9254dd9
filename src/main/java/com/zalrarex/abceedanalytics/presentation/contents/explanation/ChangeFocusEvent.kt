/*
 * Holds one test-type string as an immutable value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

/**
 * Two instances are equal exactly when their focusTestType strings match.
 */
data class ChangeFocusEvent(val focusTestType: String)
