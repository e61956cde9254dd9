package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.m_2
import androidx.compose.runtime.w_2
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract

/**
 * Holds the learning-start screen previews as shared lambda instances, one for each of Loading,
 * Success and Error.
 */
object ComposableSingletons {
    /**
     * Each lambda's integer key equals the number in its name and the first argument to w_2.W, so
     * keep all three identical when editing.
     */
    object StandaloneFreeTalkOriginalSituationLearningStartScreenKt {
        // Preview content in the loading state
        internal val `lambda$1226169350`: (m_2, Int) -> Any? =
            composableLambdaInstance(
                1226169350,
                false,
            ) { composer: m_2, i: Int ->
                if ((i and 3) == 2 && composer.b()) {
                    // When the low two bits of i equal 2 and composer.b() is true, the body
                    // returns without building a state or calling the screen.
                    composer.l()
                    return@composableLambdaInstance
                } else {
                    // The w_2.W call here and the w_2.V call at the end are both gated on w_2.N(),
                    // so they run as a pair or not at all.
                    if (w_2.N()) {
                        w_2.W(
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
                    // All three previews use the same key 1849434622. This r call stays matched
                    // with the o call after the cast.
                    composer.r(1849434622)
                    var rememberedValue = composer.N()
                    // A new no-op lambda is built and passed to composer.H only when the read-back
                    // value equals m_2.a.a(). Otherwise the earlier value is used.
                    if (rememberedValue == m_2.a.a()) {
                        rememberedValue =
                            { intent: StandaloneFreeTalkOriginalSituationLearningStartContract.Intent ->
                            }
                        composer.H(rememberedValue)
                    }
                    // The cast is unchecked and holds only while nothing but this Intent handler
                    // is stored in that slot.
                    @Suppress("UNCHECKED_CAST")
                    val action = rememberedValue as (StandaloneFreeTalkOriginalSituationLearningStartContract.Intent) -> Unit
                    composer.o()
                    StandaloneFreeTalkOriginalSituationLearningStartScreen(
                        state,
                        action,
                        null,
                        composer,
                        48,
                        4,
                    )
                    // Closes the w_2.W call made before the state was built.
                    if (w_2.N()) {
                        w_2.V()
                    }
                }
            }

        // Preview content in the success state
        internal val `lambda$-105288289`: (m_2, Int) -> Any? =
            composableLambdaInstance(
                -105288289,
                false,
            ) { composer: m_2, i: Int ->
                if ((i and 3) == 2 && composer.b()) {
                    composer.l()
                    return@composableLambdaInstance
                } else {
                    if (w_2.N()) {
                        w_2.W(
                            -105288289,
                            i,
                            -1,
                            "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart.ComposableSingletons\$StandaloneFreeTalkOriginalSituationLearningStartScreenKt.lambda\$-105288289.<anonymous> (StandaloneFreeTalkOriginalSituationLearningStartScreen.kt:197)",
                        )
                    }
                    // previewContent() runs on every pass through this body. The handler, by
                    // contrast, is only built when the read-back value matches m_2.a.a().
                    val state =
                        StandaloneFreeTalkOriginalSituationLearningStartContract.State(
                            screenState =
                                StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Success(
                                    previewContent(),
                                ),
                        )
                    composer.r(1849434622)
                    var rememberedValue = composer.N()
                    if (rememberedValue == m_2.a.a()) {
                        // Same logic as the other previews, written with a named local before
                        // assigning rememberedValue.
                        val noOpAction =
                            { intent: StandaloneFreeTalkOriginalSituationLearningStartContract.Intent ->
                            }
                        composer.H(noOpAction)
                        rememberedValue = noOpAction
                    }
                    @Suppress("UNCHECKED_CAST")
                    var onIntent = rememberedValue as (StandaloneFreeTalkOriginalSituationLearningStartContract.Intent) -> Unit
                    composer.o()
                    StandaloneFreeTalkOriginalSituationLearningStartScreen(
                        state,
                        onIntent,
                        null,
                        composer,
                        48,
                        4,
                    )
                    if (w_2.N()) {
                        w_2.V()
                    }
                }
            }

        // Preview content in the error state
        internal val `lambda$-316198406`: (m_2, Int) -> Any? =
            composableLambdaInstance(
                -316198406,
                false,
            ) { composer: m_2, i: Int ->
                if ((i and 3) == 2 && composer.b()) {
                    composer.l()
                    return@composableLambdaInstance
                } else {
                    if (w_2.N()) {
                        w_2.W(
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
                    composer.r(1849434622)
                    var rememberedValue = composer.N()
                    if (rememberedValue == m_2.a.a()) {
                        rememberedValue =
                            { intent: StandaloneFreeTalkOriginalSituationLearningStartContract.Intent ->
                            }
                        composer.H(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val action = rememberedValue as (StandaloneFreeTalkOriginalSituationLearningStartContract.Intent) -> Unit
                    composer.o()
                    StandaloneFreeTalkOriginalSituationLearningStartScreen(
                        state,
                        action,
                        null,
                        composer,
                        48,
                        4,
                    )
                    if (w_2.N()) {
                        w_2.V()
                    }
                }
            }
    }
}
