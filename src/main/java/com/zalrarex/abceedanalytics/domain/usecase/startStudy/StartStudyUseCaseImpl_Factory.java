package com.zalrarex.abceedanalytics.domain.usecase.startStudy;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;

/**
 * Takes three repositories. The recommended question repository sits between the account and book
 * repositories, not after book.
 */
public final class StartStudyUseCaseImpl_Factory implements b_2<StartStudyUseCaseImpl> {
  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<RecommendedQuestionRepository> recommendRepProvider;

  private final f_2<BookRepository> bookRepProvider;

  private StartStudyUseCaseImpl_Factory(f_2<AccountRepository> accountRepProvider,
      f_2<RecommendedQuestionRepository> recommendRepProvider,
      f_2<BookRepository> bookRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recommendRepProvider = recommendRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public StartStudyUseCaseImpl get() {
    // Each call resolves all three providers and returns a new use case, so nothing is reused.
    return newInstance(accountRepProvider.get(), recommendRepProvider.get(), bookRepProvider.get());
  }

  public static StartStudyUseCaseImpl_Factory create(f_2<AccountRepository> accountRepProvider,
      f_2<RecommendedQuestionRepository> recommendRepProvider,
      f_2<BookRepository> bookRepProvider) {
    return new StartStudyUseCaseImpl_Factory(accountRepProvider, recommendRepProvider, bookRepProvider);
  }

  /**
   * Same order as get: account, recommended question, then book repository.
   */
  public static StartStudyUseCaseImpl newInstance(AccountRepository accountRep,
      RecommendedQuestionRepository recommendRep, BookRepository bookRep) {
    return new StartStudyUseCaseImpl(accountRep, recommendRep, bookRep);
  }
}
