/*
 * Saves a finished recommend-test result in one Realm transaction. TestRecord.createFromRecommend
 * builds the header from the user's rating, the optional tag and the optional target book. Each
 * answered content then becomes a numbered TestRecordDetail inside a single TestRecordPart, and
 * the part's totals are copied onto the record before the final upsert.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.Context

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

import io.realm.Realm

import java.util.Date

class SaveRecommendRecordTransaction(
    private val rating: UserRating,
    private val contents: List<ContentsStatusViewModel>,
    private val tag: String?,
    private val context: Context,
    private val targetIdBook: String?,
    private val content: ContentsStatusViewModel,
    private val localOnly: Boolean
) : Realm.Transaction {

    override fun execute(realm: Realm?) {
        // With a null Realm the result is silently not saved.
        if (realm == null) return
        val record = TestRecord.createFromRecommend(
            rating,
            contents,
            tag,
            context,
            targetIdBook
        )
        val part = TestRecordPart()

        // The record id always comes from the factory, because this transaction takes no id
        // override.
        part.id_record = record.id_record

        contents.forEach {
            // Questions are numbered from 1 in the order they are added.
            val detail = TestRecordDetail.createFromContentResult(
                record.id_record,
                it,
                part.detail_list.size + 1
            )
            part.detail_list.add(realm.copyToRealmOrUpdate(detail))
            if (detail.is_correct == 1) {
                // Only is_correct equal to 1 scores: with 4 contents and 1 correct, the result is
                // 1 out of 4.
                part.score += 1
            }
            part.full_score += 1
            part.consume_time += detail.consume_time
        }
        // Empty contents still give a saved part with zero questions and zero scores.
        part.amount_question = part.detail_list.size
        part.num_part = content.num_part
        part.primary_key = part.generatePrimaryKey()
        // The part is upserted only after its key and totals are set, and the managed copy is what
        // gets linked to the record.
        record.part_list.add(realm.copyToRealmOrUpdate(part))

        record.score = part.score
        record.full_score = part.full_score
        record.consume_time = part.consume_time
        record.has_finished = 1
        record.end_at = Date()
        // localOnly marks the record as already sent even though nothing is sent here.
        if (localOnly) {
            record.has_sent_to_server = true
        }

        realm.copyToRealmOrUpdate(record)
    }
}
