/*
 * Holds four composable lambdas, each drawing NewsLearningActionRow with two empty callbacks, so
 * the row can be shown without real actions attached.
 */
package com.zalrarex.abceedanalytics.presentation.news

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNewsLearningActionRowKt {
    val firstActionRowContent: @Composable () -> Unit = { NewsLearningActionRow({}, {}) }
    val secondActionRowContent: @Composable () -> Unit = { NewsLearningActionRow({}, {}) }
    val thirdActionRowContent: @Composable () -> Unit = { NewsLearningActionRow({}, {}) }
    val fourthActionRowContent: @Composable () -> Unit = { NewsLearningActionRow({}, {}) }
}
