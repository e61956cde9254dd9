/*
 * Realm transaction that writes one TestRecord with copyToRealmOrUpdate, and does nothing when
 * realm is null.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord

import io.realm.Realm

private class UpdateHandRecordTransaction(private val rec: TestRecord) : Realm.Transaction {

    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(rec)
    }
}
