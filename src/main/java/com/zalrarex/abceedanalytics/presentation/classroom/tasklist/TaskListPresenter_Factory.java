/*
 * Creates a TaskListPresenter by calling its constructor with a dispatcher and a task list store.
 * get resolves both providers and forwards them to newInstance, which builds a new presenter on
 * every call with no null check. Unlike the module route in
 * TaskListActivityModule_ProvideTaskListPresenterFactory, this path needs no use case and no
 * module instance.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListStore;

public final class TaskListPresenter_Factory implements Factory<TaskListPresenter> {
    private final Provider<FluxDispatcher> dispatcherProvider;

    private final Provider<TaskListStore> storeProvider;

    private TaskListPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
            Provider<TaskListStore> storeProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public TaskListPresenter get() {
        return newInstance(dispatcherProvider.get(), storeProvider.get());
    }

    public static TaskListPresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider,
            Provider<TaskListStore> storeProvider) {
        return new TaskListPresenter_Factory(dispatcherProvider, storeProvider);
    }

    /**
     * Can be called directly with ready arguments, which bypasses the providers.
     */
    public static TaskListPresenter newInstance(FluxDispatcher dispatcher, TaskListStore store) {
        return new TaskListPresenter(dispatcher, store);
    }
}
