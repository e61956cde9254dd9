/*
 * Produces DeletesMyWordUseCase objects. create wraps a MyWordRepository provider and an
 * AccountRepository provider, and get resolves both and forwards them to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class DeletesMyWordUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  @Override
  public DeletesMyWordUseCase get() {
    // A new use case comes back on each call. The casts turn a mistyped provider into a
    // ClassCastException at this point, not when the factory is created.
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private DeletesMyWordUseCase_Factory(Provider repProvider, Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static DeletesMyWordUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new DeletesMyWordUseCase_Factory(repProvider, accountRepProvider);
  }

  public static DeletesMyWordUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new DeletesMyWordUseCase(rep, accountRep);
  }
}
