package com.zalrarex.abceedanalytics.domain.usecase.myword;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

/**
 * Builds a new use case on each get(), reading both providers every time.
 */
public final class DeleteMyWordSubCategoryUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private final f_2 accountRepProvider;

  @Override
  public DeleteMyWordSubCategoryUseCase get() {
    return newInstance((MyWordRepository) repProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  private DeleteMyWordSubCategoryUseCase_Factory(f_2 repProvider, f_2 accountRepProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Both parameters share one type, so reversed arguments compile and fail only when get() casts
   * them.
   */
  public static DeleteMyWordSubCategoryUseCase_Factory create(
      f_2 repProvider, f_2 accountRepProvider) {
    return new DeleteMyWordSubCategoryUseCase_Factory(repProvider, accountRepProvider);
  }

  public static DeleteMyWordSubCategoryUseCase newInstance(MyWordRepository rep,
      AccountRepository accountRep) {
    return new DeleteMyWordSubCategoryUseCase(rep, accountRep);
  }
}
