/*
 * Supplies MoveExternalFileToInternalUseCase objects to Dagger: each get resolves the stored
 * BookRepository provider and passes the repository to newInstance for a new use case.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class MoveExternalFileToInternalUseCase_Factory implements Factory<MoveExternalFileToInternalUseCase> {
  private final Provider<BookRepository> bookRepProvider;

  private MoveExternalFileToInternalUseCase_Factory(Provider<BookRepository> bookRepProvider) {
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public MoveExternalFileToInternalUseCase get() {
    // The provider is asked again on every call, so each use case gets whatever the BookRepository
    // binding yields at that moment.
    return newInstance(bookRepProvider.get());
  }

  public static MoveExternalFileToInternalUseCase_Factory create(
      Provider<BookRepository> bookRepProvider) {
    return new MoveExternalFileToInternalUseCase_Factory(bookRepProvider);
  }

  public static MoveExternalFileToInternalUseCase newInstance(BookRepository bookRep) {
    return new MoveExternalFileToInternalUseCase(bookRep);
  }
}
