/*
 * Declares one suspending Retrofit call that posts a task's event log; it returns Unit on success
 * and throws on a non-2xx reply or a network failure.
 */
package com.zalrarex.abceedanalytics.data.network

import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.POST
import com.zalrarex.abceedanalytics.domain.entity.api.tasks.TasksEventLogRequest

interface TasksApi {

    @POST("v1/tasks/{id_task}/event_logs")
    suspend fun postTasksEventLog(
        @Path("id_task") idTask: String,
        @Body body: TasksEventLogRequest,
    ): Unit
}
