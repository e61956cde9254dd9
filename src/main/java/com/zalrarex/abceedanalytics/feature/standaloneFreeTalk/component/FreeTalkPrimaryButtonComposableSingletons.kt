/*
 * Holds two sample renderings of the primary button, one enabled and one with enabled set to
 * false.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.runtime.Composable

object FreeTalkPrimaryButtonComposableSingletons {

    internal val lambda_427701493: @Composable () -> Unit = {
        FreeTalkPrimaryButton(
            title = "学習開始",
            onClick = {}
        )
    }

    /**
     * Only this sample passes enabled; the other omits it and gets the parameter's default.
     */
    internal val lambda_1725712657: @Composable () -> Unit = {
        FreeTalkPrimaryButton(
            title = "作成してはじめる",
            onClick = {},
            enabled = false
        )
    }
}
