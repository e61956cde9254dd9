/*
 * Realm transaction that inserts a TestRecord, or overwrites the stored one that shares its
 * primary key.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord

import io.realm.Realm

class CreateQuizRecordTransaction(private val record: TestRecord) : Realm.Transaction {

    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(record)
    }
}
