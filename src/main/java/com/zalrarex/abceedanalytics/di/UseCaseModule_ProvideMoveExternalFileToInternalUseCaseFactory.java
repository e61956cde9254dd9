/*
 * Supplies a MoveExternalFileToInternalUseCase that the module builds from a BookRepository.
 * create() wraps the book repository provider, and get() resolves it again on each call before
 * handing it to the static provide method.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.MoveExternalFileToInternalUseCase;

public final class UseCaseModule_ProvideMoveExternalFileToInternalUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider bookRepProvider;

  private UseCaseModule_ProvideMoveExternalFileToInternalUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public MoveExternalFileToInternalUseCase get() {
    // The raw provider result is cast to BookRepository; any other type throws ClassCastException.
    return provideMoveExternalFileToInternalUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideMoveExternalFileToInternalUseCaseFactory create(
      UseCaseModule module, Provider bookRepProvider) {
    return new UseCaseModule_ProvideMoveExternalFileToInternalUseCaseFactory(module, bookRepProvider);
  }

  public static MoveExternalFileToInternalUseCase provideMoveExternalFileToInternalUseCase(
      UseCaseModule instance, BookRepository bookRep) {
    // A null result from the module is reported as a NullPointerException instead of being
    // returned.
    return (MoveExternalFileToInternalUseCase) Preconditions.checkNotNullFromProvides(instance.provideMoveExternalFileToInternalUseCase(bookRep));
  }
}
