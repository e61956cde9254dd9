/*
 * Wraps ScreenTitleBar, called with no arguments, as an internal composable.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding

import androidx.compose.runtime.Composable

@Composable
internal fun TitleBarItem() {
    ScreenTitleBar()
}
