/*
 * Realm transaction that writes a whole list of daily study question records in one call. It
 * inserts new keys and overwrites existing ones, and does nothing on a null Realm.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion
import io.realm.Realm

class RegisterDailyStudyQuestionTransaction(
    private val dailyStudyQuestions: List<DailyStudyQuestion>
): Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(dailyStudyQuestions)
    }
}
