/*
 * Holds a composable lambda that renders FreeTalkCreateSituationCard inside a full-width Box, with
 * an empty onClick so taps do nothing.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val freeTalkCreateSituationCardContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth()) {
        FreeTalkCreateSituationCard(
            onClick = {
            }
        )
    }
}
