/*
 * Realm transaction saving one test goal, updating any stored goal with the same primary key.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal
import io.realm.Realm

class TestGoalTransaction(
    private val goal:TestGoal
) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(goal)
    }

}
