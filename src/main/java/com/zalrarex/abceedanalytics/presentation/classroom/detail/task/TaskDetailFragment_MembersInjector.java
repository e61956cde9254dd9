/*
 * Fills the two injectable fields of TaskDetailFragment, the presenter and the free-writing
 * records store, from Dagger providers. create only wraps the providers. injectMembers asks each
 * provider for a value and hands it to a static setter, presenter first and store second. The
 * static setters can also be called directly with ready values, and they assign the fields without
 * any null check.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.task;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordsStore;

public final class TaskDetailFragment_MembersInjector implements MembersInjector<TaskDetailFragment> {
    private final Provider<TaskDetailFragmentPresenter> mPresenterProvider;

    private final Provider<FreeWritingTaskRecordsStore> fwStoreProvider;

    private TaskDetailFragment_MembersInjector(Provider<TaskDetailFragmentPresenter> mPresenterProvider,
            Provider<FreeWritingTaskRecordsStore> fwStoreProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.fwStoreProvider = fwStoreProvider;
    }

    public static MembersInjector<TaskDetailFragment> create(
            Provider<TaskDetailFragmentPresenter> mPresenterProvider,
            Provider<FreeWritingTaskRecordsStore> fwStoreProvider) {
        return new TaskDetailFragment_MembersInjector(mPresenterProvider, fwStoreProvider);
    }

    @Override
    public void injectMembers(TaskDetailFragment instance) {
        // Each call asks both providers again, so whether the fragment gets a shared or a new
        // instance depends on how each provider is bound.
        injectMPresenter(instance, mPresenterProvider.get());
        injectFwStore(instance, fwStoreProvider.get());
    }

    public static void injectFwStore(TaskDetailFragment instance,
            FreeWritingTaskRecordsStore fwStore) {
        // A direct field write, so fwStore and mPresenter must not be private in
        // TaskDetailFragment.
        instance.fwStore = fwStore;
    }

    public static void injectMPresenter(TaskDetailFragment instance,
            TaskDetailFragmentPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
