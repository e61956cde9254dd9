/*
 * Holds one shared composable lambda that draws the close icon with its localized description as
 * its label, padded 16 dp on every side.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.R

/**
 * Silences the naming warning that the backtick-quoted object and property names would otherwise
 * raise.
 */
@Suppress("ObjectPropertyName")
object `ComposableSingletons$AiCorrectionExplanationScreenKt` {
    /**
     * Material3 Icon takes painter, content description, modifier and tint in that order, so the
     * fourth argument, VideoUi1, sets the icon's tint.
     */
    internal val `lambda$114430850`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.close_v4),
            stringResource(R.string.common_close),
            Modifier.padding(16.dp),
            VideoUi1,
        )
    }
}
