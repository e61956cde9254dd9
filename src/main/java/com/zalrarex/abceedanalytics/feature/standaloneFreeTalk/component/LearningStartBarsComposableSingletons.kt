/*
 * Holds composable lambdas for the learning-start screen: the history button's text content, the
 * header and the bottom bar, each with no-op callbacks.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.feature.R

/**
 * The first lambda has a RowScope receiver, so it can only be invoked as the content of a
 * Row-based slot such as a TextButton's.
 */
object LearningStartBarsComposableSingletons {

    // Content of the history TextButton
    internal val lambda_709065981: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.standalone_free_talk_learning_start_history),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * Only the true value of isOriginalSituation is rendered here; both click handlers do nothing.
     */
    internal val lambda_1936066318: @Composable () -> Unit = {
        LearningStartHeader(
            onClickPrimary = {},
            onClickSecondary = {},
            isOriginalSituation = true
        )
    }

    /**
     * The bottom bar gets only a no-op onClick.
     */
    internal val lambda_101275247: @Composable () -> Unit = {
        LearningStartBottomBar(
            onClick = {}
        )
    }
}
