/*
 * Holds fixed sample renderings of the Talk Cafe result components, each stored as a composable
 * lambda that calls one component with literal text and no-op callbacks. The nested objects group
 * these lambdas by the component file they exercise. The lambdas share no state and need no call
 * order, so any of them can be invoked on its own. Variants within one group differ only in the
 * data passed, such as the bottom bar's two call-to-action values.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract

/**
 * Preview wrappers for top-level `@Preview` composables in this package.
 */
internal object ComposableSingletons {

    object TalkCafeResultTopBarKt {
        @JvmField
        val topBarLambda: @Composable () -> Unit = {
            Box {
                // Box is a wrapper around the top bar, and the empty onTopicClick means tapping
                // the title does nothing here.
                TalkCafeResultTopBar(
                    topicTitle = "会話結果",
                    dateText = "2024/08/12 00:05",
                    onTopicClick = {},
                )
            }
        }
    }

    object TalkCafeResultCharacterKt {
        /**
         * The sole argument is null, so this renders the character with no value supplied.
         */
        @JvmField
        val characterLambda: @Composable () -> Unit = {
            TalkCafeResultCharacter(null)
        }
    }

    object TalkCafeResultHeroCardKt {
        /**
         * A null badgeText covers the no-badge case while the message shows a long multi-sentence
         * body.
         */
        @JvmField
        val heroCardLambda: @Composable () -> Unit = {
            TalkCafeResultHeroCard(
                badgeText = null,
                message = "具体的なシーンから話が広がって、すごく楽しい時間だった。今度は「もし自分がトニーなら？」って視点でも語り合いたいな。",
            )
        }
    }

    object TalkCafeResultKeyPhraseKt {
        @JvmField
        val keyPhraseLambda: @Composable () -> Unit = {
            TalkCafeResultKeyPhrase(
                item = TalkCafeResultContract.OnePhraseUiModel(
                    englishText = "That scene really stuck with me.",
                    japaneseTranslation = "あの場面が強く心に残った",
                ),
            )
        }
    }

    object TalkCafeResultConversationSectionKt {
        /**
         * The trailing unnamed null fills the fourth constructor parameter by position, so it only
         * compiles while that parameter's order stays the same.
         */
        @JvmField
        val aiLineLambda: @Composable () -> Unit = {
            TalkCafeResultAiLine(
                line = TalkCafeResultContract.LineUiModel.Ai(
                    turn = 1,
                    text = "Wow, that was great — Robert Downey Jr. really is perfect as Tony Stark. I'm still thinking about that ending. What did you think of it?",
                    audioUrl = "https://example.com/1.mp3",
                    null,
                ),
                onShowSentenceTranslation = {},
                onShowPhraseTranslation = {},
                onShowToast = {},
            )
        }
        /**
         * markedText wraps the last sentence in u tags, so this variant carries an underlined span
         * alongside the explanation text.
         */
        @JvmField
        val userLineUnderlinedLambda: @Composable () -> Unit = {
            TalkCafeResultUserLine(
                line = TalkCafeResultContract.LineUiModel.User(
                    turn = 2,
                    text = "that was really good. I like Tony! How about you?",
                    canShowFeedback = true,
                    feedback = FeedbackState.Shown(
                        translation = "「How about you?」は「What about you?」のほうが自然です。さらに自然にするなら、\"I really enjoyed it. Tony is my favorite! What about you?\" という表現もよく使われます。",
                        markedText = "that was really good. I like Tony! <u>How about you?</u>",
                    ),
                ),
                onShowSentenceTranslation = {},
                onShowPhraseTranslation = {},
            )
        }

        /**
         * Same turn and text as the underlined variant but without markedText, showing feedback
         * that carries only the explanation.
         */
        @JvmField
        val userLineTranslatedLambda: @Composable () -> Unit = {
            TalkCafeResultUserLine(
                line = TalkCafeResultContract.LineUiModel.User(
                    turn = 2,
                    text = "that was really good. I like Tony! How about you?",
                    canShowFeedback = true,
                    feedback = FeedbackState.Shown(
                        translation = "過去形を使うと、見終わった映画の感想としてより自然です。",
                    ),
                ),
                onShowSentenceTranslation = {},
                onShowPhraseTranslation = {},
            )
        }
    }

    object TalkCafeResultConfettiKt {
        /**
         * Values are passed as lambdas that return constants, giving one frozen frame at
         * translationY 0.2, full alpha and zero density.
         */
        @JvmField
        val confettiLambda: @Composable () -> Unit = {
            TalkCafeResultConfetti(translationY = { 0.2f }, alpha = { 1f }, density = { 0f })
        }
    }

    object TalkCafeResultBottomBarKt {
        /**
         * Renders the CLOSE value of BottomCta; the NEXT lambda below differs only in the enum
         * passed.
         */
        @JvmField
        val closeCtaLambda: @Composable () -> Unit = {
            TalkCafeResultBottomBar(
                cta = TalkCafeResultContract.BottomCta.CLOSE,
                onClick = {},
            )
        }

        @JvmField
        val nextCtaLambda: @Composable () -> Unit = {
            TalkCafeResultBottomBar(
                cta = TalkCafeResultContract.BottomCta.NEXT,
                onClick = {},
            )
        }
    }

    object TalkCafeResultSkeletonKt {
        /**
         * The skeleton takes no arguments, so this shows its only form.
         */
        @JvmField
        val skeletonLambda: @Composable () -> Unit = {
            TalkCafeResultSkeleton()
        }
    }
}
