/*
 * Builds and saves a finished normal-study result in one Realm transaction.
 * TestRecord.createFromNormalStudy makes the header, one TestRecordPart collects a
 * TestRecordDetail for each answered content, and the part's totals are copied onto the record.
 * Details are upserted first, then the part, then the record, so each list holds objects already
 * managed by Realm.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.Context

import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.utils.LogUtils

import io.realm.Realm

import java.util.Date

class SaveNormalStudyRecordTransaction(
    private val contents: List<ContentsStatusViewModel>,
    private val testType: ContentsTestType,
    private val nameBook: String,
    private val isMyWord: Boolean,
    private val isConfirmTest: Boolean,
    private val context: Context,
    private val idRecord: String?,
    private val content: ContentsStatusViewModel,
    private val localOnly: Boolean
) : Realm.Transaction {

    override fun execute(realm: Realm?) {
        // With a null Realm nothing is saved and no error is raised.
        if (realm == null) return
        val record = TestRecord.createFromNormalStudy(
            contents,
            testType,
            nameBook,
            isMyWord,
            isConfirmTest,
            context
        )
        // A supplied idRecord replaces the generated id. It must be set here, before the part and
        // the details read record.id_record.
        idRecord?.let {
            record.id_record = it
        }
        val part = TestRecordPart()

        part.id_record = record.id_record

        contents.forEach {
            // No question number is passed, unlike in the recommend and task variants.
            val detail = TestRecordDetail.createFromContentResult(
                record.id_record,
                it
            )
            part.detail_list.add(realm.copyToRealmOrUpdate(detail))
            // Score counts details with is_correct equal to 1, while full_score counts every
            // detail: 3 contents with 2 correct give 2 out of 3.
            if (detail.is_correct == 1) {
                part.score += 1
            }
            part.full_score += 1
            part.consume_time += detail.consume_time
            LogUtils.TAG(this)
            detail.primary_key
        }
        // With an empty contents list the part is still saved, with 0 questions, 0 score and 0
        // full_score.
        part.amount_question = part.detail_list.size
        part.num_part = content.num_part
        // The key is generated only after id_record and num_part are assigned.
        part.primary_key = part.generatePrimaryKey()
        record.part_list.add(realm.copyToRealmOrUpdate(part))
        LogUtils.TAG(this)
        part.primary_key
        record.score = part.score
        record.full_score = part.full_score
        record.consume_time = part.consume_time
        record.has_finished = 1
        record.end_at = Date()
        // localOnly flags the record as already sent to the server, although no request is made
        // here.
        if (localOnly) {
            record.has_sent_to_server = true
        }
        // This final upsert writes the totals, the finish flag and the part link onto the stored
        // record.
        realm.copyToRealmOrUpdate(record)
    }
}
