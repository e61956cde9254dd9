/*
 * Runs the Talk Cafe promotion as a phase machine driven by player intents. A loaded stream with a
 * target and a positive end position opens a session in BelowThreshold. Progress or playback end
 * then moves it to ReadyToPresent, a resolved character image moves it to Presenting or Dismissed,
 * and from Presenting the user can dismiss, go to Talk Cafe or play the next episode. Only the two
 * selection intents emit effects; every other intent returns a new state alone.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.promotion

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafePromotionTarget
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.UiState

private const val MILLIS_PER_SECOND = 1_000L

/** Largest allowed shortfall of the reported duration below the threshold. */
private const val THRESHOLD_DURATION_TOLERANCE_MS = MILLIS_PER_SECOND

internal class TalkCafePromotionReducer : Reducer<
        TalkCafePromotionContract.Intent,
        TalkCafePromotionContract.State,
        TalkCafePromotionContract.Effect,
        > {
    override fun reduce(
        source: TalkCafePromotionContract.Intent,
        prevState: TalkCafePromotionContract.State?,
    ): ReduceResult<TalkCafePromotionContract.State, TalkCafePromotionContract.Effect> {
        // A null previous state is reduced as the default State, so the first intent needs no
        // prior setup.
        val state = prevState ?: TalkCafePromotionContract.State()
        return when (source) {
            is TalkCafePromotionContract.Intent.OnStreamLoaded -> reduceStreamLoaded(source, state)
            is TalkCafePromotionContract.Intent.OnDurationChanged -> reduceDurationChanged(source, state)
            is TalkCafePromotionContract.Intent.OnPlaybackProgress -> reduceProgress(source, state)
            TalkCafePromotionContract.Intent.OnPlaybackEnded -> reducePlaybackEnded(state)
            // Drops the held playback end in any phase, once the player has acted on it.
            TalkCafePromotionContract.Intent.OnPendingPlaybackEndConsumed -> state.copy(
                hasPendingPlaybackEnd = false,
            ).toReduceResult()
            is TalkCafePromotionContract.Intent.OnCharacterImageResolved -> reduceCharacterImageResolved(source, state)
            TalkCafePromotionContract.Intent.OnDismiss -> reduceDismiss(state)
            TalkCafePromotionContract.Intent.OnSelectTalkCafe -> reduceSelectTalkCafe(state)
            TalkCafePromotionContract.Intent.OnSelectNextEpisode -> reduceSelectNextEpisode(state)
            is TalkCafePromotionContract.Intent.OnPhraseListVisibilityChanged -> state
                .copy(isPhraseListOpen = source.isOpen)
                .toReduceResult()
        }
    }

    private fun reduceStreamLoaded(
        source: TalkCafePromotionContract.Intent.OnStreamLoaded,
        state: TalkCafePromotionContract.State,
    ): ReduceResult<TalkCafePromotionContract.State, TalkCafePromotionContract.Effect> {
        val target: TalkCafePromotionTarget? = source.target
        val session = state.session
        // Reloading the same target keeps the phase, threshold and everything else and only
        // refreshes hasNextEpisode, so a reload never restarts the promotion.
        if (target != null && session != null && session.target == target) {
            return state.copy(
                session = session.copy(hasNextEpisode = source.hasNextEpisode),
            ).toReduceResult()
        }

        // Seconds become milliseconds; for example, an end position of 90 gives a threshold of
        // 90_000 ms.
        val originalEndPositionMs = source.originalEndPositionSec * MILLIS_PER_SECOND
        // With no target or a non-positive end position no promotion can run, so the state resets
        // to defaults and keeps only isPhraseListOpen.
        if (target == null || originalEndPositionMs <= 0L) {
            return TalkCafePromotionContract.State(isPhraseListOpen = state.isPhraseListOpen).toReduceResult()
        }

        // A new target starts a fresh session, discarding any earlier phase, image and held
        // playback end.
        return TalkCafePromotionContract.State(
            phase = TalkCafePromotionContract.Phase.BelowThreshold,
            session = TalkCafePromotionContract.Session(
                target = target,
                thresholdMs = originalEndPositionMs,
                hasNextEpisode = source.hasNextEpisode,
            ),
            isPhraseListOpen = state.isPhraseListOpen,
        ).toReduceResult()
    }

    private fun reduceDurationChanged(
        source: TalkCafePromotionContract.Intent.OnDurationChanged,
        state: TalkCafePromotionContract.State,
    ): ReduceResult<TalkCafePromotionContract.State, TalkCafePromotionContract.Effect> {
        val session = state.session ?: return state.toReduceResult()
        // Duration is checked only before the threshold is reached; later phases ignore it.
        if (state.phase != TalkCafePromotionContract.Phase.BelowThreshold) return state.toReduceResult()
        // A non-positive duration counts as unknown and is skipped. With a threshold of 90_000, a
        // duration of 88_500 falls short by 1_500, which is above the 1_000 tolerance, so the
        // result is Unavailable; 89_200 falls short by only 800 and leaves the phase as it is.
        if (source.durationMs > 0L &&
            session.thresholdMs - source.durationMs > THRESHOLD_DURATION_TOLERANCE_MS
        ) {
            return state.copy(phase = TalkCafePromotionContract.Phase.Unavailable).toReduceResult()
        }
        return state.toReduceResult()
    }

    private fun reduceProgress(
        source: TalkCafePromotionContract.Intent.OnPlaybackProgress,
        state: TalkCafePromotionContract.State,
    ): ReduceResult<TalkCafePromotionContract.State, TalkCafePromotionContract.Effect> {
        val session = state.session ?: return state.toReduceResult()
        if (state.phase != TalkCafePromotionContract.Phase.BelowThreshold) return state.toReduceResult()
        // Progress only advances a BelowThreshold session, so the move to ReadyToPresent happens
        // at most once for each session.
        if (!session.isThresholdReached(source.positionMs)) return state.toReduceResult()
        return state.copy(phase = TalkCafePromotionContract.Phase.ReadyToPresent).toReduceResult()
    }

    private fun reducePlaybackEnded(
        state: TalkCafePromotionContract.State,
    ): ReduceResult<TalkCafePromotionContract.State, TalkCafePromotionContract.Effect> {
        // Only a session still BelowThreshold is advanced; Unavailable, Dismissed and the other
        // phases pass through unchanged.
        val readyState = if (state.session != null && state.phase == TalkCafePromotionContract.Phase.BelowThreshold) {
            // Reaching the end of playback counts as reaching the threshold.
            state.copy(phase = TalkCafePromotionContract.Phase.ReadyToPresent)
        } else {
            state
        }
        // While a promotion is pending, the end is held in hasPendingPlaybackEnd instead of being
        // acted on. The player UI releases it once nothing is pending and no navigation is under
        // way.
        return if (readyState.isPromotionPending) {
            readyState.copy(hasPendingPlaybackEnd = true).toReduceResult()
        } else {
            readyState.toReduceResult()
        }
    }

    private fun reduceCharacterImageResolved(
        source: TalkCafePromotionContract.Intent.OnCharacterImageResolved,
        state: TalkCafePromotionContract.State,
    ): ReduceResult<TalkCafePromotionContract.State, TalkCafePromotionContract.Effect> {
        // Image results that arrive in any other phase, such as after a dismissal, are ignored.
        if (state.phase != TalkCafePromotionContract.Phase.ReadyToPresent) {
            return state.toReduceResult()
        }

        // A null, empty or whitespace-only URL counts as no image, so the promotion goes straight
        // to Dismissed instead of showing without a character.
        val imageUrl = source.imageUrl?.takeIf { it.isNotBlank() }
        return if (imageUrl != null) {
            state.copy(phase = TalkCafePromotionContract.Phase.Presenting, characterImageUrl = imageUrl).toReduceResult()
        } else {
            state.copy(phase = TalkCafePromotionContract.Phase.Dismissed).toReduceResult()
        }
    }

    private fun reduceDismiss(
        state: TalkCafePromotionContract.State,
    ): ReduceResult<TalkCafePromotionContract.State, TalkCafePromotionContract.Effect> {
        // Dismiss acts only on a visible promotion; in any other phase it does nothing.
        if (state.phase != TalkCafePromotionContract.Phase.Presenting) return state.toReduceResult()
        return state.copy(phase = TalkCafePromotionContract.Phase.Dismissed).toReduceResult()
    }

    private fun reduceSelectTalkCafe(
        state: TalkCafePromotionContract.State,
    ): ReduceResult<TalkCafePromotionContract.State, TalkCafePromotionContract.Effect> {
        val session = state.session ?: return state.toReduceResult()
        // Navigation starts only from Presenting. NavigatingToTalkCafe then blocks every
        // selection, because all of them need Presenting, so NavigateToTalkCafe is emitted at most
        // once.
        if (state.phase != TalkCafePromotionContract.Phase.Presenting) return state.toReduceResult()
        return state
            .copy(phase = TalkCafePromotionContract.Phase.NavigatingToTalkCafe)
            .toReduceResult(TalkCafePromotionContract.Effect.NavigateToTalkCafe(session.target))
    }

    private fun reduceSelectNextEpisode(
        state: TalkCafePromotionContract.State,
    ): ReduceResult<TalkCafePromotionContract.State, TalkCafePromotionContract.Effect> {
        val session = state.session ?: return state.toReduceResult()
        // The next episode can be chosen only from a visible promotion whose session reports a
        // next episode.
        if (state.phase != TalkCafePromotionContract.Phase.Presenting || !session.hasNextEpisode) {
            return state.toReduceResult()
        }
        // Clears the held playback end because playback moves on to the next episode, so the old
        // end is never released to the player.
        return state
            .copy(
                phase = TalkCafePromotionContract.Phase.Dismissed,
                hasPendingPlaybackEnd = false,
            )
            .toReduceResult(TalkCafePromotionContract.Effect.PlayNextEpisode)
    }

}
