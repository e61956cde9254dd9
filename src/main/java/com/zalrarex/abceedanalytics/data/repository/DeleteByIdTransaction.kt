/*
 * Realm transaction deleting every TestRecord whose id_record equals the given id. If nothing
 * matches, it deletes nothing and raises no error.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord

import io.realm.Realm

class DeleteByIdTransaction(private val idRecord: String) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?.where(TestRecord::class.java)
            ?.equalTo("id_record", idRecord)
            ?.findAll()
            ?.deleteAllFromRealm()
    }

}
