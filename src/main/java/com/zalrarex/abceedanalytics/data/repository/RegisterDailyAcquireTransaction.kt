/*
 * Realm transaction that inserts one daily acquisition record, or overwrites it if its primary key
 * already exists. A null Realm is skipped.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire
import io.realm.Realm

class RegisterDailyAcquireTransaction(
    private val daily: DailyTestAcquire
): Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(daily)
    }
}
