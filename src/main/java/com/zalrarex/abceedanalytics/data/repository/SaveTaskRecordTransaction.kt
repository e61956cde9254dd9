/*
 * Saves a finished classroom-task attempt in one Realm transaction. createFromAcquireTask builds
 * the TestRecord from the task, class id, test type and book name, and an optional idRecord
 * replaces its id. The answered contents become TestRecordDetails inside one TestRecordPart, whose
 * score, full score and time are copied onto the record before the final upsert.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.Context

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType

import io.realm.Realm

import java.util.Date

class SaveTaskRecordTransaction(
    private val content: ContentsStatusViewModel,
    private val task: TaskDetailResponse,
    private val contents: List<ContentsStatusViewModel>,
    private val idClass: String,
    private val testType: ContentsTestType,
    private val nameBook: String,
    private val context: Context,
    private val idRecord: String?,
    private val localOnly: Boolean
) : Realm.Transaction {

    override fun execute(realm: Realm?) {
        if (realm == null) return
        // content.part and content.num_part come from the single content argument, not from the
        // contents list.
        val record = TestRecord.createFromAcquireTask(
            content.part,
            task,
            contents,
            idClass,
            testType,
            nameBook,
            context
        )
        // The override must happen before part.id_record and the details copy the id.
        if (idRecord != null) {
            record.id_record = idRecord
        }
        val part = TestRecordPart()

        part.id_record = record.id_record

        contents.forEach {
            // Recommend tasks number their questions from 1; other tasks pass no number.
            val detail = TestRecordDetail.createFromContentResult(
                record.id_record,
                it,
                if (task.task_info.is_recommend_task == true) {
                    // A null is_recommend_task counts as false. For a recommend task, the third
                    // detail added gets number 3.
                    part.detail_list.size + 1
                } else {
                    null
                }
            )
            part.detail_list.add(realm.copyToRealmOrUpdate(detail))
            // Score counts is_correct equal to 1, and full_score counts every detail, so 5
            // contents with 3 correct give 3 out of 5.
            if (detail.is_correct == 1) {
                part.score += 1
            }
            part.full_score += 1
            part.consume_time += detail.consume_time
        }
        part.amount_question = part.detail_list.size
        part.num_part = content.num_part
        // The key is generated only after id_record and num_part are set.
        part.primary_key = part.generatePrimaryKey()
        record.part_list.add(realm.copyToRealmOrUpdate(part))

        record.score = part.score
        record.full_score = part.full_score
        record.consume_time = part.consume_time
        // localOnly flags the record as already sent without any request being made here.
        if (localOnly) {
            record.has_sent_to_server = true
        }
        record.has_finished = 1
        record.end_at = Date()

        realm.copyToRealmOrUpdate(record)
    }
}
