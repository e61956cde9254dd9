/*
 * Holds ready-made composable lambdas that render chat bubbles, the conversation shell, the
 * feedback panel, hints and the lesson-complete banner with fixed sample data, so each can be
 * shown without a live session. The backtick-named objects hold plain @Composable () -> Unit
 * values that call their target directly. The objects nested in ComposableSingletons wrap each
 * body in composableLambdaInstance and drive a Composer by hand. Each hand-driven body runs in the
 * same order: check the changed bits and the skipping flag, open a trace if one is running, build
 * sample state, fetch or create remembered no-op callbacks inside a replace group, call the
 * target, then close the trace. The lambdas share no state, and every callback passed in is empty,
 * so user actions change nothing.
 */
@file:Suppress("NonJavaClassName", "ktlint.standard:property-naming")

package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.ConversationPhase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningIntent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.HintState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.LifecyclePhase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TaskItem

// Preview content for AiBubble in its different states.
internal object `ComposableSingletons$AiBubbleKt` {
  /**
   * Sample AI bubble with its typeline not yet complete and an empty second argument. Each
   * callback is an empty lambda held by remember, so AiBubble gets the same instances on every
   * recomposition of this lambda.
   */
  internal var `lambda$1281479682`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-1",
      bubble = BubbleSub.AiBubble(
        "Welcome! How can I help you today?",
        "",
        typelineComplete = false,
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
    )
  }

  /**
   * Same text as the entry below, but with typelineComplete true. Set beside that entry, it shows
   * the bubble after its typeline has finished.
   */
  internal var `lambda$-1643576824`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-2",
      bubble = BubbleSub.AiBubble(
        "Sure, let me explain the menu choices for you.",
        "",
        typelineComplete = true,
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
    )
  }

  /**
   * Differs from the entry above only by typelineComplete false and typelineEnabled = false. No
   * other sample here passes typelineEnabled, so all of them take AiBubble's default for it.
   */
  internal var `lambda$-207342082`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-7",
      bubble = BubbleSub.AiBubble(
        "Sure, let me explain the menu choices for you.",
        "",
        typelineComplete = false,
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
      typelineEnabled = false,
    )
  }

  /**
   * The bubble text matches the next two translation samples, so only the TranslationState changes
   * between them. typelineComplete is not passed, so the BubbleSub.AiBubble default applies.
   */
  internal var `lambda$-376792711`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-4",
      bubble = BubbleSub.AiBubble(
        "Hello, Alex.",
        "",
        translation = TranslationState.Loading,
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
    )
  }

  /**
   * Translation shown with a fixed text, the only AI bubble sample that passes
   * TranslationState.Shown.
   */
  internal var `lambda$-1127580658`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-3",
      bubble = BubbleSub.AiBubble(
        "Hello, Alex.",
        "",
        translation = TranslationState.Shown(
          text = "[ja] Hello, Alex.",
        ),
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
    )
  }

  /**
   * The only AI bubble sample with isHighlighted = true; it also keeps typelineComplete false.
   */
  internal var `lambda$389223054`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-6",
      bubble = BubbleSub.AiBubble(
        "Hello, Alex.",
        "",
        typelineComplete = false,
        isHighlighted = true,
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
    )
  }

  /**
   * Translation in the Error state, for comparison with the Loading and Shown samples above.
   */
  internal var `lambda$1706310277`: @Composable () -> Unit = {
    AiBubble(
      id = "preview-ai-5",
      bubble = BubbleSub.AiBubble(
        "Hello, Alex.",
        "",
        translation = TranslationState.Error,
      ),
      onBack = remember { {} },
      onMore = remember { {} },
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      onTypelineComplete = remember { {} },
    )
  }
}

/**
 * Composable lambdas hoisted into singleton instances so they are created once
 * instead of on every recomposition.
 */
object ComposableSingletons {

    // ---- AiThinkingErrorBubble ------------------------------------------------------------

    object AiThinkingErrorBubbleKt {
        /**
         * Key 834007285 matches the number in the field name and in the trace call, and tracked is
         * false. The body runs unless the low two bits of changed equal 2 while the composer is
         * skipping. For example, changed = 2 with skipping true goes to skipToGroupEnd, while
         * changed = 0, or any value with skipping false, renders.
         */
        internal val `lambda$834007285`: (Composer, Int) -> Any? =
            composableLambdaInstance(
                834007285, false,
                { composer: Composer, changed: Int ->
                    if (((changed and 3) != 2) || !composer.skipping) {
                        if (isTraceInProgress()) {
                            // Trace start and end are each guarded by isTraceInProgress, so they
                            // are only emitted while a trace is running.
                            traceEventStart(834007285, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.ComposableSingletons\$AiThinkingErrorBubbleKt.lambda\$834007285.<anonymous> (AiThinkingErrorBubble.kt:87)")
                        }
                        // AiThinkingError is referenced as a value with no constructor call, so
                        // every run passes the same instance.
                        val bubble = BubbleSub.AiThinkingError
                        // The replace group brackets the remembered-value lookup so its slot lines
                        // up on later compositions. It must close at endReplaceGroup before the
                        // target call, or group nesting would break.
                        composer.startReplaceGroup(1849434622)
                        // rememberedValue returns Any?, which is Composer.Empty in the first
                        // composition and the stored lambda afterwards.
                        var onRetry = composer.rememberedValue()
                        // Identity check against the Empty sentinel. Only on the first pass is a
                        // new lambda built and stored, so later passes reuse one instance and the
                        // callback argument stays stable.
                        if (onRetry === Composer.Empty) {
                            onRetry = {}
                            composer.updateRememberedValue(onRetry)
                        }
                        composer.endReplaceGroup()
                        // Arguments are positional: the bubble, a fixed id, the remembered
                        // callback cast back from Any? to () -> Unit, a padded modifier, the
                        // composer and two integer flags.
                        AiThinkingErrorBubble(
                            bubble,
                            "preview-ai-thinking-error-1",
                            onRetry as () -> Unit,
                            Modifier.padding(16.dp),
                            composer,
                            3510,
                            0
                        )

                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        // In the skipped branch AiThinkingErrorBubble is not called;
                        // skipToGroupEnd moves the composer past this group so the earlier output
                        // stays in place.
                        composer.skipToGroupEnd()
                    }
                }
            )
    }


    /**
     * Four lambdas: a spacer for lazy-list use and three ConversationShell samples with increasing
     * conversation progress.
     */
    object ConversationShellKt {
        /**
         * Takes a LazyItemScope that it ignores, so it can serve as lazy item content. The skip
         * mask here is 0x11 against 16. With changed = 16 the result is 16, so the body is skipped
         * if the composer is skipping. With changed = 17 the result is 17, so it renders.
         */
        internal val `lambda$_1850400642`: (LazyItemScope, Composer, Int) -> Any? = composableLambdaInstance(-1_850_400_642, false, { _: LazyItemScope, composer: Composer, changed: Int ->
            if (((changed and 0x11) != 16) || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(-1850400642, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.ComposableSingletons\$ConversationShellKt.lambda\$-1850400642.<anonymous> (ConversationShell.kt:276)")
                }

                // Vertical gap whose height is the BANNER_TO_SCORING_GAP_DP constant; nothing else
                // is drawn.
                Spacer(
                    Modifier.height(BANNER_TO_SCORING_GAP_DP),
                    composer,
                    6
                )

                if (isTraceInProgress()) {
                    traceEventEnd()
                }

            } else {
                composer.skipToGroupEnd()
            }
        })
        /**
         * Early-conversation sample. Its skip check and tracing follow the same pattern as the
         * error-bubble sample.
         */
        internal val `lambda$_2037756526`: (Composer, Int) -> Any? =
            composableLambdaInstance(-2_037_756_526, false, { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2037756526, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.ComposableSingletons\$ConversationShellKt.lambda\$-2037756526.<anonymous> (ConversationShell.kt:641)")
                    }

                    // The feed holds one AI greeting followed by an AiThinking entry, so the shell
                    // shows a reply in progress. tasks, conversationPhase and finalScore are not
                    // passed and take their defaults.
                    val state = FreeTalkLearningUiState(
                        phase = LifecyclePhase.Conversation,
                        feed = listOf(
                            BubbleUiModel(
                                id = "ai-0",
                                sub = BubbleSub.AiBubble(
                                    text = "Welcome! What would you like to order?",
                                    audioUrl = "",
                                    isPlaying = false
                                )
                            ),
                            BubbleUiModel(id = "ai-1", sub = BubbleSub.AiThinking)
                        ),
                        scenarioName = "Preview Scenario"
                    )
                    // Same group key and remember-or-create step as the other hand-driven bodies;
                    // a single no-op intent handler is kept across recompositions.
                    composer.startReplaceGroup(1849434622)
                    var onIntent = composer.rememberedValue()
                    if (onIntent === Composer.Empty) {
                        // Accepts a FreeTalkLearningIntent and ignores it, so no intent from the
                        // shell changes this sample.
                        onIntent = { _: FreeTalkLearningIntent -> /* no-op */ }
                        composer.updateRememberedValue(onIntent)
                    }
                    composer.endReplaceGroup()
                    // Besides the state and handler, the third positional argument is null,
                    // followed by the composer and two integer flags.
                    ConversationShell(
                        state,
                        onIntent as (FreeTalkLearningIntent) -> Unit,
                        null,
                        composer,
                        48,
                        4
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }

                } else {
                    composer.skipToGroupEnd()
                }

            })
        /**
         * Mid-conversation sample, built the same way as the early one but with a longer feed and
         * a task list.
         */
        internal val `lambda$_1467878364`: (Composer, Int) -> Any? =
            composableLambdaInstance(-1_467_878_364, false, { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1467878364, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.ComposableSingletons\$ConversationShellKt.lambda\$-1467878364.<anonymous> (ConversationShell.kt:669)")
                    }

                    // The feed alternates AI and user entries with ids distinct within the list.
                    // It ends with a UserTranscribing entry while ai-3 has isPlaying true. One
                    // user entry is the owner's and carries shown feedback, and the first AI entry
                    // has a shown translation. Two of the three tasks are completed, and
                    // finalScore is left at its default.
                    val state = FreeTalkLearningUiState(
                        phase = LifecyclePhase.Conversation,
                        feed = listOf(
                            BubbleUiModel(
                                id = "ai-1",
                                sub = BubbleSub.AiBubble(
                                    text = "Hi! Welcome to our cafe. What can I get for you today?",
                                    audioUrl = "https://example.com/audio/ai-1.mp3",
                                    isPlaying = false,
                                    translation = TranslationState.Shown("いらっしゃいませ。今日は何にしますか？")
                                )
                            ),
                            BubbleUiModel(
                                id = "user-1",
                                sub = BubbleSub.UserBubble(
                                    transcript = "Hi, I would like a small coffee please.",
                                    isOwnerBubble = false
                                )
                            ),
                            BubbleUiModel(
                                id = "ai-2",
                                sub = BubbleSub.AiBubble(
                                    text = "Sure, would you like it hot or iced?",
                                    audioUrl = "https://example.com/audio/ai-2.mp3",
                                    isPlaying = false
                                )
                            ),
                            BubbleUiModel(
                                id = "user-2",
                                sub = BubbleSub.UserBubble(
                                    transcript = "Hot please, and could I have some sugar?",
                                    isOwnerBubble = true,
                                    feedback = FeedbackState.Shown(
                                        correction = "Hot please, and may I have some sugar?",
                                        why = "「could」を「may」に変えるとより丁寧な表現になります。"
                                    )
                                )
                            ),
                            BubbleUiModel(
                                id = "ai-3",
                                sub = BubbleSub.AiBubble(
                                    text = "Of course! That will be 3 dollars.",
                                    audioUrl = "https://example.com/audio/ai-3.mp3",
                                    isPlaying = true
                                )
                            ),
                            BubbleUiModel(id = "user-3", sub = BubbleSub.UserTranscribing)
                        ),
                        tasks = listOf(
                            TaskItem(index = 1, task = "Greet the barista", completed = true),
                            TaskItem(index = 2, task = "Order a coffee", completed = true),
                            TaskItem(index = 3, task = "Say thank you", completed = false)
                        ),
                        scenarioName = "Coffee Shop Order"
                    )
                    // Remembered no-op handler, set up the same way as in the early sample.
                    composer.startReplaceGroup(1849434622)
                    var onIntent = composer.rememberedValue()
                    if (onIntent === Composer.Empty) {
                        onIntent = { _: FreeTalkLearningIntent -> /* no-op */ }
                        composer.updateRememberedValue(onIntent)
                    }
                    composer.endReplaceGroup()
                    // Called with the same positional layout as the early sample; only the state
                    // differs.
                    ConversationShell(
                        state,
                        onIntent as (FreeTalkLearningIntent) -> Unit,
                        null,
                        composer,
                        48,
                        4
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }

                } else {
                    composer.skipToGroupEnd()
                }

            })
        /**
         * Finished-conversation sample for the scored end state.
         */
        internal val `lambda$28589269`: (Composer, Int) -> Any? =
            composableLambdaInstance(28_589_269, false, { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(28589269, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.ComposableSingletons\$ConversationShellKt.lambda\$28589269.<anonymous> (ConversationShell.kt:739)")
                    }

                    // conversationPhase is CompletedScored, all three tasks are completed and
                    // finalScore is 86. No entry carries a translation or feedback, and none is
                    // playing or transcribing, so the scored ending is shown on its own.
                    val state = FreeTalkLearningUiState(
                        phase = LifecyclePhase.Conversation,
                        conversationPhase = ConversationPhase.CompletedScored,
                        feed = listOf(
                            BubbleUiModel(
                                id = "ai-1",
                                sub = BubbleSub.AiBubble(
                                    text = "Hi! Welcome to our cafe. What can I get for you today?",
                                    audioUrl = "https://example.com/audio/ai-1.mp3",
                                    isPlaying = false
                                )
                            ),
                            BubbleUiModel(
                                id = "user-1",
                                sub = BubbleSub.UserBubble(
                                    transcript = "Hi, I would like a small coffee please.",
                                    isOwnerBubble = false
                                )
                            ),
                            BubbleUiModel(
                                id = "ai-2",
                                sub = BubbleSub.AiBubble(
                                    text = "Sure, would you like it hot or iced?",
                                    audioUrl = "https://example.com/audio/ai-2.mp3",
                                    isPlaying = false
                                )
                            ),
                            BubbleUiModel(
                                id = "user-2",
                                sub = BubbleSub.UserBubble(
                                    transcript = "Hot please. Thank you so much!",
                                    isOwnerBubble = false
                                )
                            ),
                            BubbleUiModel(
                                id = "ai-3",
                                sub = BubbleSub.AiBubble(
                                    text = "You're welcome! Have a great day.",
                                    audioUrl = "https://example.com/audio/ai-3.mp3",
                                    isPlaying = false
                                )
                            )
                        ),
                        tasks = listOf(
                            TaskItem(index = 1, task = "Greet the barista", completed = true),
                            TaskItem(index = 2, task = "Order a coffee", completed = true),
                            TaskItem(index = 3, task = "Say thank you", completed = true)
                        ),
                        finalScore = 86,
                        scenarioName = "Coffee Shop Order"
                    )
                    composer.startReplaceGroup(1849434622)
                    var onIntent = composer.rememberedValue()
                    if (onIntent === Composer.Empty) {
                        onIntent = { _: FreeTalkLearningIntent -> /* no-op */ }
                        composer.updateRememberedValue(onIntent)
                    }
                    composer.endReplaceGroup()
                    // Same call shape as the other shell samples, with the scored state.
                    ConversationShell(
                        state,
                        onIntent as (FreeTalkLearningIntent) -> Unit,
                        null,
                        composer,
                        48,
                        4
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }

                } else {
                    composer.skipToGroupEnd()
                }

            })
    }
    /**
     * Holds one FeedbackPanel sample.
     */
    object FeedbackPanelKt {
        /**
         * Uses the same skip and trace pattern as the error-bubble sample, keyed by -1089102482.
         */
        internal val `lambda$_1089102482`: (Composer, Int) -> Any? =
            composableLambdaInstance(
                -1089102482, false,
                { composer: Composer, changed: Int ->
                    if (((changed and 3) != 2) || !composer.skipping) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1089102482, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.ComposableSingletons\$FeedbackPanelKt.lambda\$-1089102482.<anonymous> (FeedbackPanel.kt:97)")
                        }
                        // Two fixed text arguments come first, then the id, a padded modifier and
                        // a null fifth argument. No callback is remembered because none is passed.
                        FeedbackPanel(
                            "Yes, I finished it last night, but I'm checking it again for small corrections.",
                            "Sounds fine, but a touch unnatural. Try the alternative below for a more conversational tone.",
                            "preview-fb-1",
                            Modifier.padding(16.dp),
                            null,
                            composer,
                            3510,
                            16
                        )

                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        // When skipped, the panel is not called and the composer jumps to the
                        // group end.
                        composer.skipToGroupEnd()
                    }
                }
            )
    }


    /**
     * Holds the HintBubble sample driven through the Composer.
     */
    object HintBubbleKt {
        /**
         * Renders the hint in its None state, with the same skip and trace pattern as the other
         * hand-driven bodies.
         */
        internal val `lambda$_1598608122`: (Composer, Int) -> Any? =
            composableLambdaInstance(-1_598_608_122, false, { composer: Composer, changed: Int ->
                if ((changed and 3) != 2 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1598608122, changed, -1, "com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.ComposableSingletons\$HintBubbleKt.lambda\$-1598608122.<anonymous> (HintBubble.kt:345)")
                    }
                    val state = HintState.None
                    // Composer.Empty is read once into a local and used for both sentinel checks
                    // below.
                    val empty = Composer.Empty
                    // First of two replace groups with the same key. Each holds its own remembered
                    // slot, so the primary-action and dismiss handlers are stored separately.
                    composer.startReplaceGroup(1849434622)
                    var onPrimaryAction = composer.rememberedValue()
                    // On first composition the slot is still Empty, so a no-op is created and
                    // stored. Later passes return the stored one.
                    if (onPrimaryAction === empty) {
                        onPrimaryAction = { /* no-op */ }
                        composer.updateRememberedValue(onPrimaryAction)
                    }
                    composer.endReplaceGroup()
                    // Second group for the dismiss handler. Its order after the first group must
                    // stay fixed so each lookup returns its own slot.
                    composer.startReplaceGroup(1849434622)
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = { /* no-op */ }
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endReplaceGroup()
                    // Both remembered handlers are cast from Any? back to () -> Unit before
                    // HintBubble is called.
                    HintBubble(
                        state,
                        onPrimaryAction as () -> Unit,
                        onDismiss as () -> Unit,
                        Modifier.padding(16.dp),
                        composer,
                        3510,
                        0
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }

                } else {
                    // Skipped path: HintBubble is not called this pass.
                    composer.skipToGroupEnd()
                }

            })
    }
}

// Shared composable lambdas rendering HintBubble in each of its states.
object `ComposableSingletons$HintBubbleKt` {
    /**
     * Hint shown with fixed suggestion text. Both callbacks are non-capturing empty lambdas, and
     * the modifier pads 16 dp.
     */
    internal val `lambda$-1598608122`: @Composable () -> Unit = {
        HintBubble(
            HintState.Shown("Try asking: Could you tell me how long the walk to the station takes from here?"),
            {},
            {},
            Modifier.padding(16.dp)
        )
    }

    /**
     * Hint in the Loading state, with no text.
     */
    internal val `lambda$-2046041704`: @Composable () -> Unit = {
        HintBubble(
            HintState.Loading,
            {},
            {},
            Modifier.padding(16.dp)
        )
    }

    /**
     * A second Shown sample with a shorter suggestion, for comparing text lengths.
     */
    internal val `lambda$1717838445`: @Composable () -> Unit = {
        HintBubble(
            HintState.Shown("Try saying: I would like a small coffee, please."),
            {},
            {},
            Modifier.padding(16.dp)
        )
    }

    /**
     * Hint in the Error state, with the same empty callbacks and padding.
     */
    internal val `lambda$2077761316`: @Composable () -> Unit = {
        HintBubble(
            HintState.Error,
            {},
            {},
            Modifier.padding(16.dp)
        )
    }
}

// Shared composable lambdas rendering LessonCompleteBanner shown and hidden.
object `ComposableSingletons$LessonCompleteBannerKt` {
    /**
     * Banner with true as its first argument, plus an empty lambda, a fixed string and a
     * composition from rememberLessonCompleteComposition. The trailing arguments are true and 1F.
     */
    internal val `lambda$1954968870`: @Composable () -> Unit = {
        LessonCompleteBanner(
            true,
            {},
            "preview",
            rememberLessonCompleteComposition(),
            true,
            1F
        )
    }

    /**
     * Same as the banner sample above except that its first argument is false; all other arguments
     * match.
     */
    internal val `lambda$786008124`: @Composable () -> Unit = {
        LessonCompleteBanner(
            false,
            {},
            "preview",
            rememberLessonCompleteComposition(),
            true,
            1F
        )
    }
}
