/*
 * Builds the task list presenter, store and use case for activity-scoped injection. The presenter
 * and the use case each take the activity-provided FluxDispatcher and a TaskListStore. The use
 * case also takes the account and class task repositories.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ClassTaskRepository
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListStore
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
@Suppress("unused")
class TaskListActivityModule {

    // region > Presenter
    @Provides
    fun provideTaskListPresenter(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: TaskListStore,
        useCase: TaskListUseCase
    ): TaskListPresenter {
        return TaskListPresenter(dispatcher, store)
    }
    // endregion

    // region > Store
    @Provides
    fun provideTaskListStore(): TaskListStore {
        return TaskListStore()
    }
    // endregion

    // region > UseCase
    @Provides
    fun provideTaskListUseCase(
        @ProvidesByActivity dispatcher: FluxDispatcher,
        store: TaskListStore,
        accountRep: AccountRepository,
        classTaskRep: ClassTaskRepository
    ): TaskListUseCase {
        // Only the use case gets the repositories; the presenter is built with the dispatcher and
        // store alone.
        return TaskListUseCaseImpl(dispatcher, store, accountRep, classTaskRep)
    }
    // endregion
}
