package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordSubCategoryUseCase;

/**
 * Supplies a DeleteMyWordSubCategoryUseCase built by UseCaseModule from a MyWordRepository and an
 * AccountRepository.
 */
public final class UseCaseModule_ProvideDeleteMyWordSubCategoryUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public DeleteMyWordSubCategoryUseCase get() {
    // The MyWordRepository comes first and the account repository second; swapping the providers
    // fails at these casts.
    return provideDeleteMyWordSubCategoryUseCase(module, (MyWordRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private UseCaseModule_ProvideDeleteMyWordSubCategoryUseCaseFactory(UseCaseModule module,
      f_2 repProvider, f_2 accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static UseCaseModule_ProvideDeleteMyWordSubCategoryUseCaseFactory create(
      UseCaseModule module, f_2 repProvider,
      f_2 accountRepProvider) {
    return new UseCaseModule_ProvideDeleteMyWordSubCategoryUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static DeleteMyWordSubCategoryUseCase provideDeleteMyWordSubCategoryUseCase(
      UseCaseModule instance, MyWordRepository rep, AccountRepository accountRep) {
    return (DeleteMyWordSubCategoryUseCase) e_2.d(instance.provideDeleteMyWordSubCategoryUseCase(rep, accountRep));
  }
}
