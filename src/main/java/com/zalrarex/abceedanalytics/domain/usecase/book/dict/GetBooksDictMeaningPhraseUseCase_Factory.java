package com.zalrarex.abceedanalytics.domain.usecase.book.dict;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

/**
 * Expects the account repository provider before the book repository provider. Since both are
 * typed f_2, passing them the other way round compiles and throws ClassCastException only when get
 * runs.
 */
public final class GetBooksDictMeaningPhraseUseCase_Factory implements b_2 {
  private final f_2 accountRepProvider;

  private final f_2 repProvider;

  private GetBooksDictMeaningPhraseUseCase_Factory(f_2 accountRepProvider,
      f_2 repProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
  }

  @Override
  public GetBooksDictMeaningPhraseUseCase get() {
    return newInstance((AccountRepository) accountRepProvider.get(), (BookRepository) repProvider.get());
  }

  public static GetBooksDictMeaningPhraseUseCase_Factory create(
      f_2 accountRepProvider, f_2 repProvider) {
    return new GetBooksDictMeaningPhraseUseCase_Factory(accountRepProvider, repProvider);
  }

  public static GetBooksDictMeaningPhraseUseCase newInstance(AccountRepository accountRep,
      BookRepository rep) {
    return new GetBooksDictMeaningPhraseUseCase(accountRep, rep);
  }
}
