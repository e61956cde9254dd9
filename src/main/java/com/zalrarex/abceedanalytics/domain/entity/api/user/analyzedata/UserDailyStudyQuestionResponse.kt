/*
 * Converts a server record of questions studied for a book test into a DailyStudyQuestion. Null
 * strings become empty, a null count becomes 0, and the result is marked as already sent.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.io.Serializable

data class UserDailyStudyQuestionResponse(
    var id_book: String?,
    var name_book: String?,
    var id_test: String?,
    var create_day_str: String?,
    var create_at: String?,
    var studied_question: Int?
) : Serializable {

    fun convertToRealmModel(): DailyStudyQuestion {

        val dailyStudyQuestionRealmModel = DailyStudyQuestion()
        dailyStudyQuestionRealmModel.id_book = id_book?: ""
        dailyStudyQuestionRealmModel.name_book = name_book?: ""
        dailyStudyQuestionRealmModel.id_test = id_test?: ""
        // A null create_at is parsed as an empty string; if parsing yields null, the model keeps
        // its default date.
        val create_atDate = CommonUtils.convertStringToDate(create_at?: "")
        if(create_atDate != null)
            dailyStudyQuestionRealmModel.create_at = create_atDate
        dailyStudyQuestionRealmModel.studied_question = studied_question?: 0
        dailyStudyQuestionRealmModel.hasSentToServer = true
        dailyStudyQuestionRealmModel.unique_key = dailyStudyQuestionRealmModel.generateUniqueKey()
        return dailyStudyQuestionRealmModel
    }
}
