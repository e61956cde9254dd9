/*
 * Builds UpdateWordAndDeleteStatusUseCase instances from a MyWordRepository provider and an
 * AccountRepository provider. create is the only entry point because the constructor is private,
 * and get resolves both providers before calling newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class UpdateWordAndDeleteStatusUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  @Override
  public UpdateWordAndDeleteStatusUseCase get() {
    // A mistyped provider is only detected here, as a ClassCastException from the cast. The fields
    // are raw Provider values, so create performs no type check.
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private UpdateWordAndDeleteStatusUseCase_Factory(Provider repProvider, Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static UpdateWordAndDeleteStatusUseCase_Factory create(
      Provider repProvider, Provider accountRepProvider) {
    return new UpdateWordAndDeleteStatusUseCase_Factory(repProvider, accountRepProvider);
  }

  public static UpdateWordAndDeleteStatusUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new UpdateWordAndDeleteStatusUseCase(rep, accountRep);
  }
}
