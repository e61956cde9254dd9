/*
 * Deletes the saved draft of a free-writing answer through the fragment's presenter, then opens
 * the rewrite screen if deletion succeeded and the view can still navigate. It reads and writes
 * state on the fragment, so it is bound to one fragment and one content.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.lifecycle.Lifecycle
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

internal class FreeWritingCorrectionResultFragmentDeleteDraft (
    private val fragment: FreeWritingCorrectionResultFragment,
    private val content: ContentsStatusViewModel,
    private val fromEditor: Boolean,
    private val idRecord: String,
) {
    suspend operator fun invoke() {
        try {
            // A blank or null id_task is passed as null, so "" and "  " are treated as no task,
            // while uniqueId is always sent.
            val result = fragment.presenter.deleteDraft(
                content.detail.id_task?.takeIf { it.isNotBlank() },
                content.detail.uniqueId
            )
            // Navigating needs all three checks: a successful delete, a view lifecycle at least
            // RESUMED, and a FragmentManager whose state is not yet saved, so no fragment
            // transaction is started after onSaveInstanceState.
            if (
                result &&
                fragment
                    .viewLifecycleOwner
                    .lifecycle
                    .currentState
                    .isAtLeast(Lifecycle.State.RESUMED) &&
                !fragment.parentFragmentManager.isStateSaved
            ) {
                // mBaseListener may be null, and then nothing happens.
                fragment.mBaseListener?.goReWriteCorrection(
                    fromEditor,
                    idRecord
                )
            }
        } finally {
            // Runs in finally, so the flag is cleared whether deleteDraft returns false, throws,
            // or the coroutine is cancelled.
            fragment.isDiscardingDraft = false
        }
    }
}
