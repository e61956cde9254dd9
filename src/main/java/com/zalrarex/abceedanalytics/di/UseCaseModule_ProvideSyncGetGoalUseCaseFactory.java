/*
 * Supplies a SyncGetGoalUseCase that UseCaseModule builds from one book repository. The get()
 * method pulls the repository from its provider and goes through the static method, which also
 * serves callers that already hold a repository.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.goal.SyncGetGoalUseCase;

public final class UseCaseModule_ProvideSyncGetGoalUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repProvider;

  private UseCaseModule_ProvideSyncGetGoalUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public SyncGetGoalUseCase get() {
    // The cast to BookRepository is the only thing that ties this raw provider to that type; any
    // other value throws ClassCastException.
    return provideSyncGetGoalUseCase(module, (BookRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideSyncGetGoalUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideSyncGetGoalUseCaseFactory(module, repProvider);
  }

  public static SyncGetGoalUseCase provideSyncGetGoalUseCase(UseCaseModule instance,
      BookRepository repository) {
    // Rejects a null module result with NullPointerException.
    return (SyncGetGoalUseCase) Preconditions.checkNotNullFromProvides(instance.provideSyncGetGoalUseCase(repository));
  }
}
