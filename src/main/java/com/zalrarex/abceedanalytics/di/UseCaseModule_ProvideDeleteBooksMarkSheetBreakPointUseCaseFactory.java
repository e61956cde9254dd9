/*
 * Supplies the use case that deletes a book's mark-sheet break point from an acquire-status
 * repository. get reads the one stored provider, casts its value, and hands it with the module to
 * the static provide method. That method calls the module and rejects a null result. create is the
 * only way to build the factory.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteBooksMarkSheetBreakPointUseCase;

public final class UseCaseModule_ProvideDeleteBooksMarkSheetBreakPointUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * The provider is raw; only the cast in get checks that it yields an AcquireStatusRepository.
   */
  private final Provider repProvider;

  /**
   * Nothing is cached, so each call reaches the provider and the module again.
   */
  @Override
  public DeleteBooksMarkSheetBreakPointUseCase get() {
    return provideDeleteBooksMarkSheetBreakPointUseCase(module, (AcquireStatusRepository) repProvider.get());
  }

  private UseCaseModule_ProvideDeleteBooksMarkSheetBreakPointUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  public static UseCaseModule_ProvideDeleteBooksMarkSheetBreakPointUseCaseFactory create(
      UseCaseModule module, Provider repProvider) {
    return new UseCaseModule_ProvideDeleteBooksMarkSheetBreakPointUseCaseFactory(module, repProvider);
  }

  /**
   * Preconditions throws NullPointerException if the module returns null.
   */
  public static DeleteBooksMarkSheetBreakPointUseCase provideDeleteBooksMarkSheetBreakPointUseCase(
      UseCaseModule instance, AcquireStatusRepository rep) {
    return (DeleteBooksMarkSheetBreakPointUseCase) Preconditions.checkNotNullFromProvides(instance.provideDeleteBooksMarkSheetBreakPointUseCase(rep));
  }
}
