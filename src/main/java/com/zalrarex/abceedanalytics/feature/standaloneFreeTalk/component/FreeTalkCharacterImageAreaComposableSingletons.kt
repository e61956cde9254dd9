/*
 * Holds one composable lambda that calls FreeTalkCharacterImageArea with both arguments null.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

object FreeTalkCharacterImageAreaComposableSingletons {

    internal val skeletonContent: @Composable () -> Unit = {
        FreeTalkCharacterImageArea(null, null)
    }
}
