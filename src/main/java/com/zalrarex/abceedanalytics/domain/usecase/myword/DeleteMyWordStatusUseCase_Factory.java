/*
 * Supplies DeleteMyWordStatusUseCase instances, keeping one provider for a MyWordRepository and
 * one for an AccountRepository. create is the only way to construct the factory, and get resolves
 * both providers before delegating to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class DeleteMyWordStatusUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  @Override
  public DeleteMyWordStatusUseCase get() {
    // The raw Provider values are cast here, so a provider returning another type throws a
    // ClassCastException on the first get call, not when create is called.
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private DeleteMyWordStatusUseCase_Factory(Provider repProvider, Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static DeleteMyWordStatusUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new DeleteMyWordStatusUseCase_Factory(repProvider, accountRepProvider);
  }

  public static DeleteMyWordStatusUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new DeleteMyWordStatusUseCase(rep, accountRep);
  }
}
