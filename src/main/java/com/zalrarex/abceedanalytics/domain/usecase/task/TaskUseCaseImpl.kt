package com.zalrarex.abceedanalytics.domain.usecase.task

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserClassTasksResponse
import io.reactivex.rxjava3.core.Observable

class TaskUseCaseImpl(val accountRep: AccountRepository) : TaskUseCase {

    // [ Find Class Tasks ... ]
    override fun findTask(idClass: String, parentIdTask: String?): Observable<UserClassTasksResponse> {
        val account = accountRep.syncGetAccountInfo()
        // Without a stored user id no request is sent, and callers get an error Observable carrying a
        // bare Throwable.
        val idUser = account?.id_user ?: return Observable.error(Throwable())
        return accountRep.findClassTasks(idUser = idUser, idClass = idClass, parentIdTask = parentIdTask)
    }
}
