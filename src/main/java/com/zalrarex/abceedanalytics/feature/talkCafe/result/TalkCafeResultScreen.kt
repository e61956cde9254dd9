/*
 * Renders a conversation result screen in four states: a loading spinner, an empty skeleton, an
 * error view with retry, and the result itself with a hero card, key phrase and conversation log.
 * The hilt-backed overload collects state and one-off effects from the view model and passes them
 * to a stateless overload, which turns every user action into a Contract intent. One
 * frame-provider lambda, driven by a 520 ms entrance timer, is read inside graphics layers so each
 * section fades, scales or slides in without recomposing the tree. When the timer ends it sends
 * OnEntranceFinished. An optional bottom bar overlays the content, and its measured height is fed
 * back as bottom scroll space.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.component.ProgressIndicator
import com.zalrarex.abceedanalytics.design.component.ProgressIndicatorVariant
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.talkCafe.result.components.TalkCafeResultBottomBar
import com.zalrarex.abceedanalytics.feature.talkCafe.result.components.TalkCafeResultConfetti
import com.zalrarex.abceedanalytics.feature.talkCafe.result.components.TalkCafeResultConversationHeader
import com.zalrarex.abceedanalytics.feature.talkCafe.result.components.TalkCafeResultAiLine
import com.zalrarex.abceedanalytics.feature.talkCafe.result.components.TalkCafeResultUserLine
import com.zalrarex.abceedanalytics.feature.talkCafe.result.components.TalkCafeResultHeroCard
import com.zalrarex.abceedanalytics.feature.talkCafe.result.components.TalkCafeResultKeyPhrase
import com.zalrarex.abceedanalytics.feature.talkCafe.result.components.TalkCafeResultLayout
import com.zalrarex.abceedanalytics.feature.talkCafe.result.components.TalkCafeResultTopBar

/**
 * Stateful entry point: it reads state from the view model in a lifecycle-aware way and forwards
 * intents to handleIntent through a method reference, so the stateless overload below never
 * touches the view model.
 */
@Composable
fun TalkCafeResultScreen(
    onEffect: (TalkCafeResultContract.Effect) -> Unit,
    viewModel: TalkCafeResultViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so effect collection starts once when this enters composition and is
    // cancelled when it leaves. The onEffect captured at that first launch is the one every later
    // effect is delivered to.
    LaunchedEffect(Unit) {
        viewModel.effect.collect(onEffect)
    }

    TalkCafeResultScreen(
        state = state,
        onIntent = viewModel::handleIntent,
    )
}

/**
 * Stateless overload used by the stateful one and by the previews. Everything it shows comes from
 * state, and every interaction leaves only as an intent.
 */
@Composable
fun TalkCafeResultScreen(
    state: TalkCafeResultContract.State,
    onIntent: (TalkCafeResultContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val density = LocalDensity.current
    // Only decides what the frame provider returns: when true, every section is drawn in its final
    // pose at once.
    val reduceMotion = rememberReduceMotion()
    // Starts at 0.dp and is written by the bottom bar's onSizeChanged. It becomes the Success
    // content's bottom spacer unless the entry route is HISTORY, so the last line can scroll clear
    // of the overlaid bar.
    var bottomBarHeightDp by remember { mutableStateOf(0.dp) }
    // Returns a lambda rather than a Frame, so each call site reads the animated value only at
    // draw or derivation time. Passing a Frame value instead would recompose this whole screen on
    // every animation tick.
    val frame = rememberEntranceFrameProvider(
        isPending = state.isEntranceAnimationPending,
        reduceMotion = reduceMotion,
        onFinished = { onIntent(TalkCafeResultContract.Intent.OnEntranceFinished) },
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.yellowParchment),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The entry route drives three choices at once. From HISTORY, the top bar gets a title
            // and a back action and the content is padded by the navigation-bar inset. From any
            // other route, both top bar arguments are null and the padding follows the bottom
            // bar's height.
            val isHistoryEntry = state.entryRoute == TalkCafeResultContract.EntryRoute.HISTORY
            TalkCafeResultTopBar(
                title = if (isHistoryEntry) {
                    stringResource(R.string.talk_cafe_result_title)
                } else {
                    null
                },
                conversationDate = state.result?.conversationDateText,
                onBack = if (isHistoryEntry) {
                    { onIntent(TalkCafeResultContract.Intent.OnClickBack) }
                } else {
                    null
                },
            )
            // weight(1f) gives each state's content all the height left below the top bar inside
            // the full-size Column.
            val contentModifier = Modifier
                .weight(1f)
                .fillMaxWidth()
            // Bound to a local so the Success branch can read screen.result after the smart cast.
            when (val screen = state.screenState) {
                TalkCafeResultContract.ScreenState.Loading -> Box(
                    modifier = contentModifier.testTag("talk_cafe_result_loading"),
                ) {
                    ProgressIndicator(visible = true, variant = ProgressIndicatorVariant.AppLoading)
                }

                // The skeleton shares the scrollable, width-capped ContentColumn frame of the real
                // content but passes an empty body, so only the parchment background shows.
                TalkCafeResultContract.ScreenState.Skeleton -> Box(modifier = contentModifier) {
                    ContentColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                    ) {}
                }

                TalkCafeResultContract.ScreenState.Error -> Box(
                    modifier = contentModifier.testTag("talk_cafe_result_error"),
                ) {
                    CommonErrorView(
                        onRetry = { onIntent(TalkCafeResultContract.Intent.OnClickRetry) },
                        modifier = Modifier.testTag("talk_cafe_result_retry_button"),
                        backgroundColor = colors.monotone1Alpha5,
                    )
                }

                is TalkCafeResultContract.ScreenState.Success -> TalkCafeResultContent(
                    result = screen.result,
                    frameProvider = frame,
                    bottomPadding = if (isHistoryEntry) {
                        // From HISTORY no bottom bar is expected, so only the system navigation
                        // bar height is reserved at the end of the scroll.
                        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                    } else {
                        bottomBarHeightDp
                    },
                    onIntent = onIntent,
                    modifier = contentModifier,
                )
            }
        }
        // Copied to a local so the null check below also covers the value passed as cta. With
        // bottomCta null, or isBottomCtaVisible false, no bar is composed and bottomBarHeightDp
        // keeps its last measured value.
        val bottomCta = state.bottomCta
        if (state.isBottomCtaVisible && bottomCta != null) {
            // derivedStateOf notifies readers only when the Boolean flips, not on every frame. So
            // enabled changes once, when ctaAlpha first rises above 0, while the alpha itself is
            // applied per frame in graphicsLayer. The remember key makes a new provider rebuild
            // the derivation.
            val showBottomBar by remember(frame) {
                derivedStateOf { frame().ctaAlpha > 0f }
            }
            TalkCafeResultBottomBar(
                cta = bottomCta,
                onClick = { onIntent(TalkCafeResultContract.Intent.OnClickBottomCta) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .graphicsLayer { alpha = frame().ctaAlpha }
                    // The bar overlays the content, so its height becomes the content's bottom space.
                    .onSizeChanged { bottomBarHeightDp = with(density) { it.height.toDp() } },
                enabled = showBottomBar,
            )
        }
    }
}

/**
 * Plays the entrance once per pending period and reports its end. It returns Completed whenever
 * nothing is pending or motion is reduced. With reduced motion it calls onFinished immediately
 * without animating. Otherwise it runs a linear 520 ms timer whose value equals elapsed
 * milliseconds, so the lambda yields frameAt of that millisecond.
 */
@Composable
private fun rememberEntranceFrameProvider(
    isPending: Boolean,
    reduceMotion: Boolean,
    onFinished: () -> Unit,
): () -> TalkCafeResultEntrance.Frame {
    // Remembered without keys, so the elapsed value survives recomposition and any changes to
    // isPending or reduceMotion.
    val elapsed = remember { Animatable(0f) }

    // Restarts whenever either key changes. If that happens, or the screen leaves composition
    // mid-animation, animateTo is cancelled with an exception, so onFinished on the last line is
    // skipped for that run.
    LaunchedEffect(isPending, reduceMotion) {
        if (!isPending) return@LaunchedEffect
        if (reduceMotion) {
            onFinished()
            return@LaunchedEffect
        }
        // Wait for the first frame before starting the animation.
        withFrameNanos { }
        // Target and duration are equal and easing is linear, so value equals elapsed
        // milliseconds. For example, 130 ms in gives 130f, which becomes frameAt(130).
        elapsed.animateTo(
            targetValue = 520f,
            animationSpec = tween(durationMillis = 520, easing = LinearEasing),
        )
        // Runs only after animateTo returns normally, so the intent is sent after the full 520 ms,
        // never partway through.
        onFinished()
    }

    // Keyed on all three inputs, so a change of isPending or reduceMotion yields a new lambda.
    // Call sites that remember on the provider, such as the showBottomBar derivation, rebuild with
    // it. Reading elapsed.value inside the lambda is a snapshot read, which lets graphicsLayer
    // blocks and derivedStateOf re-run on every animation tick.
    return remember(isPending, reduceMotion, elapsed) {
        {
            // Either flag short-circuits to the final frame, so history views and reduced-motion
            // users see a static layout even before the effect has run.
            if (!isPending || reduceMotion) {
                TalkCafeResultEntrance.Completed
            } else {
                TalkCafeResultEntrance.frameAt(elapsed.value.toInt())
            }
        }
    }
}

/**
 * Lays out the Success content in one vertical scroll: confetti behind a hero card, then the key
 * phrase, then the conversation header and log. Each part has its own graphicsLayer that calls
 * frameProvider, so the staggered entrance costs only layer redraws.
 */
@Composable
private fun TalkCafeResultContent(
    result: TalkCafeResultContract.ResultUiModel,
    frameProvider: () -> TalkCafeResultEntrance.Frame,
    bottomPadding: Dp,
    onIntent: (TalkCafeResultContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll sits on the outer Column so the width-capped ContentColumn and the trailing
    // Spacer scroll together. That keeps the bottom space reachable beneath the overlaid bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag("talk_cafe_result_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ContentColumn {
            val dimensions = TalkCafeResultLayout

            // In a Box, later children are drawn on top, so the confetti, as the first child,
            // appears beneath the hero card and text.
            Box(modifier = Modifier.fillMaxWidth()) {
                // Each parameter is a lambda, so confetti reads the current frame when it draws
                // rather than taking a value fixed at composition.
                TalkCafeResultConfetti(
                    alpha = { frameProvider().confettiAlpha },
                    scale = { frameProvider().confettiScale },
                    translateYRatio = { frameProvider().confettiTranslateYRatio },
                    modifier = Modifier.align(Alignment.TopCenter),
                )
                Column(modifier = Modifier.fillMaxWidth()) {
                    Box(modifier = Modifier.padding(dimensions.screenPadding)) {
                        TalkCafeResultHeroCard(
                            character = result.characterLottieUrl,
                            totalComment = result.totalComment,
                            Modifier.graphicsLayer {
                                val frame = frameProvider()
                                alpha = frame.heroAlpha
                                scaleX = frame.heroScale
                                scaleY = frame.heroScale
                                // Scales around the card's centre so the hero grows outward evenly
                                // instead of from its top-left corner.
                                transformOrigin = TransformOrigin.Center
                            },
                        )
                    }
                    TalkCafeResultKeyPhrase(
                        onePhrase = result.onePhrase,
                        modifier = Modifier
                            .padding(
                                start = dimensions.screenPadding,
                                end = dimensions.screenPadding,
                                bottom = dimensions.screenPadding,
                            )
                            .graphicsLayer {
                                val frame = frameProvider()
                                alpha = frame.phraseAlpha
                                // The frame offset is in dp and converted inside the layer scope,
                                // which is a Density. For example, 12 dp at density 2.0 becomes 24
                                // px.
                                translationY = frame.phraseTranslateYDp.dp.toPx()
                            },
                    )
                    // Holds the header and the log with sectionGap between them, and the log
                    // repeats the same gap between lines.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensions.screenPadding),
                        verticalArrangement = Arrangement.spacedBy(dimensions.sectionGap),
                    ) {
                        TalkCafeResultConversationHeader(
                            onClickReport = {
                                onIntent(TalkCafeResultContract.Intent.OnClickReportConversation)
                            },
                            modifier = Modifier.graphicsLayer {
                                val frame = frameProvider()
                                alpha = frame.conversationHeaderAlpha
                                translationY = frame.conversationHeaderTranslateYDp.dp.toPx()
                            },
                        )
                        // The log fades and slides as one layer, so every line enters together
                        // rather than line by line.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .graphicsLayer {
                                    val frame = frameProvider()
                                    alpha = frame.conversationLogAlpha
                                    translationY = frame.conversationLogTranslateYDp.dp.toPx()
                                }
                                .testTag("talk_cafe_result_conversation_section"),
                            verticalArrangement = Arrangement.spacedBy(dimensions.sectionGap),
                        ) {
                            // Every line is composed eagerly in list order, because this sits
                            // inside a plain verticalScroll, not a lazy list. With an empty list,
                            // only the header appears in this section. Each callback carries
                            // line.id, so the intent tells the view model which line was tapped.
                            result.lines.forEach { line ->
                                when (line) {
                                    is TalkCafeResultContract.LineUiModel.Ai -> TalkCafeResultAiLine(
                                        line = line,
                                        onClickPlay = {
                                            onIntent(TalkCafeResultContract.Intent.OnClickPlayVoice(line.id))
                                        },
                                        onClickTranslate = {
                                            onIntent(TalkCafeResultContract.Intent.OnClickTranslate(line.id))
                                        },
                                        onClickReaction = { reaction ->
                                            onIntent(
                                                TalkCafeResultContract.Intent.OnClickLineReaction(
                                                    lineId = line.id,
                                                    reaction = reaction,
                                                ),
                                            )
                                        },
                                    )

                                    is TalkCafeResultContract.LineUiModel.User -> TalkCafeResultUserLine(
                                        line = line,
                                        onClickRetryFeedback = {
                                            onIntent(
                                                TalkCafeResultContract.Intent.OnClickRetryFeedback(
                                                    line.id,
                                                ),
                                            )
                                        },
                                        onClickReaction = { reaction ->
                                            onIntent(
                                                TalkCafeResultContract.Intent.OnClickFeedbackReaction(
                                                    lineId = line.id,
                                                    reaction = reaction,
                                                ),
                                            )
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Height is either the navigation inset or the measured bar height chosen by the caller.
        // It is 0.dp until the bar has been measured.
        Spacer(modifier = Modifier.height(bottomPadding))
    }
}

/**
 * Centres a box capped at contentMaxWidth. On narrow widths it fills the width; on wider ones,
 * such as the 900 dp previews, the content stays at the cap with equal margins on both sides.
 */
@Composable
private fun ContentColumn(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        Box(
            modifier = Modifier
                .widthIn(max = TalkCafeResultLayout.contentMaxWidth)
                .fillMaxWidth(),
        ) {
            content()
        }
    }
}

/**
 * Each preview builds State directly and passes a no-op onIntent, so taps do nothing and no view
 * model is involved.
 */
@Preview
@Composable
private fun TalkCafeResultSkeletonStatePreview() {
    AppV4Theme(darkTheme = false) {
        TalkCafeResultScreen(
            state = TalkCafeResultContract.State(
                entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
                screenState = TalkCafeResultContract.ScreenState.Skeleton,
                bottomCta = TalkCafeResultContract.BottomCta.NEXT,
                hasPlayedEntrance = false,
            ),
            onIntent = {},
        )
    }
}

@Preview
@Composable
private fun TalkCafeResultLoadingStatePreview() {
    AppV4Theme(darkTheme = false) {
        TalkCafeResultScreen(
            state = TalkCafeResultContract.State(
                entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
                screenState = TalkCafeResultContract.ScreenState.Loading,
                bottomCta = TalkCafeResultContract.BottomCta.NEXT,
                hasPlayedEntrance = false,
            ),
            onIntent = {},
        )
    }
}

@Preview
@Composable
private fun TalkCafeResultErrorPreview() {
    AppV4Theme(darkTheme = false) {
        TalkCafeResultScreen(
            state = TalkCafeResultContract.State(
                entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
                screenState = TalkCafeResultContract.ScreenState.Error,
                bottomCta = TalkCafeResultContract.BottomCta.NEXT,
                hasPlayedEntrance = false,
            ),
            onIntent = {},
        )
    }
}

/**
 * An empty line list shows the hero, the key phrase and the conversation header with no log lines
 * under them.
 */
@Preview
@Composable
private fun TalkCafeResultEmptyConversationPreview() {
    AppV4Theme(darkTheme = false) {
        TalkCafeResultScreen(
            state = TalkCafeResultContract.State(
                entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
                screenState = TalkCafeResultContract.ScreenState.Success(previewResult(lines = emptyList())),
                bottomCta = TalkCafeResultContract.BottomCta.NEXT,
                hasPlayedEntrance = false,
            ),
            onIntent = {},
        )
    }
}

@Preview
@Composable
private fun TalkCafeResultFeedbackStatesPreview() {
    AppV4Theme(darkTheme = false) {
        TalkCafeResultScreen(
            state = TalkCafeResultContract.State(
                entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
                screenState = TalkCafeResultContract.ScreenState.Success(previewResult(lines = previewLines)),
                bottomCta = TalkCafeResultContract.BottomCta.NEXT,
                hasPlayedEntrance = false,
            ),
            onIntent = {},
        )
    }
}

/**
 * The fixed 320 dp width shows how the width-capped column behaves when the screen is narrower
 * than its maximum.
 */
@Preview
@Composable
private fun TalkCafeResultNarrowPreview() {
    AppV4Theme(darkTheme = false) {
        TalkCafeResultScreen(
            state = TalkCafeResultContract.State(
                entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
                screenState = TalkCafeResultContract.ScreenState.Success(previewResult()),
                bottomCta = TalkCafeResultContract.BottomCta.NEXT,
                hasPlayedEntrance = false,
            ),
            onIntent = {},
            modifier = Modifier.width(320.dp),
        )
    }
}

@Preview
@Composable
private fun TalkCafeResultTabletPreview() {
    AppV4Theme(darkTheme = false) {
        TalkCafeResultScreen(
            state = TalkCafeResultContract.State(
                entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
                screenState = TalkCafeResultContract.ScreenState.Success(previewResult()),
                bottomCta = TalkCafeResultContract.BottomCta.NEXT,
                hasPlayedEntrance = false,
            ),
            onIntent = {},
            modifier = Modifier.width(900.dp),
        )
    }
}

@Preview
@Composable
private fun TalkCafeResultTabletSkeletonPreview() {
    AppV4Theme(darkTheme = false) {
        TalkCafeResultScreen(
            state = TalkCafeResultContract.State(
                entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
                screenState = TalkCafeResultContract.ScreenState.Skeleton,
                bottomCta = TalkCafeResultContract.BottomCta.NEXT,
                hasPlayedEntrance = false,
            ),
            onIntent = {},
            modifier = Modifier.width(900.dp),
        )
    }
}

/**
 * Combines the HISTORY route with a null bottomCta: the title and back button appear, no bottom
 * bar is composed, and the bottom spacer uses the navigation-bar inset.
 */
@Preview
@Composable
private fun TalkCafeResultHistoryPreview() {
    AppV4Theme(darkTheme = false) {
        TalkCafeResultScreen(
            state = TalkCafeResultContract.State(
                entryRoute = TalkCafeResultContract.EntryRoute.HISTORY,
                screenState = TalkCafeResultContract.ScreenState.Success(previewResult()),
                bottomCta = null,
                hasPlayedEntrance = true,
            ),
            onIntent = {},
        )
    }
}

@Preview
@Composable
private fun TalkCafeResultLearningPreview() {
    AppV4Theme(darkTheme = false) {
        TalkCafeResultScreen(
            state = TalkCafeResultContract.State(
                entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
                screenState = TalkCafeResultContract.ScreenState.Success(previewResult()),
                bottomCta = TalkCafeResultContract.BottomCta.CLOSE,
                hasPlayedEntrance = false,
            ),
            onIntent = {},
        )
    }
}

@Preview
@Composable
private fun TalkCafeResultLearningClosePreview() {
    AppV4Theme(darkTheme = false) {
        TalkCafeResultScreen(
            state = TalkCafeResultContract.State(
                entryRoute = TalkCafeResultContract.EntryRoute.LEARNING,
                screenState = TalkCafeResultContract.ScreenState.Success(previewResult()),
                bottomCta = TalkCafeResultContract.BottomCta.CLOSE,
                hasPlayedEntrance = false,
            ),
            onIntent = {},
        )
    }
}

/**
 * Fills a result with fixed sample text. Callers vary only the date text and the line list, and
 * the default lines cover both line kinds.
 */
private fun previewResult(
    conversationDateText: String? = null,
    lines: List<TalkCafeResultContract.LineUiModel> = previewLines,
): TalkCafeResultContract.ResultUiModel =
    TalkCafeResultContract.ResultUiModel(
        characterLottieUrl = "https://contents.example/standalone_free_talk/dev/characters/1/lottie/fantastic.json",
        conversationDateText = conversationDateText,
        totalComment = "具体的なシーンから話が広がって、すごく楽しい時間だった。今度は「もし自分がトニーなら？」って視点でも語り合いたいな。",
        onePhrase = TalkCafeResultContract.OnePhraseUiModel(
            englishText = "That scene really stuck with me.",
            japaneseText = "あの場面が強く心に残った",
        ),
        lines = lines,
    )

/**
 * Sample log covering the line variants the log draws: an AI line with no reaction, a user line
 * with shown feedback and a marked correction, and an AI line with a GOOD reaction and a shown
 * translation.
 */
private val previewLines: List<TalkCafeResultContract.LineUiModel> = listOf(
    TalkCafeResultContract.LineUiModel.Ai(
        id = 1,
        englishText = "Wow, that was great — Robert Downey Jr. really is perfect as Tony Stark. I'm still thinking about that ending. What did you think of it?",
        audioUrl = "https://example.com/1.mp3",
        reaction = null,
    ),
    TalkCafeResultContract.LineUiModel.User(
        id = 2,
        englishText = "that was really good. I like Tony! How about you?",
        hasFeedback = true,
        feedback = FeedbackState.Shown(
            text = "「How about you?」は「What about you?」のほうが自然です。さらに自然にするなら、\"I really enjoyed it. Tony is my favorite! What about you?\" という表現もよく使われます。",
            englishTextWithCorrectionPoint = "that was really good. I like Tony! <u>How about you?</u>",
        ),
    ),
    TalkCafeResultContract.LineUiModel.Ai(
        id = 3,
        englishText = "I really like Tony too—his mix of charm and flaws makes him so real.",
        audioUrl = "https://example.com/3.mp3",
        reaction = TalkCafeLineReaction.GOOD,
        translation = TranslationState.Shown(japaneseText = "私もトニーが大好きです。"),
    ),
)
