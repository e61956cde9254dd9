/*
 * Realm transaction that stores one daily task study time record, inserting it or overwriting the
 * row with a matching primary key. A null Realm does nothing.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime
import io.realm.Realm

class UpdateDailyTaskStudyTimeTransaction(
    private val newDailyStudyTime: DailyTaskStudyTime
): Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(newDailyStudyTime)
    }
}
