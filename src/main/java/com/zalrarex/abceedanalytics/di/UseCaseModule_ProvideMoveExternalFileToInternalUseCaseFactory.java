package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.MoveExternalFileToInternalUseCase;

/**
 * Supplies a MoveExternalFileToInternalUseCase built from the BookRepository alone.
 */
public final class UseCaseModule_ProvideMoveExternalFileToInternalUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private UseCaseModule_ProvideMoveExternalFileToInternalUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public MoveExternalFileToInternalUseCase get() {
    // The provider field carries no element type, so the cast to BookRepository is checked only at
    // run time.
    return provideMoveExternalFileToInternalUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideMoveExternalFileToInternalUseCaseFactory create(
      UseCaseModule module, f_2 bookRepProvider) {
    return new UseCaseModule_ProvideMoveExternalFileToInternalUseCaseFactory(module, bookRepProvider);
  }

  /**
   * The instance must be non-null, or this call throws NullPointerException.
   */
  public static MoveExternalFileToInternalUseCase provideMoveExternalFileToInternalUseCase(
      UseCaseModule instance, BookRepository bookRep) {
    return (MoveExternalFileToInternalUseCase) e_2.d(instance.provideMoveExternalFileToInternalUseCase(bookRep));
  }
}
