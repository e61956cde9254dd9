/*
 * Produces DeleteMyWordUseCase objects on demand. create stores a MyWordRepository provider and an
 * AccountRepository provider, and each get call resolves them and hands the pair to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class DeleteMyWordUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  @Override
  public DeleteMyWordUseCase get() {
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private DeleteMyWordUseCase_Factory(Provider repProvider, Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static DeleteMyWordUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new DeleteMyWordUseCase_Factory(repProvider, accountRepProvider);
  }

  /**
   * Builds the use case straight from repositories that are already resolved, without touching the
   * providers. get relies on this method, so both paths construct the object the same way.
   */
  public static DeleteMyWordUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new DeleteMyWordUseCase(rep, accountRep);
  }
}
