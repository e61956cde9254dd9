/*
 * Produces a TaskListUseCase from the module's provideTaskListUseCase. It feeds the module a
 * dispatcher, a task list store, the account repository and the class task repository. create
 * stores the module and the four providers. get resolves them in declaration order and forwards
 * them with the module to the static helper. The helper passes them positionally to the module and
 * throws if the module returns null.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ClassTaskRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListStore;
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListUseCase;

public final class TaskListActivityModule_ProvideTaskListUseCaseFactory implements Factory<TaskListUseCase> {
    private final TaskListActivityModule module;

    private final Provider<FluxDispatcher> dispatcherProvider;

    private final Provider<TaskListStore> storeProvider;

    private final Provider<AccountRepository> accountRepProvider;

    private final Provider<ClassTaskRepository> classTaskRepProvider;

    private TaskListActivityModule_ProvideTaskListUseCaseFactory(TaskListActivityModule module,
            Provider<FluxDispatcher> dispatcherProvider, Provider<TaskListStore> storeProvider,
            Provider<AccountRepository> accountRepProvider,
            Provider<ClassTaskRepository> classTaskRepProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.accountRepProvider = accountRepProvider;
        this.classTaskRepProvider = classTaskRepProvider;
    }

    @Override
    public TaskListUseCase get() {
        // Providers are read in the order dispatcher, store, account, class task. The store type
        // also feeds the presenter factory, so both objects see one store only if that provider is
        // scoped.
        return provideTaskListUseCase(module, dispatcherProvider.get(), storeProvider.get(), accountRepProvider.get(), classTaskRepProvider.get());
    }

    public static TaskListActivityModule_ProvideTaskListUseCaseFactory create(
            TaskListActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
            Provider<TaskListStore> storeProvider, Provider<AccountRepository> accountRepProvider,
            Provider<ClassTaskRepository> classTaskRepProvider) {
        return new TaskListActivityModule_ProvideTaskListUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, classTaskRepProvider);
    }

    public static TaskListUseCase provideTaskListUseCase(TaskListActivityModule instance,
            FluxDispatcher dispatcher, TaskListStore store, AccountRepository ar,
            ClassTaskRepository ctr) {
        // A null from the module surfaces here as a NullPointerException rather than later, when
        // the activity uses it.
        return Preconditions.checkNotNullFromProvides(instance.provideTaskListUseCase(dispatcher, store, ar, ctr));
    }
}
