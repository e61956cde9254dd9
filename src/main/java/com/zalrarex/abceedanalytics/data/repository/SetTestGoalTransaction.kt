/*
 * Realm transaction that inserts the test goal, or overwrites the stored one with the same primary
 * key.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal
import io.realm.Realm

class SetTestGoalTransaction(private val testGoal: TestGoal) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(testGoal)
    }
}
