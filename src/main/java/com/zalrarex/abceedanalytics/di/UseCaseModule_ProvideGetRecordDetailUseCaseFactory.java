/*
 * Supplies GetRecordDetailUseCase instances through Dagger's Factory contract. create stores the
 * module and a RecordRepository provider, and each get() takes a repository from that provider and
 * hands it to the module through the static provideGetRecordDetailUseCase. Because the static
 * method is the only route to the module, get() and direct callers go through the same null check.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailUseCase;

public final class UseCaseModule_ProvideGetRecordDetailUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * This is a raw Provider, so get() casts its result to RecordRepository and throws
   * ClassCastException if the provider yields any other type.
   */
  private final Provider recordRepProvider;

  private UseCaseModule_ProvideGetRecordDetailUseCaseFactory(UseCaseModule module,
      Provider recordRepProvider) {
    this.module = module;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public GetRecordDetailUseCase get() {
    return provideGetRecordDetailUseCase(module, (RecordRepository) recordRepProvider.get());
  }

  public static UseCaseModule_ProvideGetRecordDetailUseCaseFactory create(UseCaseModule module,
      Provider recordRepProvider) {
    return new UseCaseModule_ProvideGetRecordDetailUseCaseFactory(module, recordRepProvider);
  }

  /**
   * Static so a caller that already holds a RecordRepository can skip the provider. The cast
   * throws ClassCastException if Preconditions.checkNotNullFromProvides returns any other type.
   */
  public static GetRecordDetailUseCase provideGetRecordDetailUseCase(UseCaseModule instance,
      RecordRepository recordRep) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null use case never reaches a caller.
    return (GetRecordDetailUseCase) Preconditions.checkNotNullFromProvides(instance.provideGetRecordDetailUseCase(recordRep));
  }
}
