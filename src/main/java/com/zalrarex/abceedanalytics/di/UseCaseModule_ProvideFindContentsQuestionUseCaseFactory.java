/*
 * Supplies a FindContentsQuestionUseCase whose only input is a BookRepository. get() takes the
 * repository from repProvider on every call and hands it through the static method to
 * UseCaseModule.provideFindContentsQuestionUseCase.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase;

public final class UseCaseModule_ProvideFindContentsQuestionUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Expected to yield a BookRepository, and anything else throws ClassCastException in get().
   */
  private final Provider repProvider;

  private UseCaseModule_ProvideFindContentsQuestionUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public FindContentsQuestionUseCase get() {
    return provideFindContentsQuestionUseCase(module, (BookRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideFindContentsQuestionUseCaseFactory create(
      UseCaseModule module, Provider repProvider) {
    return new UseCaseModule_ProvideFindContentsQuestionUseCaseFactory(module, repProvider);
  }

  public static FindContentsQuestionUseCase provideFindContentsQuestionUseCase(UseCaseModule instance,
      BookRepository bookRepository) {
    // Being static, this lets the module method be called without a factory instance, and a null
    // result still throws rather than being returned.
    return (FindContentsQuestionUseCase) Preconditions.checkNotNullFromProvides(instance.provideFindContentsQuestionUseCase(bookRepository));
  }
}
