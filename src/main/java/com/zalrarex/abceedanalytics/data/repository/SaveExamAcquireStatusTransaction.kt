/*
 * Realm transaction that saves a list of acquired statuses in one call, inserting new primary keys
 * and overwriting existing ones. A null Realm does nothing.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import io.realm.Realm

class SaveExamAcquireStatusTransaction(
    private val acquiredStatuses: List<AcquiredStatus>
): Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(acquiredStatuses)
    }
}
