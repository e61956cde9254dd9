/*
 * Supplies a SyncGetExamBreakPointExistsUseCase, even though the factory and provide method names
 * drop the Sync prefix. get resolves an AcquireStatusRepository from the stored provider and
 * passes it to UseCaseModule.provideGetExamBreakPointExistsUseCase through the static helper.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase;

public final class UseCaseModule_ProvideGetExamBreakPointExistsUseCaseFactory implements Factory<SyncGetExamBreakPointExistsUseCase> {
  private final UseCaseModule module;

  /**
   * A provider rather than a repository, so resolution happens inside each get call.
   */
  private final Provider<AcquireStatusRepository> repProvider;

  private UseCaseModule_ProvideGetExamBreakPointExistsUseCaseFactory(UseCaseModule module,
      Provider<AcquireStatusRepository> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  /**
   * Re-resolves the repository and invokes the module on every call; this class stores no result
   * to hand back twice.
   */
  @Override
  public SyncGetExamBreakPointExistsUseCase get() {
    return provideGetExamBreakPointExistsUseCase(module, repProvider.get());
  }

  public static UseCaseModule_ProvideGetExamBreakPointExistsUseCaseFactory create(UseCaseModule module,
      Provider<AcquireStatusRepository> repProvider) {
    return new UseCaseModule_ProvideGetExamBreakPointExistsUseCaseFactory(module, repProvider);
  }

  /**
   * Also callable directly with an existing repository; checkNotNullFromProvides throws
   * NullPointerException if the module produces null.
   */
  public static SyncGetExamBreakPointExistsUseCase provideGetExamBreakPointExistsUseCase(
      UseCaseModule instance, AcquireStatusRepository rep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetExamBreakPointExistsUseCase(rep));
  }
}
