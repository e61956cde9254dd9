/*
 * Creates GetTaskDetailUseCase through the module's provideGetTaskDetailUseCase, passing an
 * AccountRepository read from repProvider each time get() runs.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase;

public final class UseCaseModule_ProvideGetTaskDetailUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * This provider must supply an AccountRepository, since that is the type get() casts to and the
   * module method accepts.
   */
  private final Provider repProvider;

  private UseCaseModule_ProvideGetTaskDetailUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public GetTaskDetailUseCase get() {
    return provideGetTaskDetailUseCase(module, (AccountRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideGetTaskDetailUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideGetTaskDetailUseCaseFactory(module, repProvider);
  }

  public static GetTaskDetailUseCase provideGetTaskDetailUseCase(UseCaseModule instance,
      AccountRepository rep) {
    // Throws NullPointerException if the module returns null, and ClassCastException if the
    // checked value is not a GetTaskDetailUseCase.
    return (GetTaskDetailUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetTaskDetailUseCase(rep));
  }
}
