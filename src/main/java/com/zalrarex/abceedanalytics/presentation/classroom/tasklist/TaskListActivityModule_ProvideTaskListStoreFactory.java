/*
 * Supplies a TaskListStore by calling the module's provideTaskListStore, which takes no inputs.
 * Both get and the static helper go through that call, and a null return becomes an exception.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListStore;

public final class TaskListActivityModule_ProvideTaskListStoreFactory implements Factory<TaskListStore> {
    private final TaskListActivityModule module;

    private TaskListActivityModule_ProvideTaskListStoreFactory(TaskListActivityModule module) {
        this.module = module;
    }

    @Override
    public TaskListStore get() {
        // This factory keeps no instance, so each get asks the module again.
        return provideTaskListStore(module);
    }

    public static TaskListActivityModule_ProvideTaskListStoreFactory create(
            TaskListActivityModule module) {
        return new TaskListActivityModule_ProvideTaskListStoreFactory(module);
    }

    public static TaskListStore provideTaskListStore(TaskListActivityModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTaskListStore());
    }
}
