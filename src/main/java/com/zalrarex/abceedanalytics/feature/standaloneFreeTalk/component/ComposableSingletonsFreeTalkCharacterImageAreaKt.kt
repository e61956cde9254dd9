/*
 * Holds a composable lambda that renders FreeTalkCharacterImageArea with both userAvatarResId and
 * currentSpeaker set to null.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

internal val freeTalkCharacterImageAreaContent: @Composable () -> Unit = {
    FreeTalkCharacterImageArea(
        userAvatarResId = null,
        currentSpeaker = null
    )
}
