package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract

/**
 * Holds the learning-start screen previews as shared lambda instances, one for each of Loading,
 * Success and Error.
 */
object ComposableSingletons {
    /**
     * Each lambda's integer key equals the number in its name and the first argument to traceEventStart, so
     * keep all three identical when editing.
     */
    object StandaloneFreeTalkOriginalSituationLearningStartScreenKt {
        // Preview content in the loading state
        internal val `lambda$1226169350`: (Composer, Int) -> Any? =
            composableLambdaInstance(
                1226169350,
                false,
            ) { composer: Composer, i: Int ->
                if ((i and 3) == 2 && composer.skipping) {
                    // When the low two bits of i equal 2 and composer.skipping is true, the body
                    // returns without building a state or calling the screen.
                    composer.skipToGroupEnd()
                    return@composableLambdaInstance
                } else {
                    // The traceEventStart call here and the traceEventEnd call at the end are both gated on isTraceInProgress(),
                    // so they run as a pair or not at all.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1226169350,
                            i,
                            -1,
                            "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.ComposableSingletons\$StandaloneFreeTalkOriginalSituationLearningStartScreenKt.lambda\$1226169350.<anonymous> (StandaloneFreeTalkOriginalSituationLearningStartScreen.kt:211)",
                        )
                    }
                    // Loading carries no data, so this preview needs no sample content.
                    val state =
                        StandaloneFreeTalkOriginalSituationLearningStartContract.State(
                            screenState =
                                StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Loading,
                        )
                    // All three previews use the same key 1849434622. This startReplaceGroup call stays matched
                    // with the endReplaceGroup call after the cast.
                    composer.startReplaceGroup(1849434622)
                    var rememberedValue = composer.rememberedValue()
                    // A new no-op lambda is built and passed to composer.updateRememberedValue only when the read-back
                    // value equals Composer.Empty. Otherwise the earlier value is used.
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue =
                            { intent: StandaloneFreeTalkOriginalSituationLearningStartContract.Intent ->
                            }
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The cast is unchecked and holds only while nothing but this Intent handler
                    // is stored in that slot.
                    @Suppress("UNCHECKED_CAST")
                    val action = rememberedValue as (StandaloneFreeTalkOriginalSituationLearningStartContract.Intent) -> Unit
                    composer.endReplaceGroup()
                    StandaloneFreeTalkOriginalSituationLearningStartScreen(
                        state,
                        action,
                        null,
                        composer,
                        48,
                        4,
                    )
                    // Closes the traceEventStart call made before the state was built.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

        // Preview content in the success state
        internal val `lambda$-105288289`: (Composer, Int) -> Any? =
            composableLambdaInstance(
                -105288289,
                false,
            ) { composer: Composer, i: Int ->
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return@composableLambdaInstance
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -105288289,
                            i,
                            -1,
                            "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.ComposableSingletons\$StandaloneFreeTalkOriginalSituationLearningStartScreenKt.lambda\$-105288289.<anonymous> (StandaloneFreeTalkOriginalSituationLearningStartScreen.kt:197)",
                        )
                    }
                    // previewContent() runs on every pass through this body. The handler, by
                    // contrast, is only built when the read-back value matches Composer.Empty.
                    val state =
                        StandaloneFreeTalkOriginalSituationLearningStartContract.State(
                            screenState =
                                StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Success(
                                    previewContent(),
                                ),
                        )
                    composer.startReplaceGroup(1849434622)
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        // Same logic as the other previews, written with a named local before
                        // assigning rememberedValue.
                        val noOpAction =
                            { intent: StandaloneFreeTalkOriginalSituationLearningStartContract.Intent ->
                            }
                        composer.updateRememberedValue(noOpAction)
                        rememberedValue = noOpAction
                    }
                    @Suppress("UNCHECKED_CAST")
                    var onIntent = rememberedValue as (StandaloneFreeTalkOriginalSituationLearningStartContract.Intent) -> Unit
                    composer.endReplaceGroup()
                    StandaloneFreeTalkOriginalSituationLearningStartScreen(
                        state,
                        onIntent,
                        null,
                        composer,
                        48,
                        4,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

        // Preview content in the error state
        internal val `lambda$-316198406`: (Composer, Int) -> Any? =
            composableLambdaInstance(
                -316198406,
                false,
            ) { composer: Composer, i: Int ->
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return@composableLambdaInstance
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -316198406,
                            i,
                            -1,
                            "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.ComposableSingletons\$StandaloneFreeTalkOriginalSituationLearningStartScreenKt.lambda\$-316198406.<anonymous> (StandaloneFreeTalkOriginalSituationLearningStartScreen.kt:222)",
                        )
                    }
                    // Error carries no data, so only screenState differs from the loading preview.
                    val state =
                        StandaloneFreeTalkOriginalSituationLearningStartContract.State(
                            screenState =
                                StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Error,
                        )
                    composer.startReplaceGroup(1849434622)
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue =
                            { intent: StandaloneFreeTalkOriginalSituationLearningStartContract.Intent ->
                            }
                        composer.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = rememberedValue as (StandaloneFreeTalkOriginalSituationLearningStartContract.Intent) -> Unit
                    composer.endReplaceGroup()
                    StandaloneFreeTalkOriginalSituationLearningStartScreen(
                        state,
                        action,
                        null,
                        composer,
                        48,
                        4,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
    }
}
