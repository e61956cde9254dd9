/*
 * Supplies the use case that deletes a record by id from a record repository. get reads the stored
 * provider, casts the value to RecordRepository, and passes it with the module to the static
 * provide method. That method calls the module and throws NullPointerException on null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.record.DeleteRecordByIdUseCase;

public final class UseCaseModule_ProvideDeleteRecordByIdUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * This is a raw Provider; its value is typed only by the cast in get.
   */
  private final Provider recordRepProvider;

  /**
   * Every call reads the provider and runs the module method again.
   */
  @Override
  public DeleteRecordByIdUseCase get() {
    return provideDeleteRecordByIdUseCase(module, (RecordRepository) recordRepProvider.get());
  }

  private UseCaseModule_ProvideDeleteRecordByIdUseCaseFactory(UseCaseModule module,
      Provider recordRepProvider) {
    this.module = module;
    this.recordRepProvider = recordRepProvider;
  }

  public static UseCaseModule_ProvideDeleteRecordByIdUseCaseFactory create(UseCaseModule module,
      Provider recordRepProvider) {
    return new UseCaseModule_ProvideDeleteRecordByIdUseCaseFactory(module, recordRepProvider);
  }

  /**
   * Lets a caller holding a repository skip the factory; a null module result is rejected.
   */
  public static DeleteRecordByIdUseCase provideDeleteRecordByIdUseCase(UseCaseModule instance,
      RecordRepository rep) {
    return (DeleteRecordByIdUseCase) Preconditions.checkNotNullFromProvides(instance.provideDeleteRecordByIdUseCase(rep));
  }
}
