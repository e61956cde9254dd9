/*
 * Supplies a SetExamDetailCacheUseCase that needs only a BookRepository. get reads it from one
 * provider on each call and passes it through the static provide method to UseCaseModule, which
 * must return a non-null use case.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.SetExamDetailCacheUseCase;

public final class UseCaseModule_ProvideSetExamDetailCacheUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider; get casts its value to BookRepository.
   */
  private final Provider bookRepProvider;

  private UseCaseModule_ProvideSetExamDetailCacheUseCaseFactory(UseCaseModule module,
      Provider bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public SetExamDetailCacheUseCase get() {
    // Repeats the lookup and the module call every time, since no result is stored.
    return provideSetExamDetailCacheUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideSetExamDetailCacheUseCaseFactory create(UseCaseModule module,
      Provider bookRepProvider) {
    return new UseCaseModule_ProvideSetExamDetailCacheUseCaseFactory(module, bookRepProvider);
  }

  public static SetExamDetailCacheUseCase provideSetExamDetailCacheUseCase(UseCaseModule instance,
      BookRepository bookRep) {
    // Throws NullPointerException if the module method returns null.
    return (SetExamDetailCacheUseCase) Preconditions.checkNotNullFromProvides(instance.provideSetExamDetailCacheUseCase(bookRep));
  }
}
