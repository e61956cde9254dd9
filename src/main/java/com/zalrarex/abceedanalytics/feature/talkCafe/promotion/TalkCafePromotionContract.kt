/*
 * Declares the MVI contract for a promotion that can take over at the end of stream playback,
 * offering a talk cafe target or the next episode. State pairs a Phase with an optional Session,
 * which holds the target, a millisecond threshold and whether a next episode exists, plus overlay
 * flags. Intents report duration, progress, playback end, stream loading and user choices, and
 * Effects ask the host to navigate or play the next episode.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.promotion

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafePromotionTarget
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object TalkCafePromotionContract {

    enum class Phase {
        Unavailable,
        BelowThreshold,
        ReadyToPresent,
        Presenting,
        Dismissed,
        NavigatingToTalkCafe,
    }

    data class Session(
        val target: TalkCafePromotionTarget,
        val thresholdMs: Long,
        val hasNextEpisode: Boolean,
    ) {
        /**
         * The comparison is inclusive, so with thresholdMs 30000 a position of exactly 30000
         * already counts as reached.
         */
        fun isThresholdReached(positionMs: Long): Boolean = positionMs >= thresholdMs
    }

    data class State(
        val phase: Phase = Phase.Unavailable,
        val session: Session? = null,
        val characterImageUrl: String? = null,
        val isPhraseListOpen: Boolean = false,
        val hasPendingPlaybackEnd: Boolean = false,
    ) : UiState {

        /**
         * Pending spans both ReadyToPresent and Presenting, while the overlay shows only in
         * Presenting.
         */
        val isPromotionPending: Boolean
            get() = phase == Phase.ReadyToPresent || phase == Phase.Presenting

        val isOverlayVisible: Boolean
            get() = phase == Phase.Presenting

        /**
         * A null session yields false, so no next-episode option shows before a stream is loaded.
         */
        val showsNextEpisode: Boolean
            get() = session?.hasNextEpisode == true

        /**
         * Only the target's session key is printed, not the whole target.
         */
        override val stateDescription: String get() =
            "TalkCafePromotion(phase=$phase, session=${session?.target?.sessionKey}, " +
                    "phraseList=$isPhraseListOpen, pendingPlaybackEnd=$hasPendingPlaybackEnd)"
    }

    sealed interface Intent {
        data class OnDurationChanged(val durationMs: Long) : Intent

        data class OnPlaybackProgress(val positionMs: Long) : Intent

        data object OnPlaybackEnded : Intent

        data object OnPendingPlaybackEndConsumed : Intent

        /**
         * originalEndPositionSec is in seconds, unlike the millisecond values in Session and the
         * playback intents, and target may be null.
         */
        data class OnStreamLoaded(
            val target: TalkCafePromotionTarget?,
            val originalEndPositionSec: Int,
            val hasNextEpisode: Boolean,
        ) : Intent

        data object OnSelectTalkCafe : Intent

        data object OnSelectNextEpisode : Intent

        data object OnDismiss : Intent

        data class OnPhraseListVisibilityChanged(val isOpen: Boolean) : Intent

        data class OnCharacterImageResolved(val imageUrl: String?) : Intent
    }

    sealed interface Effect : UiEffect {
        data class NavigateToTalkCafe(val target: TalkCafePromotionTarget) : Effect

        data object PlayNextEpisode : Effect
    }
}
