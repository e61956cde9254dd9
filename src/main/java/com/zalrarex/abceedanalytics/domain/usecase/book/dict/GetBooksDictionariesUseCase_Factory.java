/*
 * Supplies GetBooksDictionariesUseCase instances from one book repository provider: each get call
 * fetches a value, casts it to BookRepository and builds a new use case through newInstance.
 * newInstance can also be called directly with a repository, skipping the provider.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.dict;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetBooksDictionariesUseCase_Factory implements Factory {
  private final Provider repProvider;

  private GetBooksDictionariesUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetBooksDictionariesUseCase get() {
    return newInstance((BookRepository) repProvider.get());
  }

  public static GetBooksDictionariesUseCase_Factory create(Provider repProvider) {
    return new GetBooksDictionariesUseCase_Factory(repProvider);
  }

  public static GetBooksDictionariesUseCase newInstance(BookRepository rep) {
    return new GetBooksDictionariesUseCase(rep);
  }
}
