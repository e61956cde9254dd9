/*
 * Picks the id_task used for free-writing scoring and record updates, and writes it into content
 * rows. resolveFreeWritingTaskId returns the first non-blank of three candidates.
 * seedFreeWritingTaskId applies that result to READING_AND_INPUT rows flagged is_free_writing,
 * changing their detail objects in place.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType

/**
 * フリーライティング採点・記録更新に使う id_task を解決する.
 *
 * 優先順位
 * 1. [taskInfoIdTask]（task 情報由来）
 * 2. [contentDetailIdTask]（教材一覧由来）
 * 3. [historyRecordIdTask]（学習履歴由来）
 *
 * @param taskInfoIdTask task 情報から得た ID_TASK
 * @param contentDetailIdTask 教材一覧(contents)の detail.id_task
 * @param historyRecordIdTask 学習履歴の id_task
 * @return 解決した ID_TASK。解決不能な場合は null
 */
internal fun resolveFreeWritingTaskId(
    taskInfoIdTask: String?,
    contentDetailIdTask: String?,
    historyRecordIdTask: String?,
): String? = taskInfoIdTask?.takeIf { it.isNotBlank() }
    ?: contentDetailIdTask?.takeIf { it.isNotBlank() }
    ?: historyRecordIdTask?.takeIf { it.isNotBlank() }

/**
 * 教材一覧のフリーライティング行へ [resolveFreeWritingTaskId] の結果を設定する.
 */
internal fun seedFreeWritingTaskId(
    contents: List<ContentsStatusViewModel>,
    taskInfoIdTask: String?,
    historyRecordIdTask: String?,
) {
    contents.forEach { status ->
        if (status.getContentsTestType() != ContentsTestType.READING_AND_INPUT) return@forEach
        val detail = status.detail
        if (!detail.is_free_writing) return@forEach
        // The row's own id_task is the middle candidate, so a non-blank task-info id replaces it.
        // With task info "", detail "7" and history "9" the result is "7". When all three are
        // blank, the row is left unchanged.
        resolveFreeWritingTaskId(
            taskInfoIdTask = taskInfoIdTask,
            contentDetailIdTask = detail.id_task,
            historyRecordIdTask = historyRecordIdTask,
        )?.let { detail.id_task = it }
    }
}
