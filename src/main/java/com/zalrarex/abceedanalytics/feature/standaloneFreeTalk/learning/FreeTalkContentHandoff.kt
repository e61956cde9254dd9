/*
 * Captures which chat bubbles currently show a translation or feedback as two maps keyed by the
 * bubble's server id, so that display state can travel as a Serializable payload. `from` builds
 * the maps by scanning the bubble list. Each entry turns back into its UI state through `toShown`.
 * `EMPTY` has both maps empty, the same as the constructor defaults.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import java.io.Serializable

/**
 * free talk 화면의 번역/피드백 표시 상태를 bubble 의 [BubbleUiModel.serverId] 키로 담는
 * 직렬화 가능 handoff 페이로드.
 */
data class FreeTalkContentHandoff(
    val translations: Map<Int, Translation> = emptyMap(),
    val feedbacks: Map<Int, Feedback> = emptyMap(),
) : Serializable {

    /**
     * [TranslationState.Shown] 의 직렬화 가능 스냅샷([Feedback] 도 동일).
     */
    data class Translation(
        val japaneseText: String,
        val visible: Boolean,
    ) : Serializable {
        /**
         * Rebuilds the on-screen state from the stored text and visibility, so a restored
         * translation keeps whether it was expanded.
         */
        fun toShown(): TranslationState.Shown =
            TranslationState.Shown(japaneseText = japaneseText, visible = visible)
    }

    data class Feedback(
        val exampleEnglishText: String,
        val text: String,
        val reaction: FreeTalkReaction?,
        val visible: Boolean,
    ) : Serializable {
        fun toShown(): FeedbackState.Shown = FeedbackState.Shown(
            exampleEnglishText = exampleEnglishText,
            text = text,
            visible = visible,
            reaction = reaction,
        )
    }

    companion object {
        val EMPTY = FreeTalkContentHandoff()

        /**
         * 현재 bubble 리스트에서 handoff 를 만든다. serverId 가 있는 버블만 대상으로,
         * 번역은 AI 버블의 [TranslationState.Shown] 에서, 피드백은 USER 버블의
         * [FeedbackState.Shown] 에서 모은다.
         */
        fun from(bubbles: List<BubbleUiModel>): FreeTalkContentHandoff {
            val translations = mutableMapOf<Int, Translation>()
            val feedbacks = mutableMapOf<Int, Feedback>()
            for (bubble in bubbles) {
                // Bubbles without a server id have no stable key and are skipped. For example, an
                // unsent user bubble contributes nothing.
                val id = bubble.serverId ?: continue
                when (val sub = bubble.sub) {
                    is BubbleSub.AiBubble -> {
                        // Only a Shown translation is stored, and any other translation state
                        // leaves no entry. If two bubbles share an id, the later one overwrites
                        // the earlier.
                        val shown = sub.translation as? TranslationState.Shown ?: continue
                        translations[id] = Translation(shown.japaneseText, shown.visible)
                    }
                    is BubbleSub.UserBubble -> {
                        val shown = sub.feedbackState as? FeedbackState.Shown ?: continue
                        // Arguments are positional, in the constructor's order:
                        // exampleEnglishText, text, reaction, visible.
                        feedbacks[id] = Feedback(
                            shown.exampleEnglishText,
                            shown.text,
                            shown.reaction,
                            shown.visible,
                        )
                    }
                    else -> Unit
                }
            }
            // Example: an AI bubble with id 5 showing a translation and a user bubble with id 7
            // showing feedback give translations {5} and feedbacks {7}.
            return FreeTalkContentHandoff(translations, feedbacks)
        }
    }
}
