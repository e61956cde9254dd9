package com.zalrarex.abceedanalytics.domain.usecase.book.dict;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

/**
 * The account repository provider comes first, then the book repository provider. Both share the
 * type f_2, so a swap in create compiles and surfaces only as a ClassCastException in get.
 */
public final class GetBooksDictMeaningUseCase_Factory implements b_2 {
  private final f_2 accountRepProvider;

  private final f_2 repProvider;

  private GetBooksDictMeaningUseCase_Factory(f_2 accountRepProvider,
      f_2 repProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
  }

  @Override
  public GetBooksDictMeaningUseCase get() {
    return newInstance((AccountRepository) accountRepProvider.get(), (BookRepository) repProvider.get());
  }

  public static GetBooksDictMeaningUseCase_Factory create(
      f_2 accountRepProvider, f_2 repProvider) {
    return new GetBooksDictMeaningUseCase_Factory(accountRepProvider, repProvider);
  }

  public static GetBooksDictMeaningUseCase newInstance(AccountRepository accountRep,
      BookRepository rep) {
    return new GetBooksDictMeaningUseCase(accountRep, rep);
  }
}
