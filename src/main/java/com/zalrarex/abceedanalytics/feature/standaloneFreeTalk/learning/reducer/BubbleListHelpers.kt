/*
 * Pure list functions that return new lists and never change their inputs. They insert or replace
 * a bubble by localId, copy cleared flags from transcription results onto tasks, and stop playback
 * on every AI bubble except one.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.TranscribeTaskState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TaskItem

/**
 * Shared bubble-list and task-list operations used by the reducers.
 */
object BubbleListHelpers {
    /**
     * Replaces the first bubble with the same localId at its current position, or appends the
     * bubble when no match exists.
     */
    fun appendOrReplaceBubble(
        existing: List<BubbleUiModel>,
        incoming: BubbleUiModel,
    ): List<BubbleUiModel> {
        val idx = existing.indexOfFirst { it.localId == incoming.localId }
        return if (idx < 0) {
            existing + incoming
        } else {
            existing.toMutableList().apply { this[idx] = incoming }
        }
    }

    /**
     * The result follows the order of incoming and holds only ids found in both lists, and an
     * empty incoming returns existing unchanged. For example, existing [a, b] with incoming [b
     * cleared, c] gives [b cleared].
     */
    fun applyTaskOverlay(
        existing: List<TaskItem>,
        incoming: List<TranscribeTaskState>,
    ): List<TaskItem> {
        if (incoming.isEmpty()) return existing
        // associateBy keeps the last item when an id appears more than once.
        val byId = existing.associateBy { it.id }
        return incoming.mapNotNull { task ->
            val prior = byId[task.id] ?: return@mapNotNull null
            // The prior object is reused when its flag already matches, and only the isCleared
            // flag is copied over.
            if (prior.isCleared == task.isCleared) prior else prior.copy(isCleared = task.isCleared)
        }
    }

    /**
     * A null keepLocalId stops every playing AI bubble.
     */
    fun clearOtherPlaying(
        bubbles: List<BubbleUiModel>,
        keepLocalId: String?,
    ): List<BubbleUiModel> =
        bubbles.map { bubble ->
            val sub = bubble.sub
            if (bubble.localId != keepLocalId && sub is BubbleSub.AiBubble && sub.playing) {
                bubble.copy(sub = sub.copy(playing = false))
            } else {
                bubble
            }
        }
}
