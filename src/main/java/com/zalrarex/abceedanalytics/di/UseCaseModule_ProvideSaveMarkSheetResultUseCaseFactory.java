package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetResultUseCase;

/**
 * Like the break point factory, this takes its single AcquireStatusRepository from an untyped
 * provider.
 */
public final class UseCaseModule_ProvideSaveMarkSheetResultUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideSaveMarkSheetResultUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public SaveMarkSheetResultUseCase get() {
    // The lookup happens per call. ClassCastException results if the provider yields another type.
    return provideSaveMarkSheetResultUseCase(module, (AcquireStatusRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideSaveMarkSheetResultUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideSaveMarkSheetResultUseCaseFactory(module, repProvider);
  }

  public static SaveMarkSheetResultUseCase provideSaveMarkSheetResultUseCase(UseCaseModule module,
      AcquireStatusRepository repository) {
    return (SaveMarkSheetResultUseCase) e_2.d(module.provideSaveMarkSheetResultUseCase(repository));
  }
}
