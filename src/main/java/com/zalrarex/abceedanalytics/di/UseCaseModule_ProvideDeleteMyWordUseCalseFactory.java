/*
 * Supplies the word delete use case from a word repository and an account repository through the
 * module's provideDeleteMyWordUseCalse method. get reads both stored providers, casts their
 * values, and forwards them with the module to the static method of the same name. That method
 * rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordUseCase;

public final class UseCaseModule_ProvideDeleteMyWordUseCalseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * The provider is raw, so a wrong value type shows up only as ClassCastException in get.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  /**
   * Both providers are read afresh on every call.
   */
  @Override
  public DeleteMyWordUseCase get() {
    return provideDeleteMyWordUseCalse(module, (MyWordRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  private UseCaseModule_ProvideDeleteMyWordUseCalseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Takes the word-repository provider first and the account provider second.
   */
  public static UseCaseModule_ProvideDeleteMyWordUseCalseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideDeleteMyWordUseCalseFactory(module, repProvider, accountRepProvider);
  }

  /**
   * Preconditions throws NullPointerException when the module returns null.
   */
  public static DeleteMyWordUseCase provideDeleteMyWordUseCalse(UseCaseModule instance,
      MyWordRepository rep, AccountRepository accountRep) {
    return (DeleteMyWordUseCase) Preconditions.checkNotNullFromProvides(instance.provideDeleteMyWordUseCalse(rep, accountRep));
  }
}
