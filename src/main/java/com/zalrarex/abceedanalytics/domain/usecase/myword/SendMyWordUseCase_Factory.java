/*
 * Creates SendMyWordUseCase instances from a MyWordRepository provider and an AccountRepository
 * provider, both set once by create. Each get call resolves both providers and passes them to
 * newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class SendMyWordUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  @Override
  public SendMyWordUseCase get() {
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private SendMyWordUseCase_Factory(Provider repProvider, Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static SendMyWordUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new SendMyWordUseCase_Factory(repProvider, accountRepProvider);
  }

  public static SendMyWordUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    // Takes repositories that are already resolved, so a caller holding both objects can build the
    // use case directly without going through the providers.
    return new SendMyWordUseCase(rep, accountRep);
  }
}
