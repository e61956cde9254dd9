/*
 * Supplies DeleteBooksSoundFileUseCase objects through Dagger's Factory interface from a single
 * book repository provider, reading it once on each get() and building a new use case every time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class DeleteBooksSoundFileUseCase_Factory implements Factory<DeleteBooksSoundFileUseCase> {
  private final Provider<BookRepository> bookRepProvider;

  private DeleteBooksSoundFileUseCase_Factory(Provider<BookRepository> bookRepProvider) {
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public DeleteBooksSoundFileUseCase get() {
    // Builds through the constructor directly; newInstance does the same thing with the same
    // value.
    return new DeleteBooksSoundFileUseCase(bookRepProvider.get());
  }

  public static DeleteBooksSoundFileUseCase_Factory create(
      Provider<BookRepository> bookRepProvider) {
    return new DeleteBooksSoundFileUseCase_Factory(bookRepProvider);
  }

  public static DeleteBooksSoundFileUseCase newInstance(BookRepository bookRep) {
    return new DeleteBooksSoundFileUseCase(bookRep);
  }
}
