/*
 * Passes header callbacks down through composition; without a provider, the sound-setting action
 * does nothing.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.compositionLocalOf

data class HeaderActions(
    val onOpenSoundSetting: () -> Unit = {},
)

val LocalHeaderActions = compositionLocalOf { HeaderActions() }
