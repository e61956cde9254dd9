/*
 * Builds StartStudyUseCaseImpl for Dagger from providers of an account repository, a
 * recommended-question repository and a book repository. create stores the three providers. get()
 * resolves them and calls the constructor through newInstance, returning a new object each time.
 * The order here is account, recommended-question, then book, which differs from the order used in
 * RecommendedQuestionUseCaseImpl_Factory.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;

public final class StartStudyUseCaseImpl_Factory implements Factory<StartStudyUseCaseImpl> {
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecommendedQuestionRepository> recommendRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private StartStudyUseCaseImpl_Factory(Provider<AccountRepository> accountRepProvider,
      Provider<RecommendedQuestionRepository> recommendRepProvider,
      Provider<BookRepository> bookRepProvider) {
    this.accountRepProvider = accountRepProvider;
    this.recommendRepProvider = recommendRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public StartStudyUseCaseImpl get() {
    // Asks each provider for one value per call, in the order account, recommended-question, book.
    return newInstance(accountRepProvider.get(), recommendRepProvider.get(), bookRepProvider.get());
  }

  public static StartStudyUseCaseImpl_Factory create(Provider<AccountRepository> accountRepProvider,
      Provider<RecommendedQuestionRepository> recommendRepProvider,
      Provider<BookRepository> bookRepProvider) {
    return new StartStudyUseCaseImpl_Factory(accountRepProvider, recommendRepProvider, bookRepProvider);
  }

  /**
   * Forwards the three repositories unchanged to the constructor.
   */
  public static StartStudyUseCaseImpl newInstance(AccountRepository accountRep,
      RecommendedQuestionRepository recommendRep, BookRepository bookRep) {
    return new StartStudyUseCaseImpl(accountRep, recommendRep, bookRep);
  }
}
