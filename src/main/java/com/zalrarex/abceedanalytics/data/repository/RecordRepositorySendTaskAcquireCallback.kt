/*
 * Retrofit handler for a combined upload of task acquisitions, user tasks, study times and task
 * statuses. On a 2xx reply with a body, it first hands the response to the caller. It then marks
 * as sent, in one transaction on the default Realm, the rows whose keys appear in the matching
 * list of SendTaskAcquireLocalData. Failures of any kind report UNKNOWN and leave every row
 * pending.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.zalrarex.abceedanalytics.domain.entity.api.common.SendTaskResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.realm.Realm

class RecordRepositorySendTaskAcquireCallback(
    private val callback: BasicDataSource.Callback<SendTaskResponse>,
    private val localData: SendTaskAcquireLocalData
) : Callback<SendTaskResponse> {
    override fun onFailure(call: Call<SendTaskResponse>?, t: Throwable?) {
        this.callback.onError(UseCaseErrorType.UNKNOWN)
    }

    override fun onResponse(
        call: Call<SendTaskResponse>?,
        response: Response<SendTaskResponse>?
    ) {
        val data = response?.body()
        if (response != null && response.isSuccessful && data != null) {
            // The caller is notified before the local flags are cleared. Code run from onSuccess
            // therefore still sees these rows as unsent, and an exception from the Realm update
            // comes after success has already been reported.
            this.callback.onSuccess(data)

            // use closes the instance even if the transaction throws. executeTransaction cancels
            // the write in that case, so either all six tables are updated or none are.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // Each of the six blocks runs only for a non-empty key list. All of them match
                    // on primary_key except UsersTask, which matches on id_task, and keys without
                    // a stored row are ignored.
                    if (this.localData.sentAcquireUniqueKeys.isNotEmpty()) {
                        val acquires = realm.where(DailyTaskAcquire::class.java)
                            .`in`("primary_key", this.localData.sentAcquireUniqueKeys.toTypedArray())
                            .findAll()
                        for (acquire in acquires) {
                            // need_send_to_server is an integer here, so 0 marks the acquisition
                            // as no longer pending.
                            acquire.need_send_to_server = 0
                        }
                    }

                    if (this.localData.sentUserTaskIds.isNotEmpty()) {
                        val tasks = realm.where(UsersTask::class.java)
                            .`in`("id_task", this.localData.sentUserTaskIds.toTypedArray())
                            .findAll()
                        for (task in tasks) {
                            // For user tasks the flag has the opposite sense: is_sent = 1 records
                            // the task as sent.
                            task.is_sent = 1
                        }
                    }

                    if (this.localData.sentStudyTimeUniqueKeys.isNotEmpty()) {
                        val studyTimes = realm.where(DailyTestStudyTime::class.java)
                            .`in`("primary_key", this.localData.sentStudyTimeUniqueKeys.toTypedArray())
                            .findAll()
                        for (studyTime in studyTimes) {
                            // Both study-time tables use a boolean has_sent_to_server in place of
                            // a pending counter.
                            studyTime.has_sent_to_server = true
                        }
                    }

                    if (this.localData.sentTaskStudyTimeIds.isNotEmpty()) {
                        val taskStudyTimes = realm.where(DailyTaskStudyTime::class.java)
                            .`in`("primary_key", this.localData.sentTaskStudyTimeIds.toTypedArray())
                            .findAll()
                        for (taskStudyTime in taskStudyTimes) {
                            taskStudyTime.has_sent_to_server = true
                        }
                    }

                    if (this.localData.sentTaskAcquireStatusIds.isNotEmpty()) {
                        val taskAcquireStatuses = realm.where(TaskAcquireStatus::class.java)
                            .`in`(
                                "primary_key",
                                this.localData.sentTaskAcquireStatusIds.toTypedArray()
                            )
                            .findAll()
                        for (taskAcquireStatus in taskAcquireStatuses) {
                            // As with acquisitions, 0 clears the integer pending flag on the task
                            // status rows.
                            taskAcquireStatus.need_send_to_server = 0
                        }
                    }

                    if (this.localData.sentTaskContentStatusIds.isNotEmpty()) {
                        val taskContentStatuses = realm.where(TaskContentsQuestionStatus::class.java)
                            .`in`(
                                "primary_key",
                                this.localData.sentTaskContentStatusIds.toTypedArray()
                            )
                            .findAll()
                        for (taskContentStatus in taskContentStatuses) {
                            taskContentStatus.need_send_to_server = 0
                        }
                    }
                }
            }
        } else {
            // This branch covers a null response, a non-2xx status and a 2xx reply with a null
            // body; no local rows are changed.
            this.callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }
}
