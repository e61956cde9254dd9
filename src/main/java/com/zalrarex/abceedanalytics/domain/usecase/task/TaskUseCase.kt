package com.zalrarex.abceedanalytics.domain.usecase.task

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserClassTasksResponse
import io.reactivex.rxjava3.core.Observable

interface TaskUseCase {
    /**
     * The Observable emits one response for the class and parent task, or an error.
     */
    fun findTask(idClass: String, parentIdTask: String?): Observable<UserClassTasksResponse>
}
