/*
 * Keeps operation logs in the default Realm, opening and closing an instance for each call.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog
import io.realm.Realm
import io.realm.Sort
import java.util.Date

class OperationLogRepositoryImpl : OperationLogRepository {

    /**
     * The next uid is the current maximum plus one, or 0 for an empty table; with uids 0 to 41
     * stored it returns 42.
     */
    private fun autoCreateUid(realm: Realm): Long {
        return realm.where(OperationLog::class.java)
            .max("uid")?.toLong()
            ?.plus(1) ?: 0
    }

    override fun getAll(): List<OperationLog> {
        // copyFromRealm detaches the results, so the returned list stays readable after use closes
        // the Realm; the oldest createDate comes first.
        Realm.getDefaultInstance().use { realm ->
            return realm.copyFromRealm(
                realm.where(OperationLog::class.java)
                    .sort("createDate", Sort.ASCENDING)
                    .findAll()
            )
        }
    }

    override fun insert(log: OperationLog) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realmTransaction ->
                if (log.uid == -1L) {
                    // A uid of -1 marks an unassigned id; it is computed inside the write
                    // transaction, so the max is read from the data this insert writes to.
                    log.uid = autoCreateUid(realmTransaction)
                }
                realmTransaction.insert(log)
            }
        }
    }

    /**
     * Deletes every log whose createDate is strictly before date; logs stamped exactly at date
     * stay.
     */
    override fun deleteExpiredLog(date: Date) {
        Realm.getDefaultInstance().use { realm ->
            realm.where(OperationLog::class.java)
                .lessThan("createDate", date)
                .findAll()
                .also { results ->
                    realm.executeTransaction {
                        results.deleteAllFromRealm()
                    }
                }
        }
    }
}
