/*
 * Writes acquisition statuses from the repository onto objects that are already loaded, changing
 * them in place and returning the same objects. For audio, it fetches a status map for each album
 * entry and merges each audio's per-question statuses into one value with concatAcquireStatuses.
 * For test records, it looks up each result by a key built from the test id, part and question
 * number. Questions missing from a map count as UNANSWERED.
 */
package com.zalrarex.abceedanalytics.domain.usecase.acquire

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

class JoinAcquireStatusUseCase(
    val rep: AcquireStatusRepository
) {

    fun joinOnAudio(
        detail: AlbumsDetailResponse,
        task: TaskDetailResponse?
    ): AlbumsDetailResponse {
        // A null task or task info gives an empty id, which selects the per-test map. A non-empty
        // id selects the task map, which is fetched again for every album entry.
        val taskId = task?.task_info?.id_task ?: ""
        for (partItem in detail.album_list) {
            val acquireStatusMap = if (taskId.isEmpty())
                rep.syncGetExamAcquireStatusMap(partItem.id_test)
            else rep.syncGetTaskExamAcquireStatusMap(taskId)
            for (part in partItem.part_list) {
                for (audio in part.audio_list) {
                    // Audio with no linked questions gets a null status instead of UNANSWERED, so
                    // it shows no status at all.
                    if (audio.connect_question_list.size == 0) {
                        audio.status = null
                    } else {
                        audio.status = rep.concatAcquireStatuses(
                            audio.getAcquirePrimaryKeys(partItem.id_test).map {
                                acquireStatusMap[it]?.status ?: AcquiredStatusType.UNANSWERED
                            }
                        )
                    }
                }
            }
        }
        return detail
    }

    fun joinOnRecord(id_test: String, results: List<TestResultDetailDB>): List<TestResultDetailDB> {
        val acquireStatusMap = rep.syncGetExamAcquireStatusMap(id_test)
        results.forEach {
            // Results whose question number is null or not an integer are skipped and keep
            // whatever status they already had.
            it.getmNumberQuestion()?.toIntOrNull()?.let { questionNumber ->
                it.status = acquireStatusMap[
                    AcquiredStatus.generatePrimaryKey(id_test, it.numPart, questionNumber)
                ]?.status ?: AcquiredStatusType.UNANSWERED
            }
        }
        return results
    }
}
