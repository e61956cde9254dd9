/*
 * Supplies a GetClassRoomByIdClassUseCase to Dagger using only an AccountRepository. get() reads
 * it from the provider given to create and passes it to the module's
 * provideGetClassRoomByIdClassUseCase. The result is null-checked. The static method performs the
 * same module call for callers that already hold the repository.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetClassRoomByIdClassUseCase;

public final class UseCaseModule_ProvideGetClassRoomByIdClassUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Despite the generic name, this provider must yield an AccountRepository, because get() casts
   * its result to that type.
   */
  private final Provider repProvider;

  private UseCaseModule_ProvideGetClassRoomByIdClassUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public GetClassRoomByIdClassUseCase get() {
    // Every call reads the provider and runs the module again, so this class keeps no instance
    // between calls.
    return provideGetClassRoomByIdClassUseCase(module, (AccountRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideGetClassRoomByIdClassUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideGetClassRoomByIdClassUseCaseFactory(module, repProvider);
  }

  public static GetClassRoomByIdClassUseCase provideGetClassRoomByIdClassUseCase(UseCaseModule module,
      AccountRepository repository) {
    // checkNotNullFromProvides raises NullPointerException if the module returns null.
    return (GetClassRoomByIdClassUseCase) Preconditions.checkNotNullFromProvides(module.provideGetClassRoomByIdClassUseCase(repository));
  }
}
