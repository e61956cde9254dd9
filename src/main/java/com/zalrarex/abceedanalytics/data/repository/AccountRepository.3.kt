package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.data.network.AccountApi
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryAddRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata.TaskAnalyzeDataResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.AuthenticationCodeRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.AuthenticationEmailRequest
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.service.DatabaseHelper
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import u7.s
import android.content.SharedPreferences

class AccountRepository: AccountDataSource {
    companion object {
        private const val KEY_REALM_ANR_MARK = "REALM_ANR_MARK_20250828"
        private const val KEY_CONFIRM_TEST_AMOUNT = "ConfirmTestAmount"
    }

    private lateinit var moshi: s
    private lateinit var accountApi: AccountApi
    private lateinit var ref: SharedPreferences
    private lateinit var db: DatabaseHelper
    /**
     * Maps task id to a millisecond time while that task's acquire status awaits a server refresh.
     * It is concurrent because entries are removed here while possibly being added elsewhere.
     */
    private lateinit var taskAcquireSyncPendingAtMillis: ConcurrentHashMap<String, Long>
    lateinit var status: SubscriptionStatusResponse

    /**
     * Merges one batch of server analyze data into Realm and advances the four per-task sync
     * watermarks. Returns true only when at least one row was inserted, updated or deleted.
     */
    private fun updateTaskLocalAnalyzeData(
        id_task: String,
        daily_acquire_last_update_at_str: String?,
        studytime_last_update_at_str: String?,
        acquire_last_update_at_str: String?,
        content_last_update_at_str: String?,
        res: TaskAnalyzeDataResponse
    ): Boolean {

        // Lookups are keyed by primary_key. A server row matches a local row only when both build
        // the same key.
        val existingDailyAcquires = HashMap<String, DailyTaskAcquire>()
        val existingDailyStudyTimes = HashMap<String, DailyTaskStudyTime>()
        val existingAcquireStatuses = HashMap<String, TaskAcquireStatus>()
        val existingContentStatuses = HashMap<String, TaskContentsQuestionStatus>()

        val realm = Realm.getDefaultInstance()
        val currentDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = currentDate
        // Only local daily rows created within the last 31 days are loaded. An older local row
        // with the same key is treated as absent, so its server copy is inserted again rather than
        // compared.
        calendar.add(Calendar.DATE, -31)
        val date31DaysAgo = calendar.time
        // Daily records are only compared against local ones created within the last 31 days
        realm
            .where(DailyTaskAcquire::class.java)
            .`in`(
                "id_task",
                res.id_task_list.toTypedArray()
            )
            .greaterThan("create_at", date31DaysAgo)
            .findAll()
            .forEach { item ->
                existingDailyAcquires[item.primary_key] = item
            }

        realm
            .where(DailyTaskStudyTime::class.java)
            .`in`(
                "id_task",
                res.id_task_list.toTypedArray()
            )
            .greaterThan("create_at", date31DaysAgo)
            .findAll()
            .forEach { item ->
                existingDailyStudyTimes[item.primary_key] = item
            }

        realm
            .where(TaskAcquireStatus::class.java)
            .`in`(
                "id_task",
                res.id_task_list.toTypedArray()
            )
            .findAll()
            .forEach { item ->
                existingAcquireStatuses[item.primary_key] = item
            }

        realm
            .where(TaskContentsQuestionStatus::class.java)
            .`in`(
                "id_task",
                res.id_task_list.toTypedArray()
            )
            .findAll()
            .forEach { item ->
                existingContentStatuses[item.primary_key] = item
            }

        // A missing or unparseable stored watermark becomes 0. Stored time 1_700_000_000_123 ms
        // becomes 1_700_000_000 s, so sub-second precision is lost.
        var newDailyAcquireLatestUpdateAt = CommonUtils.convertStringToDate(
            daily_acquire_last_update_at_str.orEmpty()
        )?.time?.div(1000L) ?: 0L
        val insertDailyAcquireList = arrayListOf<DailyTaskAcquire>()
        val updateDailyAcquireList = arrayListOf<DailyTaskAcquire>()
        val deleteDailyAcquireList = arrayListOf<DailyTaskAcquire>()
        // Daily acquires are not compared by timestamp. A server row overwrites any local row with
        // the same key, or deletes it when flagged. A flagged row with no local match is ignored.
        res.daily_acquire_list.forEach {
            val item = it.convertToTaskRealmModel()

            val existingItem = existingDailyAcquires[item.primary_key]
            if (existingItem != null) {
                if (it.is_delete == 1) {
                    deleteDailyAcquireList.add(existingItem)
                } else {
                    updateDailyAcquireList.add(item)
                }
            } else if (it.is_delete == 0) {
                insertDailyAcquireList.add(item)
            }

            LogUtils.TAG(this@AccountRepository)
            // This watermark follows create_at, not an update time, and advances even for rows
            // that changed nothing locally.
            if ((item.create_at.time / 1000L) > newDailyAcquireLatestUpdateAt) {
                newDailyAcquireLatestUpdateAt = item.create_at.time / 1000L
            }
        }

        var newDailyStudyTimeLatestUpdateAt = CommonUtils.convertStringToDate(
            studytime_last_update_at_str.orEmpty()
        )?.time?.div(1000L) ?: 0L
        val studyTimeList = arrayListOf<DailyTaskStudyTime>()
        // Study times have no delete handling. A matching local row is replaced only when the
        // server update_at is strictly newer, and a missing row is always added.
        res.daily_study_times.forEach {
            val studyTime = it.convertToTaskRealmModel()

            val existingItem = existingDailyStudyTimes[studyTime.primary_key]
            if (existingItem != null) {
                if (studyTime.update_at > existingItem.update_at) {
                    studyTimeList.add(studyTime)
                }
            } else {
                studyTimeList.add(studyTime)
            }

            LogUtils.TAG(this@AccountRepository)
            if ((studyTime.update_at.time / 1000L) > newDailyStudyTimeLatestUpdateAt) {
                newDailyStudyTimeLatestUpdateAt = studyTime.update_at.time / 1000L
            }
        }

        var newAcquireLastUpdateAt = CommonUtils.convertStringToDate(
            acquire_last_update_at_str.orEmpty()
        )?.time?.div(1000L) ?: 0L
        val updateAcquireStatusList = arrayListOf<TaskAcquireStatus>()
        val deleteAcquireStatusList = arrayListOf<TaskAcquireStatus>()
        res.acquire_status_list.forEach {
            val item = it.convertToTaskRealmModel()

            val existingItem = existingAcquireStatuses[item.primary_key]
            if (existingItem != null) {
                // Equal timestamps are skipped, so re-sending the same row is a no-op. A delete is
                // honoured only when it is newer than the local row.
                if (item.update_at_unix > existingItem.update_at_unix) {
                    if (it.is_delete == 1) {
                        deleteAcquireStatusList.add(existingItem)
                    } else {
                        updateAcquireStatusList.add(item)
                    }
                }
            }
            // Unknown rows go into the same list as updates, since copyToRealmOrUpdate both
            // inserts and overwrites. Unknown rows flagged as deleted are dropped.
            if (existingItem == null && it.is_delete == 0) {
                updateAcquireStatusList.add(item)
            }

            // update_at_unix is compared directly with the second-based watermark. The watermark
            // moves forward even for rows skipped as older.
            if (item.update_at_unix > newAcquireLastUpdateAt) {
                newAcquireLastUpdateAt = item.update_at_unix
            }
        }

        var newContentStatusLastUpdateAt = CommonUtils.convertStringToDate(
            content_last_update_at_str.orEmpty()
        )?.time?.div(1000L) ?: 0L
        val updateContentStatusList = arrayListOf<TaskContentsQuestionStatus>()
        val deleteContentStatusList = arrayListOf<TaskContentsQuestionStatus>()
        res.content_status_list.forEach {
            val item = it.convertToTaskRealmModel()

            val existingItem = existingContentStatuses[item.primary_key]
            if (existingItem != null) {
                if (item.update_at_unix > existingItem.update_at_unix) {
                    if (it.is_delete == 1) {
                        deleteContentStatusList.add(existingItem)
                    } else {
                        updateContentStatusList.add(item)
                    }
                }
            }
            if (existingItem == null && it.is_delete == 0) {
                updateContentStatusList.add(item)
            }

            if (item.update_at_unix > newContentStatusLastUpdateAt) {
                newContentStatusLastUpdateAt = item.update_at_unix
            }
        }

        // Tasks whose acquire status came back from the server are no longer pending a sync
        val refreshedTaskIds = if (taskAcquireSyncPendingAtMillis.isEmpty()) {
            emptySet<String>()
        } else {
            updateAcquireStatusList.map { it.id_task } + deleteAcquireStatusList.map { it.id_task }
        }.toSet()
        // The write transaction is skipped entirely when nothing differs from local data.
        val hasChanges = studyTimeList.isNotEmpty() ||
                insertDailyAcquireList.isNotEmpty() ||
                updateDailyAcquireList.isNotEmpty() ||
                deleteDailyAcquireList.isNotEmpty() ||
                updateAcquireStatusList.isNotEmpty() ||
                deleteAcquireStatusList.isNotEmpty() ||
                updateContentStatusList.isNotEmpty() ||
                deleteContentStatusList.isNotEmpty()

        if (hasChanges) {
            realm.executeTransaction { transactionRealm ->
                if (studyTimeList.isNotEmpty()) {
                    transactionRealm.copyToRealmOrUpdate(studyTimeList)
                }

                if (insertDailyAcquireList.isNotEmpty()) {
                    transactionRealm.copyToRealmOrUpdate(insertDailyAcquireList)
                }

                if (updateDailyAcquireList.isNotEmpty()) {
                    transactionRealm.copyToRealmOrUpdate(updateDailyAcquireList)
                }

                // Deletes query by primary key inside the transaction rather than using the
                // objects gathered before it.
                if (deleteDailyAcquireList.isNotEmpty()) {
                    transactionRealm
                        .where(DailyTaskAcquire::class.java)
                        .`in`(
                            "primary_key",
                            deleteDailyAcquireList.map { item -> item.primary_key }.toTypedArray()
                        )
                        .findAll()
                        .deleteAllFromRealm()
                }

                if (updateAcquireStatusList.isNotEmpty()) {
                    transactionRealm.copyToRealmOrUpdate(updateAcquireStatusList)
                }

                if (deleteAcquireStatusList.isNotEmpty()) {
                    transactionRealm
                        .where(TaskAcquireStatus::class.java)
                        .`in`(
                            "primary_key",
                            deleteAcquireStatusList.map { item -> item.primary_key }.toTypedArray()
                        )
                        .findAll()
                        .deleteAllFromRealm()
                }

                if (updateContentStatusList.isNotEmpty()) {
                    transactionRealm.copyToRealmOrUpdate(updateContentStatusList)
                }

                if (deleteContentStatusList.isNotEmpty()) {
                    transactionRealm
                        .where(TaskContentsQuestionStatus::class.java)
                        .`in`(
                            "primary_key",
                            deleteContentStatusList.map { item -> item.primary_key }.toTypedArray()
                        )
                        .findAll()
                        .deleteAllFromRealm()
                }
            }
        }

        // Pending entries are dropped only after the transaction has run, so a failed write leaves
        // those tasks still pending.
        if (refreshedTaskIds.isNotEmpty()) {
            refreshedTaskIds.forEach { taskAcquireSyncPendingAtMillis.remove(it) }
        }
        // Watermarks are saved only when positive, so an empty response with no prior value writes
        // nothing. For example, 1_700_000_000 s is stored as Date(1_700_000_000_000). apply()
        // writes asynchronously.
        if (newDailyAcquireLatestUpdateAt > 0L) {
            ref.edit().putString(
                getDailyTaskAcquireLatestUpdateAt(id_task),
                CommonUtils.convertDateToString(
                    Date(newDailyAcquireLatestUpdateAt * 1000L)
                )
            ).apply()
        }
        if (newDailyStudyTimeLatestUpdateAt > 0L) {
            ref.edit().putString(
                getDailyTaskStudyTimesLatestUpdateAt(id_task),
                CommonUtils.convertDateToString(
                    Date(newDailyStudyTimeLatestUpdateAt * 1000L)
                )
            ).apply()
        }
        if (newAcquireLastUpdateAt > 0L) {
            ref.edit().putString(
                getTaskAcquireLastUpdateAtKey(id_task),
                CommonUtils.convertDateToString(
                    Date(newAcquireLastUpdateAt * 1000L)
                )
            ).apply()
        }
        if (newContentStatusLastUpdateAt > 0L) {
            ref.edit().putString(
                getTaskContentsStatusLastUpdateAtKey(id_task),
                CommonUtils.convertDateToString(
                    Date(newContentStatusLastUpdateAt * 1000L)
                )
            ).apply()
        }
        return hasChanges
    }

    override fun addUserScoreHistory(
        data: UserScoreHistoryAddRequestData,
        callback: BasicDataSource.Callback<UserScoreHistoryResponse>
    ) {
        val key = getScoreHistoryKey()
        val adapter = moshi.a(UserScoreHistoryResponse::class.java)

        val userInfo = syncGetAccountInfo()
        // With no account info, the request is sent with an empty user id.
        data.id_user = userInfo?.id_user ?: ""
        accountApi
            .addUserScoreHistory(data)
            .l0(AddUserScoreHistoryObserver(adapter, this, key, callback))
    }

    override fun authenticateEmail(email: String): b8.o_2<SimpleResult> {
        return accountApi
            .putUsersMeAuthenticationEmail(AuthenticationEmailRequest(email))
            .T0(A8.a_2.b())
    }

    override fun authenticateSecurityCodeForSignUpEmail(
        code: String,
        campaign: Boolean
    ): b8.o_2<SimpleResult> {
        return accountApi
            .putUsersMeAuthenticationCode(AuthenticationCodeRequest(code, campaign))
            .T0(A8.a_2.b())
    }

    override fun clearAllDataFromSQLite() {
        db.deleteAll()
    }

    override fun clearAllRecommendedQuestionFromCache() {
        // Passing a null tag clears the untagged cache key for every test type.
        ContentsTestType.values().forEach { clearRecommendedQuestionFromCache(it, null) }
    }

    override fun clearConfirmTestAmount() {
        ref.edit().remove(KEY_CONFIRM_TEST_AMOUNT).apply()
    }

    /**
     * Unlike the other preference writes, this one uses commit(). It blocks until written and
     * reports whether the write succeeded.
     */
    fun clearRealmANRMark(): Boolean {
        return ref.edit().putBoolean(KEY_REALM_ANR_MARK, false).commit()
    }

    /**
     * If clearing the sync times or deleting the Realm file throws, the file at the default
     * configuration's path is removed directly. The exception is then logged and not rethrown.
     */
    suspend fun clearRealmData() {
        try {
            clearDateSyncTime()
            deleteRealmFile()
        } catch (e: Exception) {
            val realmConfig = RealmConfiguration.Builder().build()
            File(realmConfig.path).delete()

            logWarn(e)
        }
    }

    override fun clearRecommendedQuestionFromCache(test_type: ContentsTestType, tag: String?) {
        val key = getRecommendedQuestionKey(test_type, tag)
        ref.edit().remove(key).apply()
    }
}
