/*
 * Pure helpers that derive selection details from the video-select State. They guard level results
 * against a replaced sheet, locate the pinned episode's series and tab, choose the initial level
 * focus, and decide whether submit is enabled. Level rows at full progress count as mastered, and
 * both the focus and submit logic refuse them.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer

import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PinLevelRowUiModel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.CurrentPin
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.LevelState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.ListState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.SheetState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.State
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.VideoTab

/**
 * Rows at exactly this progress are treated as mastered. They get no initial focus on a changed
 * target and can never be submitted.
 */
private const val MasteredProgressPercent = 100

// Returns the sheet only while it still belongs to the given level request.
internal fun State.staleGuardedSheet(requestVersion: Int): SheetState? {
    // Example: if the sheet was opened with version 3 and a level result tagged 2 arrives, null is
    // returned so the caller can drop the outdated result.
    return sheet?.takeIf { it.levelRequestVersion == requestVersion }
}

fun resolvePinnedSeriesIndex(
    pinnedIdTest: String?,
    dramas: List<PhraseLearningRankingContent>
): Int? {
    // Without a pinned id there is nothing to locate.
    pinnedIdTest ?: return null

    // Drama episodes that are null count as an empty list. indexOfFirst yields -1 when no drama
    // matches, and takeIf maps that to null.
    return dramas.indexOfFirst { content ->
        content.episodes.orEmpty().any { episode ->
            episode.id_test == pinnedIdTest
        }
    }.takeIf { it >= 0 }
}

fun resolveInitialFocus(
    sheet: SheetState,
    rows: List<PinLevelRowUiModel>,
    currentPin: CurrentPin?
): PhraseLearningPinLevel? {
    val selectedLevel = sheet.selectedLevel ?: return null
    // A pin for another id marks a changed target. With no pin at all, the selected level is kept
    // as focus.
    val isChangedTarget =
        currentPin != null &&
            sheet.targetIdTest != currentPin.idTest

    return if (isChangedTarget) {
        val selectedRow = rows.firstOrNull { it.level == selectedLevel }

        // If the pinned level is already mastered on the new target, nothing is focused. A level
        // with no matching row still keeps focus, because its null progress is not 100.
        if (selectedRow?.progressPercent == MasteredProgressPercent) {
            null
        } else {
            selectedLevel
        }
    } else {
        selectedLevel
    }
}

fun resolveSubmitEnabled(
    sheet: SheetState,
    currentPin: CurrentPin?
): Boolean {
    // Submit is disabled when no level is selected or a submission is in progress.
    val selectedLevel = sheet.selectedLevel ?: return false
    if (sheet.isSettingPin) return false

    // Re-submitting exactly the existing pin, with the same target and level, is disabled.
    if (
        currentPin != null &&
        sheet.targetIdTest == currentPin.idTest &&
        selectedLevel.value == currentPin.level
    ) {
        return false
    }

    // Submit is disabled while levels are still loading, or when the rows lack the selected level.
    val selectedRow = sheet.levelState
        .let { it as? LevelState.Rows }
        ?.rows
        ?.firstOrNull { it.level == selectedLevel }
        ?: return false

    return selectedRow.progressPercent != MasteredProgressPercent
}

fun resolveInitialTab(
    currentPin: CurrentPin?,
    content: ListState.Content
): VideoTab {
    // Without a pin, the tab defaults to Movie.
    val pinnedIdTest = currentPin?.idTest ?: return VideoTab.Movie

    // Drama episodes are checked before TED talks, so an id found in both selects Drama. An id
    // found in neither falls back to Movie.
    return when {
        content.dramas.any { drama ->
            drama.episodes.orEmpty().any { episode ->
                episode.id_test == pinnedIdTest
            }
        } -> VideoTab.Drama

        content.tedTalks.any { tedTalk ->
            tedTalk.id_test == pinnedIdTest
        } -> VideoTab.Ted

        else -> VideoTab.Movie
    }
}
