/*
 * Creates FindUpdatedMyWordUseCase instances from two stored providers, one for a MyWordRepository
 * and one for an AccountRepository. Only create can build the factory, and get resolves the
 * providers and delegates to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class FindUpdatedMyWordUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  @Override
  public FindUpdatedMyWordUseCase get() {
    // The repository provider is resolved before the account one, because Java evaluates arguments
    // left to right. Both are resolved again on every call.
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private FindUpdatedMyWordUseCase_Factory(Provider repProvider, Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static FindUpdatedMyWordUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new FindUpdatedMyWordUseCase_Factory(repProvider, accountRepProvider);
  }

  public static FindUpdatedMyWordUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new FindUpdatedMyWordUseCase(rep, accountRep);
  }
}
