package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordCategoryUseCase;

/**
 * Supplies a DeleteMyWordCategoryUseCase built by UseCaseModule from a MyWordRepository and an
 * AccountRepository.
 */
public final class UseCaseModule_ProvideDeleteMyWordCategoryUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public DeleteMyWordCategoryUseCase get() {
    // The MyWordRepository comes first and the account repository second; swapping the providers
    // fails at these casts.
    return provideDeleteMyWordCategoryUseCase(module, (MyWordRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private UseCaseModule_ProvideDeleteMyWordCategoryUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static UseCaseModule_ProvideDeleteMyWordCategoryUseCaseFactory create(
      UseCaseModule module, f_2 repProvider,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideDeleteMyWordCategoryUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static DeleteMyWordCategoryUseCase provideDeleteMyWordCategoryUseCase(
      UseCaseModule instance, MyWordRepository rep, AccountRepository accountRep) {
    return (DeleteMyWordCategoryUseCase) e_2.d(instance.provideDeleteMyWordCategoryUseCase(rep, accountRep));
  }
}
