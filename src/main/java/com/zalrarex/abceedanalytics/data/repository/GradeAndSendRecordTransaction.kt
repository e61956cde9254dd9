/*
 * Realm transaction that converts a view-layer TestRecordEntity to its Realm model, then inserts
 * it or overwrites it by primary key.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity

import io.realm.Realm

class GradeAndSendRecordTransaction(
    private val record: TestRecordEntity
) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(record.convertToRealmModel())
    }
}
