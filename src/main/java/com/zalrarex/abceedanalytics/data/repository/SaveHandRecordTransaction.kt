/*
 * Realm transaction storing an already built TestRecord, replacing any stored record with the same
 * primary key.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord

import io.realm.Realm

class SaveHandRecordTransaction(
    private val record: TestRecord
) : Realm.Transaction {

    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(record)
    }
}
