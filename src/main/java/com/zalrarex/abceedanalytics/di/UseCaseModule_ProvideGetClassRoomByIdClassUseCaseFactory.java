package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetClassRoomByIdClassUseCase;

/**
 * Despite the field name, repProvider must yield an AccountRepository. Each get() fetches it again
 * and asks the module for the use case again.
 */
public final class UseCaseModule_ProvideGetClassRoomByIdClassUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideGetClassRoomByIdClassUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public GetClassRoomByIdClassUseCase get() {
    // Any other type from the provider throws ClassCastException here.
    return provideGetClassRoomByIdClassUseCase(module, (AccountRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideGetClassRoomByIdClassUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideGetClassRoomByIdClassUseCaseFactory(module, repProvider);
  }

  public static GetClassRoomByIdClassUseCase provideGetClassRoomByIdClassUseCase(UseCaseModule module,
      AccountRepository repository) {
    return (GetClassRoomByIdClassUseCase) e_2.d(module.provideGetClassRoomByIdClassUseCase(repository));
  }
}
