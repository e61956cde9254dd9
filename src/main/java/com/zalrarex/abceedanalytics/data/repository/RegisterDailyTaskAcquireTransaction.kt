/*
 * Realm transaction that saves daily task acquisitions, then marks tasks complete when a day's
 * acquired count reaches that task's goal. Tasks are looked up in the supplied map by task id, so
 * only the objects in that map are changed.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire
import com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask
import io.realm.Realm

class RegisterDailyTaskAcquireTransaction(
    private val dailyTasks: List<DailyTaskAcquire>,
    private val taskDict: HashMap<String, UsersTask>
): Realm.Transaction {
    override fun execute(realm: Realm?) {
        realm?.copyToRealmOrUpdate(dailyTasks)

        dailyTasks.forEach { daily ->
            val task = taskDict[daily.id_task]
            // Only open tasks whose goal is at or below the count are completed. Goal 20 with
            // acquired_count 20 completes; with 19 it stays open. Ids missing from the map are
            // skipped.
            if (task != null &&
                task.is_completed == 0 &&
                task.goal_question_num <= daily.acquired_count) {
                task.is_completed = 1
            }
        }
    }
}
