/*
 * Supplies the use case that deletes word-list subcategories, built from a word repository and an
 * account repository. get reads each stored provider, casts the values, and passes them with the
 * module to the static provide method. That method calls the module and rejects null with
 * NullPointerException. The constructor is private, so create is the only way in.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordSubCategoryUseCase;

public final class UseCaseModule_ProvideDeleteMyWordSubCategoryUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * The provider is raw; only the cast in get checks that it yields a MyWordRepository.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  /**
   * There is no caching: each call reads both providers and runs the module method again.
   */
  @Override
  public DeleteMyWordSubCategoryUseCase get() {
    return provideDeleteMyWordSubCategoryUseCase(module, (MyWordRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private UseCaseModule_ProvideDeleteMyWordSubCategoryUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Takes the word-repository provider before the account provider, the order that get passes them
   * on.
   */
  public static UseCaseModule_ProvideDeleteMyWordSubCategoryUseCaseFactory create(
      UseCaseModule module, Provider repProvider,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideDeleteMyWordSubCategoryUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static DeleteMyWordSubCategoryUseCase provideDeleteMyWordSubCategoryUseCase(
      UseCaseModule instance, MyWordRepository rep, AccountRepository accountRep) {
    return (DeleteMyWordSubCategoryUseCase) Preconditions.checkNotNullFromProvides(instance.provideDeleteMyWordSubCategoryUseCase(rep, accountRep));
  }
}
