/*
 * Supplies DeleteMyWordSubCategoryUseCase instances from a MyWordRepository provider and an
 * AccountRepository provider held in final fields. Construction goes through create, since the
 * constructor is private.
 */
package com.zalrarex.abceedanalytics.domain.usecase.myword;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class DeleteMyWordSubCategoryUseCase_Factory implements Factory {
  private final Provider repProvider;

  private final Provider accountRepProvider;

  @Override
  public DeleteMyWordSubCategoryUseCase get() {
    // Every call resolves both providers afresh, in argument order, and builds a new use case.
    // Whether the repositories themselves are shared depends on what the providers return.
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private DeleteMyWordSubCategoryUseCase_Factory(Provider repProvider, Provider accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  public static DeleteMyWordSubCategoryUseCase_Factory create(
      Provider repProvider, Provider accountRepProvider) {
    return new DeleteMyWordSubCategoryUseCase_Factory(repProvider, accountRepProvider);
  }

  public static DeleteMyWordSubCategoryUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new DeleteMyWordSubCategoryUseCase(rep, accountRep);
  }
}
