package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindWordDictUseCase;

/**
 * Builds FindWordDictUseCase from a MyWordRepository only; no account repository is involved.
 */
public final class UseCaseModule_ProvideFindWordDictUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideFindWordDictUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public FindWordDictUseCase get() {
    // The provider is asked again on every call, and nothing is cached here.
    return provideFindWordDictUseCase(module, (MyWordRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideFindWordDictUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideFindWordDictUseCaseFactory(module, repProvider);
  }

  public static FindWordDictUseCase provideFindWordDictUseCase(UseCaseModule instance,
      MyWordRepository myWordRepository) {
    // The value from e_2.d is cast back to FindWordDictUseCase.
    return (FindWordDictUseCase) e_2.d(instance.provideFindWordDictUseCase(myWordRepository));
  }
}
