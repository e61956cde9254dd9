/*
 * Immutable state bundle holding an optional audio bar action plus two boolean flags.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

data class SpeakingUiState(
    val audioBarAction: SpeakingAudioBarAction?,
    val isSwitchButtonVisible: Boolean,
    val isHighlightAllowed: Boolean
)
