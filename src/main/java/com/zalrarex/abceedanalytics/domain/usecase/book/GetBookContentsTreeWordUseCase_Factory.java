/*
 * Supplies GetBookContentsTreeWordUseCase objects to Dagger by resolving a stored BookRepository
 * provider on each get and passing the repository to newInstance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetBookContentsTreeWordUseCase_Factory implements Factory<GetBookContentsTreeWordUseCase> {
  private final Provider<BookRepository> repProvider;

  /**
   * The constructor is private, so create is the only way to get this factory; the provider field
   * is final and never reassigned.
   */
  private GetBookContentsTreeWordUseCase_Factory(Provider<BookRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetBookContentsTreeWordUseCase get() {
    return newInstance(repProvider.get());
  }

  public static GetBookContentsTreeWordUseCase_Factory create(
      Provider<BookRepository> repProvider) {
    return new GetBookContentsTreeWordUseCase_Factory(repProvider);
  }

  public static GetBookContentsTreeWordUseCase newInstance(BookRepository rep) {
    return new GetBookContentsTreeWordUseCase(rep);
  }
}
