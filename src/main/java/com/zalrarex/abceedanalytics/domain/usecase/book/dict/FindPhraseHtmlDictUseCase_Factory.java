package com.zalrarex.abceedanalytics.domain.usecase.book.dict;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

/**
 * Takes the account repository provider first, then the book repository provider. Both have the
 * type Provider, so swapping them in create compiles and fails only in get with ClassCastException.
 */
public final class FindPhraseHtmlDictUseCase_Factory implements Factory {
  private final Provider accountRepProvider;

  private final Provider repProvider;

  private FindPhraseHtmlDictUseCase_Factory(Provider accountRepProvider,
      Provider repProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
  }

  @Override
  public FindPhraseHtmlDictUseCase get() {
    return newInstance((AccountRepository) accountRepProvider.get(), (BookRepository) repProvider.get());
  }

  public static FindPhraseHtmlDictUseCase_Factory create(
      Provider accountRepProvider, Provider repProvider) {
    return new FindPhraseHtmlDictUseCase_Factory(accountRepProvider, repProvider);
  }

  public static FindPhraseHtmlDictUseCase newInstance(AccountRepository accountRep,
      BookRepository rep) {
    return new FindPhraseHtmlDictUseCase(accountRep, rep);
  }
}
