/*
 * Sets the presenter field of TaskListActivity from a provider. injectMembers asks the provider
 * once per call and passes the result to injectPresenter. injectPresenter assigns the field
 * directly, so the field must not be private.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class TaskListActivity_MembersInjector implements MembersInjector<TaskListActivity> {
    private final Provider<TaskListPresenter> presenterProvider;

    private TaskListActivity_MembersInjector(Provider<TaskListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TaskListActivity> create(
            Provider<TaskListPresenter> presenterProvider) {
        return new TaskListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TaskListActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(TaskListActivity instance, TaskListPresenter presenter) {
        instance.presenter = presenter;
    }
}
