/*
 * Writes status updates for a list of contents, then records acquire statuses for each question
 * through a second repository and reports the resulting primary keys. executeUseCase unpacks the
 * request into updateStatus. For each content, updateStatus first updates the contents status,
 * then builds keys from the test id plus each question's part and question number. Contents with
 * has_additional take their status from the matching entries in sourceContents and are skipped
 * when those entries disagree. Other contents use their own acquire_status. The success callback
 * fires only when at least one key was collected.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class UpdateContentsStatusUseCase(val rep: ContentsRepository, val statusRep: AcquireStatusRepository) : UseCase<UpdateContentsStatusUseCase.RequestValues, UpdateContentsStatusUseCase.ResponseValue>() {
    class RequestValues(val id_book: String, val is_vocab: Int, val contents: List<ContentsStatusViewModel>, val sourceContents: List<ContentsStatusViewModel>, val task: TaskDetailResponse?) : UseCase.RequestValues
    class ResponseValue(val primary_keys: List<String>) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        updateStatus(requestValues.id_book, requestValues.is_vocab, requestValues.contents, requestValues.sourceContents, requestValues.task)
    }

    fun updateStatus(id_book: String, is_vocab: Int, contents: List<ContentsStatusViewModel>, sourceContents: List<ContentsStatusViewModel>, task: TaskDetailResponse?) {
        // Collects the keys from every content so they can be sent together in one success
        // response.
        val primary_keys = mutableListOf<String>()

        for (content in contents) {
            // Holds the keys for this content only, so each syncSetAcquireStatus call writes just
            // this content's questions.
            val primaryKeys = mutableListOf<String>()

            // Runs for every content, even one that is later skipped because it has no questions
            // or its sources have mixed statuses.
            rep.updateContentsStatus(content, task)

            if(content.has_additional) {
                // questionが存在しない場合
                if (content.detail.connect_question_list.isEmpty()) continue

                // Only the first connected question is matched against the sources; any further
                // questions of an additional content get no key.
                val question = content.detail.connect_question_list.first()
                var isPartialSet = false
                var targetStatus: AcquiredStatusType? = null
                // A source matches when its first question has the same part and question number.
                // Example: if the matching sources have statuses A, A, B, then targetStatus
                // becomes A, the second A agrees, and B sets isPartialSet and breaks, so nothing
                // is written.
                for (sourceStatus in sourceContents) {
                    if (sourceStatus.detail.connect_question_list.isEmpty()) continue

                    // ソースとなるものがなければスキップ
                    val sourceQuestion = sourceStatus.detail.connect_question_list.first()
                    if(sourceQuestion.num_part != question.num_part || sourceQuestion.num_question != question.num_question) continue

                    // 前提条件を決めるステータスと取得できていないものがある場合は、すべてあってもなしで扱う
                    isPartialSet = when (targetStatus) {
                                        null -> false
                                        else -> targetStatus != sourceStatus.acquire_status
                                    }
                    // The first matching source only sets targetStatus; each later match is
                    // compared against it.
                    if (isPartialSet) {
                        break
                    }

                    // statusが決まってない場合は初期値を保存
                    if (targetStatus == null) {
                        targetStatus = sourceStatus.acquire_status
                    }
                }

                // ステータスが混在する場合は更新しない
                if (isPartialSet) continue

                // targetStatus stays null when no source matched, so no key is added and nothing
                // is written.
                targetStatus?.run {
                    primaryKeys.add(AcquiredStatus.generatePrimaryKey(content.id_test, question.num_part, question.num_question))

                    // Here `this` is the status all matching sources agreed on, and primaryKeys
                    // holds exactly one key.
                    statusRep.syncSetAcquireStatus(id_book, content.id_test, primaryKeys, this, null, is_vocab, task, content.detail.id_task)
                }
            } else {
                // Each connected question adds one key, and all of them are written with the
                // content's own acquire_status.
                content.detail.connect_question_list.forEach { question ->
                    primaryKeys.add(AcquiredStatus.generatePrimaryKey(content.id_test, question.num_part, question.num_question))
                }

                // 設問情報がない場合は更新しない
                if(primaryKeys.size > 0) {
                    statusRep.syncSetAcquireStatus(id_book, content.id_test, primaryKeys, content.acquire_status, null, is_vocab, task, content.detail.id_task)
                }
            }

            // A `continue` above skips this line, but skipped contents have added no keys, so
            // nothing is lost.
            primary_keys.addAll(primaryKeys)
        }

        // If no content produced a key, neither onSuccess nor onError is called.
        if (primary_keys.size > 0) {
            useCaseCallback?.onSuccess(ResponseValue(primary_keys))
        }
    }


}
