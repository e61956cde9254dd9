/*
 * Picks string resource IDs for composition correction messages. The two flags first pick a group,
 * with aiCorrections taking precedence over aiEvaluation. The status function then uses phase and
 * group to choose one of nine strings, and the history function uses the group alone to choose one
 * of three.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.correction

import com.zalrarex.abceedanalytics.R

private enum class CompositionCorrectionStatusGroup {
    Correction,
    Determination,
    Processing,
}

fun compositionCorrectionStatusTextRes(
    phase: CompositionCorrectionStatusPhase,
    aiCorrections: Boolean?,
    aiEvaluation: Boolean?,
): Int {
    // Only an explicit true selects a group. With both flags true the result is Correction; null
    // or false for both gives Processing.
    val group = when {
        aiCorrections == true -> CompositionCorrectionStatusGroup.Correction
        aiEvaluation == true -> CompositionCorrectionStatusGroup.Determination
        else -> CompositionCorrectionStatusGroup.Processing
    }

    // Both whens are exhaustive over the enums with no else branch, so adding a phase or group
    // stops compilation until a string is assigned.
    return when (phase) {
        CompositionCorrectionStatusPhase.Processing -> when (group) {
            CompositionCorrectionStatusGroup.Correction -> R.string.contents__correction_done_under_process_text
            CompositionCorrectionStatusGroup.Determination -> R.string.contents__determination_done_under_process_text
            CompositionCorrectionStatusGroup.Processing -> R.string.contents__processing_done_under_process_text
        }

        CompositionCorrectionStatusPhase.Completed -> when (group) {
            CompositionCorrectionStatusGroup.Correction -> R.string.contents__correction_done_after_processed_text
            CompositionCorrectionStatusGroup.Determination -> R.string.contents__determination_done_after_processed_text
            CompositionCorrectionStatusGroup.Processing -> R.string.contents__processing_done_after_processed_text
        }

        CompositionCorrectionStatusPhase.Error -> when (group) {
            CompositionCorrectionStatusGroup.Correction -> R.string.contents__correction_error_occured_text
            CompositionCorrectionStatusGroup.Determination -> R.string.contents__determination_error_occured_text
            CompositionCorrectionStatusGroup.Processing -> R.string.contents__processing_error_occured_text
        }
    }
}

/**
 * Uses the same flag precedence as the status function; for example, aiCorrections null and
 * aiEvaluation true gives the determination history text.
 */
fun compositionCorrectionHistoryErrorTextRes(
    aiCorrections: Boolean?,
    aiEvaluation: Boolean?,
): Int = when {
    aiCorrections == true -> R.string.contents__correction_error_history_text
    aiEvaluation == true -> R.string.contents__determination_error_history_text
    else -> R.string.contents__processing_error_history_text
}
