package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.SetExamDetailCacheUseCase;

/**
 * Needs only the book repository. Each get() reads that provider again and calls the module again.
 */
public final class UseCaseModule_ProvideSetExamDetailCacheUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 bookRepProvider;

  private UseCaseModule_ProvideSetExamDetailCacheUseCaseFactory(UseCaseModule module,
      f_2 bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public SetExamDetailCacheUseCase get() {
    // Throws ClassCastException if the provider yields something other than a BookRepository.
    return provideSetExamDetailCacheUseCase(module, (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideSetExamDetailCacheUseCaseFactory create(UseCaseModule module,
      f_2 bookRepProvider) {
    return new UseCaseModule_ProvideSetExamDetailCacheUseCaseFactory(module, bookRepProvider);
  }

  /**
   * Builds the use case directly from a repository. A null instance throws NullPointerException.
   */
  public static SetExamDetailCacheUseCase provideSetExamDetailCacheUseCase(UseCaseModule instance,
      BookRepository bookRep) {
    return (SetExamDetailCacheUseCase) e_2.d(instance.provideSetExamDetailCacheUseCase(bookRep));
  }
}
