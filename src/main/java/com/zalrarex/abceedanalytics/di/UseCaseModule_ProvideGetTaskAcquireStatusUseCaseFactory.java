/*
 * Produces GetTaskAcquireStatusUseCase by pairing the stored module with an
 * AcquireStatusRepository, which get() takes from repProvider on each call. The static
 * provideGetTaskAcquireStatusUseCase makes the module call and the null check, so callers can also
 * use it without a factory.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskAcquireStatusUseCase;

public final class UseCaseModule_ProvideGetTaskAcquireStatusUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Must yield an AcquireStatusRepository, because get() casts the untyped result and any other
   * type raises ClassCastException.
   */
  private final Provider repProvider;

  private UseCaseModule_ProvideGetTaskAcquireStatusUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public GetTaskAcquireStatusUseCase get() {
    return provideGetTaskAcquireStatusUseCase(module, (AcquireStatusRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideGetTaskAcquireStatusUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    // This is the only way to construct the factory, since the constructor is private.
    return new UseCaseModule_ProvideGetTaskAcquireStatusUseCaseFactory(module, repProvider);
  }

  public static GetTaskAcquireStatusUseCase provideGetTaskAcquireStatusUseCase(UseCaseModule instance,
      AcquireStatusRepository rep) {
    return (GetTaskAcquireStatusUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetTaskAcquireStatusUseCase(rep));
  }
}
