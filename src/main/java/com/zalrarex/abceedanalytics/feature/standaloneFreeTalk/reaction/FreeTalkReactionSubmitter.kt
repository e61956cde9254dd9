package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reaction

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.ReactionTarget

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Coordinator for free-talk reactions. Two responsibilities:
 *
 * 1. Apply optimistic updates so the user sees toggle feedback
 *    immediately, without waiting for the network round-trip.
 * 2. Serialize per-`(lineId, target)` submissions so requests for the
 *    same cell run strictly one after another.
 *
 * A generation counter on each lane lets a caller tell whether a
 * network response still belongs to the newest submission.
 */
class FreeTalkReactionSubmitter(
    private val freeTalkUseCase: FreeTalkUseCase,
) {
    data class Key(val lineId: Int, val target: ReactionTarget)

    /** Per-lane state, held in plain properties. */
    private class Lane {
        /** Last value confirmed by a successful submission. */
        var confirmed: FreeTalkReaction? = null
        /** What's displayed right now (optimistic overlay). */
        var desired: FreeTalkReaction? = null
        /** Monotonic counter, bumped on every submission. */
        var generation: Int = 0
        /**
         * Tail of this lane's serialized chain. Every new submission
         * awaits this before firing its own network call, guaranteeing
         * calls for the same cell execute strictly one-after-another.
         *
         * Initialized to an already-completed Job so the first submission
         * doesn't block.
         */
        var tail: Job = Job().apply {
            complete()
        }
    }

    /**
     * Lane has no locking, so coroutine bodies run on the main dispatcher. SupervisorJob keeps one
     * failing child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val lanes = mutableMapOf<Key, Lane>()

    /**
     * Reads create lanes too, and lanes are never removed.
     */
    private fun lane(key: Key): Lane = lanes.getOrPut(key) { Lane() }

    /** Return the current generation for a cell. */
    fun currentGeneration(key: Key): Int = lane(key).generation

    /**
     * Generation 0 means the lane was only read or seeded, never submitted, so it has no
     * optimistic value to report.
     */
    fun optimisticSnapshot(): Map<Key, FreeTalkReaction?> = lanes
        .filterValues { it.generation > 0 }
        .mapValues { (_, lane) -> lane.desired }

    /** Seed a lane's confirmed value, unless a submission started after
     *  [generationSnapshot] was captured. */
    fun seedConfirmed(key: Key, reaction: FreeTalkReaction?, generationSnapshot: Int) {
        val lane = lane(key)
        // Any submission since the snapshot makes the seed stale, so it is dropped and cannot
        // overwrite newer confirmed state.
        if (lane.generation != generationSnapshot) return
        lane.confirmed = reaction
    }

    /** Result delivered back after a submit completes. */
    data class SubmissionResult(
        val isSuccess: Boolean,
        /** Lane's confirmed value after the submission (the submitted value
         *  on success, the previous confirmed value on failure). */
        val confirmed: FreeTalkReaction?,
        /** Generation this completion-result belongs to. If it no longer matches
         *  the lane's current generation, the caller must ignore. */
        val generation: Int,
    )

    /**
     * Queue a submission for (lineId, target). The returned Deferred resolves
     * once the network call finishes. If a NEWER submission for the same
     * cell starts before this one finishes, the caller should ignore this
     * result — compare the returned [SubmissionResult.generation] with the
     * current generation.
     */
    fun submit(
        key: Key,
        desired: FreeTalkReaction?,
    ): Deferred<SubmissionResult> {
        val lane = lane(key)
        lane.generation += 1
        /**
         * Copied locally because later submissions keep bumping lane.generation.
         */
        val gen = lane.generation
        lane.desired = desired

        /**
         * Captured before the tail is replaced below, so this submission waits on its predecessor
         * and not on itself.
         */
        val previousTail = lane.tail
        val deferred = scope.async {
            // Strictly wait for the previous submission on this lane before
            // firing ours. Only ORDER matters here, not its outcome.
            previousTail.join()

            val isSuccess = try {
                freeTalkUseCase.sendReaction(key.lineId, key.target, desired).isSuccess
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                false
            }
            // A success is recorded even when a newer submission exists. Rollback happens only if
            // this is still the newest. For example, if A (gen 1) fails after B (gen 2) started,
            // B's optimistic value stays visible.
            if (isSuccess) {
                lane.confirmed = desired
            } else if (lane.generation == gen) {
                // Roll the visible value back to the last confirmed state.
                lane.desired = lane.confirmed
            }
            SubmissionResult(
                isSuccess = isSuccess,
                confirmed = lane.confirmed,
                generation = gen,
            )
        }
        // Point the tail at this submission so the NEXT one awaits us.
        lane.tail = deferred
        return deferred
    }
}
