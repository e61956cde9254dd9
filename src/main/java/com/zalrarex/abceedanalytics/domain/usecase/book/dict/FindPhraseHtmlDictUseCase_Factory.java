package com.zalrarex.abceedanalytics.domain.usecase.book.dict;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;

/**
 * Takes the account repository provider first, then the book repository provider. Both have the
 * type f_2, so swapping them in create compiles and fails only in get with ClassCastException.
 */
public final class FindPhraseHtmlDictUseCase_Factory implements b_2 {
  private final f_2 accountRepProvider;

  private final f_2 repProvider;

  private FindPhraseHtmlDictUseCase_Factory(f_2 accountRepProvider,
      f_2 repProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
  }

  @Override
  public FindPhraseHtmlDictUseCase get() {
    return newInstance((AccountRepository) accountRepProvider.get(), (BookRepository) repProvider.get());
  }

  public static FindPhraseHtmlDictUseCase_Factory create(
      f_2 accountRepProvider, f_2 repProvider) {
    return new FindPhraseHtmlDictUseCase_Factory(accountRepProvider, repProvider);
  }

  public static FindPhraseHtmlDictUseCase newInstance(AccountRepository accountRep,
      BookRepository rep) {
    return new FindPhraseHtmlDictUseCase(accountRep, rep);
  }
}
