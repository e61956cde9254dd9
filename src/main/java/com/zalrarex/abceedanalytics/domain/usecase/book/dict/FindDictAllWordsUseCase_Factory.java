/*
 * Supplies FindDictAllWordsUseCase instances from one book repository provider: create wraps the
 * provider, and each get call fetches a value from it, casts it to BookRepository and returns a
 * new use case built by newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.dict;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class FindDictAllWordsUseCase_Factory implements Factory {
  private final Provider repProvider;

  private FindDictAllWordsUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public FindDictAllWordsUseCase get() {
    return newInstance((BookRepository) repProvider.get());
  }

  public static FindDictAllWordsUseCase_Factory create(Provider repProvider) {
    return new FindDictAllWordsUseCase_Factory(repProvider);
  }

  public static FindDictAllWordsUseCase newInstance(BookRepository rep) {
    return new FindDictAllWordsUseCase(rep);
  }
}
