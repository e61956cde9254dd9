/*
 * Realm transaction that writes a list of TestRecordDetail objects with copyToRealmOrUpdate, and
 * writes nothing when realm is null.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail

import io.realm.Realm

private class UpdateQuizRecordTransaction(private val addedRecord: ArrayList<TestRecordDetail>) : Realm.Transaction {

    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(addedRecord)
    }
}
