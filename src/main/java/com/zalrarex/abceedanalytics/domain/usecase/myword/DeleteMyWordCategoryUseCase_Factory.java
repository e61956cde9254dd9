/*
 * Supplies DeleteMyWordCategoryUseCase instances through Dagger's Factory interface. It holds one
 * provider for a MyWordRepository and one for an AccountRepository. The factory is obtained only
 * via create, and each get call resolves both providers and passes the results to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class DeleteMyWordCategoryUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  @Override
  public DeleteMyWordCategoryUseCase get() {
    // Both providers are queried on every call, the repository one first because Java evaluates
    // arguments left to right. A provider yielding the wrong type fails here with a
    // ClassCastException.
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private DeleteMyWordCategoryUseCase_Factory(Provider repProvider, Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static DeleteMyWordCategoryUseCase_Factory create(Provider repProvider,
      Provider accountRepProvider) {
    return new DeleteMyWordCategoryUseCase_Factory(repProvider, accountRepProvider);
  }

  public static DeleteMyWordCategoryUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new DeleteMyWordCategoryUseCase(rep, accountRep);
  }
}
