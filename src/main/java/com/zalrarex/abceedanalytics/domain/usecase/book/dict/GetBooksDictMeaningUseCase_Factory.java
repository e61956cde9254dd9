package com.zalrarex.abceedanalytics.domain.usecase.book.dict;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

/**
 * The account repository provider comes first, then the book repository provider. Both share the
 * type Provider, so a swap in create compiles and surfaces only as a ClassCastException in get.
 */
public final class GetBooksDictMeaningUseCase_Factory implements Factory {
  private final Provider accountRepProvider;

  private final Provider repProvider;

  private GetBooksDictMeaningUseCase_Factory(Provider accountRepProvider,
      Provider repProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
  }

  @Override
  public GetBooksDictMeaningUseCase get() {
    return newInstance((AccountRepository) accountRepProvider.get(), (BookRepository) repProvider.get());
  }

  public static GetBooksDictMeaningUseCase_Factory create(
      Provider accountRepProvider, Provider repProvider) {
    return new GetBooksDictMeaningUseCase_Factory(accountRepProvider, repProvider);
  }

  public static GetBooksDictMeaningUseCase newInstance(AccountRepository accountRep,
      BookRepository rep) {
    return new GetBooksDictMeaningUseCase(accountRep, rep);
  }
}
