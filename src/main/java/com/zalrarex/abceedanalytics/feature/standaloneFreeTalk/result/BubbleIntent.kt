/*
 * Defines the result screen's bubble-level intents as one sealed hierarchy under the contract's
 * Intent, and each intent names its bubble by localId. User actions (play, translate, feedback,
 * reactions) sit beside intents that report outcomes: playback end or error, loaded or failed
 * feedback and translation, and reaction rollbacks. Because the interface is sealed, a when over
 * BubbleIntent can be checked for exhaustiveness.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GenerateFeedbackResult

/**
 * バブル単位の Intent。バブルは localId (String) で特定する。
 */
sealed interface BubbleIntent : FreetalkResultContract.Intent {

    /** AI バブル 「再生」 操作。 */
    data class OnAiBubblePlay(val localId: String) : BubbleIntent

    /** AI バブル 「翻訳」 切替操作。 */
    data class OnAiBubbleTranslate(val localId: String) : BubbleIntent

    /** 自分バブルの「フィードバック」操作。 */
    data class OnUserBubbleFeedback(val localId: String) : BubbleIntent

    /** AI バブルの音声再生完了。 */
    data class AiPlaybackEnded(val localId: String) : BubbleIntent

    /** AI バブルの音声再生異常終了。 */
    data class AiPlaybackError(val localId: String) : BubbleIntent

    /**
     * Reaction on a user bubble's feedback. FeedbackReactionRollback is its matching rollback
     * intent.
     */
    data class OnFeedbackReaction(val localId: String, val reaction: FreeTalkReaction) : BubbleIntent
    data class OnAiBubbleReaction(val localId: String, val reaction: FreeTalkReaction) : BubbleIntent

    /**
     * The three reaction fields default to 0, 0 and null, so senders without reaction state can
     * omit them.
     */
    data class UserFeedbackLoaded(
        val localId: String,
        val result: GenerateFeedbackResult,
        val requestVersion: Int,
        val reactionGenerationSnapshot: Int = 0,
        val reactionCurrentGeneration: Int = 0,
        val reactionOverride: ReactionOverride? = null,
    ) : BubbleIntent

    data class UserFeedbackFailed(
        val localId: String,
        val requestVersion: Int,
    ) : BubbleIntent

    data class FeedbackReactionRollback(
        val localId: String,
        /** ロールバック先の確定済みリアクション (無い場合は null)。 */
        val confirmed: FreeTalkReaction?,
    ) : BubbleIntent

    /**
     * Same shape as FeedbackReactionRollback, but for an AI bubble's reaction.
     */
    data class AiReactionRollback(
        val localId: String,
        val confirmed: FreeTalkReaction?,
    ) : BubbleIntent

    /**
     * Loaded and failed translations both carry requestVersion, so each outcome can be compared
     * against the version of its request.
     */
    data class TranslationLoaded(
        val localId: String,
        val japaneseText: String,
        val requestVersion: Int,
    ) : BubbleIntent

    data class TranslationFailed(
        val localId: String,
        val requestVersion: Int,
    ) : BubbleIntent
}
