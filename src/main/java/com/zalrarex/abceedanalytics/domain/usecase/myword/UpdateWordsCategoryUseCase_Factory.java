/*
 * Builds UpdateWordsCategoryUseCase instances from two final provider fields, one for a
 * MyWordRepository and one for an AccountRepository, set once by create. get resolves both and
 * delegates construction to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class UpdateWordsCategoryUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  @Override
  public UpdateWordsCategoryUseCase get() {
    // Both providers are asked again on every call, the repository one first. Each result is
    // therefore a new use case built from whatever the providers currently supply.
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private UpdateWordsCategoryUseCase_Factory(Provider repProvider, Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static UpdateWordsCategoryUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new UpdateWordsCategoryUseCase_Factory(repProvider, accountRepProvider);
  }

  public static UpdateWordsCategoryUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new UpdateWordsCategoryUseCase(rep, accountRep);
  }
}
