/*
 * Builds a TaskListPresenter through the provideTaskListPresenter method of
 * TaskListActivityModule. get asks the dispatcher, store and use-case providers for one value
 * each, in that order. It passes them with the module to the static helper, which calls the module
 * and rejects a null result. create only stores the module and the providers, and nothing is
 * resolved until get runs.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListStore;
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListUseCase;

public final class TaskListActivityModule_ProvideTaskListPresenterFactory implements Factory<TaskListPresenter> {
    private final TaskListActivityModule module;

    private final Provider<FluxDispatcher> dispatcherProvider;

    private final Provider<TaskListStore> storeProvider;

    private final Provider<TaskListUseCase> useCaseProvider;

    private TaskListActivityModule_ProvideTaskListPresenterFactory(
            TaskListActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
            Provider<TaskListStore> storeProvider, Provider<TaskListUseCase> useCaseProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public TaskListPresenter get() {
        // Each get resolves all three providers again. This presenter and the use case share one
        // store only if the store provider is scoped.
        return provideTaskListPresenter(module, dispatcherProvider.get(), storeProvider.get(), useCaseProvider.get());
    }

    public static TaskListActivityModule_ProvideTaskListPresenterFactory create(
            TaskListActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
            Provider<TaskListStore> storeProvider, Provider<TaskListUseCase> useCaseProvider) {
        return new TaskListActivityModule_ProvideTaskListPresenterFactory(module, dispatcherProvider, storeProvider, useCaseProvider);
    }

    public static TaskListPresenter provideTaskListPresenter(TaskListActivityModule instance,
            FluxDispatcher dispatcher, TaskListStore store, TaskListUseCase tluc) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so callers never receive a null presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideTaskListPresenter(dispatcher, store, tluc));
    }
}
