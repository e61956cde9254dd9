/*
 * Maps one server study-time record into one of two Realm models: convertToRealmModel builds a
 * per-test DailyTestStudyTime and convertToTaskRealmModel a per-task DailyTaskStudyTime. Both copy
 * the shared fields, set has_sent_to_server to false and parse the timestamp strings. Only after
 * that do they derive the primary key from the filled-in model.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime
import com.zalrarex.abceedanalytics.utils.CommonUtils

import java.io.Serializable

data class UserDailyStudyTimeResponse(
    val id_task: String,
    val id_book: String,
    val id_test: String,

    val name_book: String,
    val create_day_str: String,
    val create_at: String,
    val update_at: String,
    val study_time_second: Int
) : Serializable {

    /**
     * Leaves out id_task; the result keeps the book and test ids and name_book.
     */
    fun convertToRealmModel(): DailyTestStudyTime {
        val timeModel = DailyTestStudyTime().apply {
            id_book = this@UserDailyStudyTimeResponse.id_book
            id_test = this@UserDailyStudyTimeResponse.id_test

            name_book = this@UserDailyStudyTimeResponse.name_book
            create_day_str = this@UserDailyStudyTimeResponse.create_day_str
            study_time_second = this@UserDailyStudyTimeResponse.study_time_second
            has_sent_to_server = false
        }

        // If convertStringToDate returns null, the model keeps its default create_at instead of
        // failing; update_at below works the same way.
        CommonUtils.convertStringToDate(create_at)?.let { createdAt ->
            timeModel.create_at = createdAt
        }

        CommonUtils.convertStringToDate(update_at)?.let { updatedAt ->
            timeModel.update_at = updatedAt
        }

        // Runs last so that generatePrimaryKey sees every field assigned above.
        timeModel.primary_key = timeModel.generatePrimaryKey()

        return timeModel
    }

    /**
     * Copies id_task and id_test but leaves out id_book and name_book.
     */
    fun convertToTaskRealmModel(): DailyTaskStudyTime {
        val timeModel = DailyTaskStudyTime().apply {
            id_task = this@UserDailyStudyTimeResponse.id_task
            id_test = this@UserDailyStudyTimeResponse.id_test
            create_day_str = this@UserDailyStudyTimeResponse.create_day_str
            study_time_second = this@UserDailyStudyTimeResponse.study_time_second
            has_sent_to_server = false
        }

        CommonUtils.convertStringToDate(create_at)?.let { createdAt ->
            timeModel.create_at = createdAt
        }

        CommonUtils.convertStringToDate(update_at)?.let { updatedAt ->
            timeModel.update_at = updatedAt
        }

        // As in convertToRealmModel, the key is derived only after all fields are set.
        timeModel.primary_key = timeModel.generatePrimaryKey()

        return timeModel
    }
}
