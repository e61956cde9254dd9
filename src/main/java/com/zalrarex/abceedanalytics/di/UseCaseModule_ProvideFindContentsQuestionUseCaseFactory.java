package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase;

/**
 * Builds FindContentsQuestionUseCase (singular) from a BookRepository. The plural
 * FindContentsQuestionsUseCase has its own factory with four repositories.
 */
public final class UseCaseModule_ProvideFindContentsQuestionUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideFindContentsQuestionUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public FindContentsQuestionUseCase get() {
    // The provider is asked for a new value on every call.
    return provideFindContentsQuestionUseCase(module, (BookRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideFindContentsQuestionUseCaseFactory create(
      UseCaseModule module, f_2 repProvider) {
    return new UseCaseModule_ProvideFindContentsQuestionUseCaseFactory(module, repProvider);
  }

  public static FindContentsQuestionUseCase provideFindContentsQuestionUseCase(UseCaseModule instance,
      BookRepository bookRepository) {
    return (FindContentsQuestionUseCase) e_2.d(instance.provideFindContentsQuestionUseCase(bookRepository));
  }
}
