/*
 * Exposes the current font size class from FontSizeStateHolder as Compose state, so callers
 * recompose when it changes, and falls back to FontSizeClass.default on null.
 */
package com.zalrarex.abceedanalytics.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.service.FontSizeStateHolder

@Composable
fun rememberFontSize(): FontSizeClass {
    val fontSizeClass by FontSizeStateHolder.fontSize.collectAsState()
    return fontSizeClass ?: FontSizeClass.default
}
