/*
 * Supplies GetBookContentsTreeTopUseCase objects to Dagger: the stored BookRepository provider is
 * resolved on each get and the result goes through newInstance, so each get returns a new use
 * case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetBookContentsTreeTopUseCase_Factory implements Factory<GetBookContentsTreeTopUseCase> {
  private final Provider<BookRepository> repProvider;

  private GetBookContentsTreeTopUseCase_Factory(Provider<BookRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetBookContentsTreeTopUseCase get() {
    // The provider is asked again every time, so sharing of the repository depends on how Dagger
    // binds it.
    return newInstance(repProvider.get());
  }

  public static GetBookContentsTreeTopUseCase_Factory create(
      Provider<BookRepository> repProvider) {
    return new GetBookContentsTreeTopUseCase_Factory(repProvider);
  }

  public static GetBookContentsTreeTopUseCase newInstance(BookRepository rep) {
    return new GetBookContentsTreeTopUseCase(rep);
  }
}
