/*
 * Supplies safe-drawing window insets through a composable lambda, so they are read during
 * composition.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.component

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable

internal val VideoInfoBottomSheetWindowInsets: @Composable () -> WindowInsets =
    { WindowInsets.safeDrawing }
