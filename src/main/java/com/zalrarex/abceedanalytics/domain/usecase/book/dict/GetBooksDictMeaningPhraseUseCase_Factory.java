package com.zalrarex.abceedanalytics.domain.usecase.book.dict;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

/**
 * Expects the account repository provider before the book repository provider. Since both are
 * typed Provider, passing them the other way round compiles and throws ClassCastException only when get
 * runs.
 */
public final class GetBooksDictMeaningPhraseUseCase_Factory implements Factory {
  private final Provider accountRepProvider;

  private final Provider repProvider;

  private GetBooksDictMeaningPhraseUseCase_Factory(Provider accountRepProvider,
      Provider repProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
  }

  @Override
  public GetBooksDictMeaningPhraseUseCase get() {
    return newInstance((AccountRepository) accountRepProvider.get(), (BookRepository) repProvider.get());
  }

  public static GetBooksDictMeaningPhraseUseCase_Factory create(
      Provider accountRepProvider, Provider repProvider) {
    return new GetBooksDictMeaningPhraseUseCase_Factory(accountRepProvider, repProvider);
  }

  public static GetBooksDictMeaningPhraseUseCase newInstance(AccountRepository accountRep,
      BookRepository rep) {
    return new GetBooksDictMeaningPhraseUseCase(accountRep, rep);
  }
}
