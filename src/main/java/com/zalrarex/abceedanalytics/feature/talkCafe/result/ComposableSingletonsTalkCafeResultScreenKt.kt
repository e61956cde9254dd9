/*
 * Holds preview composables for the talk cafe result screen, one per val, and each either renders
 * the skeleton component alone or builds a fixed TalkCafeResultContract.State and passes it to
 * TalkCafeResultScreen. The states cover the Success result for both entry routes, the NEXT and
 * CLOSE bottom CTAs, an empty message list, the Skeleton, Loading and Error screen states, and
 * lines whose feedback or translation is still loading or has failed. The vals share no state and
 * need no call order.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.talkCafe.result.components.TalkCafeResultSkeleton

/**
 * Each member is a property holding a lambda rather than a function, so the suppressed naming
 * check covers the underscore-and-digits names, which are used as they stand.
 */
@Suppress("FunctionName")
internal object ComposableSingletonsTalkCafeResultScreenKt {
    /**
     * Builds the learning route with a Success result from previewResult with its defaults,
     * showing the NEXT CTA; remember keeps one empty handler across recompositions, so every
     * intent is dropped.
     */
    internal val lambda_403039473: @Composable () -> Unit = {
        val state = TalkCafeResultContract.State(
            entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
            screenState = TalkCafeResultContract.ScreenState.Success(previewResult()),
            bottomCta = TalkCafeResultContract.BottomCta.NEXT,
            showCta = true,
        )
        TalkCafeResultScreen(
            state = state,
            onIntent = remember { {} },
        )
    }

    /**
     * Uses the history route with an empty message list, so the screen shows a result that has no
     * conversation lines; bottomCta is left to its State default.
     */
    internal val lambda_807332789: @Composable () -> Unit = {
        val state = TalkCafeResultContract.State(
            entryRoute = TalkCafeResultContract.EntryRoute.HISTORY,
            screenState = TalkCafeResultContract.ScreenState.Success(
                previewResult(dateLabel = "2024/08/12 00:05", messages = emptyList()),
            ),
            showCta = true,
        )
        TalkCafeResultScreen(
            state = state,
            onIntent = remember { {} },
        )
    }

    /**
     * Uses the history route with a dateLabel override and the default messages, so the screen has
     * both a date and conversation lines.
     */
    internal val lambda_1371283911: @Composable () -> Unit = {
        val state = TalkCafeResultContract.State(
            entryRoute = TalkCafeResultContract.EntryRoute.HISTORY,
            screenState = TalkCafeResultContract.ScreenState.Success(
                previewResult(dateLabel = "2024/08/12 00:05"),
            ),
            showCta = true,
        )
        TalkCafeResultScreen(
            state = state,
            onIntent = remember { {} },
        )
    }

    /**
     * Uses the same learning setup as the NEXT case but with the CLOSE CTA, so the two CTA
     * variants can be compared.
     */
    internal val lambda_873619477: @Composable () -> Unit = {
        val state = TalkCafeResultContract.State(
            entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
            screenState = TalkCafeResultContract.ScreenState.Success(previewResult()),
            bottomCta = TalkCafeResultContract.BottomCta.CLOSE,
            showCta = true,
        )
        TalkCafeResultScreen(
            state = state,
            onIntent = remember { {} },
        )
    }

    /**
     * Builds the same state as the history case above with a dateLabel override.
     */
    internal val lambda_2024544529: @Composable () -> Unit = {
        val state = TalkCafeResultContract.State(
            entryRoute = TalkCafeResultContract.EntryRoute.HISTORY,
            screenState = TalkCafeResultContract.ScreenState.Success(
                previewResult(dateLabel = "2024/08/12 00:05"),
            ),
            showCta = true,
        )
        TalkCafeResultScreen(
            state = state,
            onIntent = remember { {} },
        )
    }

    /**
     * Leaves showCta and bottomCta at their State defaults, since the screen shows the Skeleton
     * state and no result yet.
     */
    internal val lambda_1363808506: @Composable () -> Unit = {
        val state = TalkCafeResultContract.State(
            entryRoute = TalkCafeResultContract.EntryRoute.HISTORY,
            screenState = TalkCafeResultContract.ScreenState.Skeleton,
        )
        TalkCafeResultScreen(
            state = state,
            onIntent = remember { {} },
        )
    }

    /**
     * Uses the Loading screen state on the learning route, which differs from the Skeleton case
     * that uses the history route.
     */
    internal val lambda_453339736: @Composable () -> Unit = {
        val state = TalkCafeResultContract.State(
            entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
            screenState = TalkCafeResultContract.ScreenState.Loading,
        )
        TalkCafeResultScreen(
            state = state,
            onIntent = remember { {} },
        )
    }

    /**
     * Renders the skeleton component directly, with no State, so it can be checked outside the
     * screen.
     */
    internal val lambda_294702794: @Composable () -> Unit = {
        TalkCafeResultSkeleton()
    }

    internal val lambda_232073825: @Composable () -> Unit = {
        val state = TalkCafeResultContract.State(
            entryRoute = TalkCafeResultContract.EntryRoute.HISTORY,
            screenState = TalkCafeResultContract.ScreenState.Skeleton,
        )
        TalkCafeResultScreen(
            state = state,
            onIntent = remember { {} },
        )
    }

    /**
     * Passes the State inline for the Error screen state on the history route; every other field
     * keeps its default.
     */
    internal val lambda_623911197: @Composable () -> Unit = {
        TalkCafeResultScreen(
            state = TalkCafeResultContract.State(
                entryRoute = TalkCafeResultContract.EntryRoute.HISTORY,
                screenState = TalkCafeResultContract.ScreenState.Error,
            ),
            onIntent = remember { {} },
        )
    }

    /**
     * Builds the same state as the first learning NEXT case.
     */
    internal val lambda_707449458: @Composable () -> Unit = {
        val state = TalkCafeResultContract.State(
            entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
            screenState = TalkCafeResultContract.ScreenState.Success(previewResult()),
            bottomCta = TalkCafeResultContract.BottomCta.NEXT,
            showCta = true,
        )
        TalkCafeResultScreen(
            state = state,
            onIntent = remember { {} },
        )
    }

    /**
     * Replaces the default messages with three lines, passed mostly by position: two user lines
     * whose feedback is Loading and Error, and one AI line with a null third argument, a BAD
     * reaction and a failed translation.
     */
    internal val lambda_1489057178: @Composable () -> Unit = {
        val state = TalkCafeResultContract.State(
            entryRoute = TalkCafeResultContract.EntryRoute.HISTORY,
            screenState = TalkCafeResultContract.ScreenState.Success(
                previewResult(
                    messages = listOf(
                        TalkCafeResultContract.LineUiModel.User(
                            11,
                            "I want to watch it again.",
                            true,
                            FeedbackState.Loading,
                        ),
                        TalkCafeResultContract.LineUiModel.User(
                            12,
                            "It was a great movie.",
                            true,
                            FeedbackState.Error,
                        ),
                        TalkCafeResultContract.LineUiModel.Ai(
                            13,
                            "Sounds good!",
                            null,
                            TalkCafeLineReaction.BAD,
                            translationState = TranslationState.Error,
                        ),
                    ),
                ),
            ),
            showCta = true,
        )
        TalkCafeResultScreen(
            state = state,
            onIntent = remember { {} },
        )
    }
}
