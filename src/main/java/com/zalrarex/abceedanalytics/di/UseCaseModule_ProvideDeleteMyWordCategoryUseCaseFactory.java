/*
 * Supplies the use case that deletes word-list categories, built from a word repository and an
 * account repository. get reads each stored provider, casts the two values, and forwards them with
 * the module to the static provide method. That method calls the module and throws
 * NullPointerException if it gets null back. create is the only entry point.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordCategoryUseCase;

public final class UseCaseModule_ProvideDeleteMyWordCategoryUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * The provider is raw; a value that is not a MyWordRepository fails the cast in get with
   * ClassCastException.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  /**
   * Both providers and the module method are invoked again on every call.
   */
  @Override
  public DeleteMyWordCategoryUseCase get() {
    return provideDeleteMyWordCategoryUseCase(module, (MyWordRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private UseCaseModule_ProvideDeleteMyWordCategoryUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Takes the word-repository provider first and the account provider second, matching the order
   * get uses.
   */
  public static UseCaseModule_ProvideDeleteMyWordCategoryUseCaseFactory create(
      UseCaseModule module, Provider repProvider,
      Provider accountRepProvider) {
    return new UseCaseModule_ProvideDeleteMyWordCategoryUseCaseFactory(module, repProvider, accountRepProvider);
  }

  /**
   * Usable directly with both repositories at hand; a null module result is rejected.
   */
  public static DeleteMyWordCategoryUseCase provideDeleteMyWordCategoryUseCase(
      UseCaseModule instance, MyWordRepository rep, AccountRepository accountRep) {
    return (DeleteMyWordCategoryUseCase) Preconditions.checkNotNullFromProvides(instance.provideDeleteMyWordCategoryUseCase(rep, accountRep));
  }
}
