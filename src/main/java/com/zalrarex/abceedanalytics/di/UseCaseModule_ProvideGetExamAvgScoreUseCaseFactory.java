/*
 * Produces GetExamAvgScoreUseCase objects. It resolves one BookRepository from the provider held
 * since create and hands it to UseCaseModule.provideGetExamAvgScoreUseCase via the static helper,
 * which guards against a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAvgScoreUseCase;

public final class UseCaseModule_ProvideGetExamAvgScoreUseCaseFactory implements Factory<GetExamAvgScoreUseCase> {
  private final UseCaseModule module;

  /**
   * Holds the provider so the BookRepository is obtained on each get, not once up front.
   */
  private final Provider<BookRepository> bookRepProvider;

  private UseCaseModule_ProvideGetExamAvgScoreUseCaseFactory(UseCaseModule module,
      Provider<BookRepository> bookRepProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
  }

  /**
   * Nothing is cached, so every call resolves the repository again and returns whatever new object
   * the module builds.
   */
  @Override
  public GetExamAvgScoreUseCase get() {
    return provideGetExamAvgScoreUseCase(module, bookRepProvider.get());
  }

  public static UseCaseModule_ProvideGetExamAvgScoreUseCaseFactory create(UseCaseModule module,
      Provider<BookRepository> bookRepProvider) {
    return new UseCaseModule_ProvideGetExamAvgScoreUseCaseFactory(module, bookRepProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, keeping null
   * out of the graph.
   */
  public static GetExamAvgScoreUseCase provideGetExamAvgScoreUseCase(UseCaseModule instance,
      BookRepository bookRep) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetExamAvgScoreUseCase(bookRep));
  }
}
