package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.goal.SyncGetGoalUseCase;

/**
 * Builds a SyncGetGoalUseCase from the book repository alone. No use case is kept between get()
 * calls.
 */
public final class UseCaseModule_ProvideSyncGetGoalUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideSyncGetGoalUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public SyncGetGoalUseCase get() {
    // If repProvider yields anything other than a BookRepository, the cast fails at this call, not
    // when the factory is created.
    return provideSyncGetGoalUseCase(module, (BookRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideSyncGetGoalUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideSyncGetGoalUseCaseFactory(module, repProvider);
  }

  public static SyncGetGoalUseCase provideSyncGetGoalUseCase(UseCaseModule instance,
      BookRepository repository) {
    return (SyncGetGoalUseCase) e_2.d(instance.provideSyncGetGoalUseCase(repository));
  }
}
