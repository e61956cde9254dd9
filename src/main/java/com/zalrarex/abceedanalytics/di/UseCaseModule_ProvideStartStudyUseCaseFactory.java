package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase;

/**
 * Supplies a StartStudyUseCase from the account, recommended question and book repositories.
 */
public final class UseCaseModule_ProvideStartStudyUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 recommendRepProvider;

  private final f_2 bookRepProvider;

  private UseCaseModule_ProvideStartStudyUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recommendRepProvider,
      f_2 bookRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recommendRepProvider = recommendRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public StartStudyUseCase get() {
    // Three providers are resolved on each call, in account, recommendation, book order, matching
    // the module method. If any one of them throws, no use case is built.
    return provideStartStudyUseCase(module, (AccountRepository) accountRepProvider.get(), (RecommendedQuestionRepository) recommendRepProvider.get(), (BookRepository) bookRepProvider.get());
  }

  /**
   * All three providers have the type f_2. A reordering still compiles and shows up only as a cast
   * failure in get().
   */
  public static UseCaseModule_ProvideStartStudyUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 recommendRepProvider,
      f_2 bookRepProvider) {
    return new UseCaseModule_ProvideStartStudyUseCaseFactory(module, accountRepProvider, recommendRepProvider, bookRepProvider);
  }

  public static StartStudyUseCase provideStartStudyUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecommendedQuestionRepository recommendRep,
      BookRepository bookRep) {
    return (StartStudyUseCase) e_2.d(instance.provideStartStudyUseCase(accountRep, recommendRep, bookRep));
  }
}
