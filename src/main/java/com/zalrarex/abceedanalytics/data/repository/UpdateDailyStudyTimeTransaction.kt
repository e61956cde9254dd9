/*
 * Realm transaction that stores one daily study time record, inserting it or overwriting the row
 * with the same primary key. A null Realm is skipped.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime
import io.realm.Realm

class UpdateDailyStudyTimeTransaction(
    private val newDailyStudyTime: DailyTestStudyTime
): Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(newDailyStudyTime)
    }
}
