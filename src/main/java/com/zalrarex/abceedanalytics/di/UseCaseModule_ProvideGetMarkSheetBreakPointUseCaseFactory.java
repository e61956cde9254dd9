/*
 * Provides GetMarkSheetBreakPointUseCase for injection. get takes an AcquireStatusRepository from
 * the provider captured in create and forwards it through the static helper to
 * UseCaseModule.provideGetMarkSheetBreakPointUseCase, which is the only step that builds the
 * object.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.GetMarkSheetBreakPointUseCase;

public final class UseCaseModule_ProvideGetMarkSheetBreakPointUseCaseFactory implements Factory<GetMarkSheetBreakPointUseCase> {
  private final UseCaseModule module;

  /**
   * Holds the provider so the repository is fetched each time get runs, not when the factory is
   * built.
   */
  private final Provider<AcquireStatusRepository> repProvider;

  private UseCaseModule_ProvideGetMarkSheetBreakPointUseCaseFactory(UseCaseModule module,
      Provider<AcquireStatusRepository> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  /**
   * No instance field keeps the result, so repeated calls resolve the repository again and may
   * return distinct objects.
   */
  @Override
  public GetMarkSheetBreakPointUseCase get() {
    return provideGetMarkSheetBreakPointUseCase(module, repProvider.get());
  }

  public static UseCaseModule_ProvideGetMarkSheetBreakPointUseCaseFactory create(
      UseCaseModule module, Provider<AcquireStatusRepository> repProvider) {
    return new UseCaseModule_ProvideGetMarkSheetBreakPointUseCaseFactory(module, repProvider);
  }

  /**
   * Callable without a factory; checkNotNullFromProvides throws NullPointerException if the module
   * returns null.
   */
  public static GetMarkSheetBreakPointUseCase provideGetMarkSheetBreakPointUseCase(
      UseCaseModule instance, AcquireStatusRepository rep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetMarkSheetBreakPointUseCase(rep));
  }
}
