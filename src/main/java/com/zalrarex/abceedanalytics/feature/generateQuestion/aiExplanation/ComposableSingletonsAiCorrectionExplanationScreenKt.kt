/*
 * Holds one reusable composable lambda that draws a small tinted close icon, kept in an object so
 * every caller shares the same lambda instance.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.R

object ComposableSingletonsAiCorrectionExplanationScreenKt {
    /**
     * As a val on an object, the lambda is created once, so callers passing it into a slot get the
     * same reference on every recomposition.
     */
    internal val closeIcon: @Composable () -> Unit = @Composable {
        // Size is fixed at 16 dp, and the content description comes from a string resource, so
        // screen readers get a localized label.
        Icon(
            painter = painterResource(R.drawable.close_v4),
            contentDescription = stringResource(R.string.common_close),
            modifier = Modifier
                .size(16.dp),
            tint = VideoUi1
        )
    }
}
