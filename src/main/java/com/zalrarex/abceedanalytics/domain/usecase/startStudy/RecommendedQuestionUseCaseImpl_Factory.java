/*
 * Supplies RecommendedQuestionUseCaseImpl to Dagger from six providers: account, book,
 * recommended-question and constants repositories, a store and a dispatcher. create keeps them
 * unresolved. Each get() fetches one value from every provider and passes them through newInstance
 * to the constructor, producing a new object per call. Here the dispatcher is the last argument,
 * while in SimpleMovieStudyUseCaseImpl_Factory it is the first, so the argument order follows each
 * use case's own constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class RecommendedQuestionUseCaseImpl_Factory implements Factory<RecommendedQuestionUseCaseImpl> {
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<RecommendedQuestionRepository> recommendRepProvider;

  private final Provider<ConstantsRepository> constantsRepProvider;

  private final Provider<RecommendedQuestionStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Only assigns the six providers; none is invoked here, so no dependency is built while the
   * factory itself is created.
   */
  private RecommendedQuestionUseCaseImpl_Factory(Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<RecommendedQuestionRepository> recommendRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<RecommendedQuestionStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.recommendRepProvider = recommendRepProvider;
    this.constantsRepProvider = constantsRepProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecommendedQuestionUseCaseImpl get() {
    // The providers are asked left to right, account repository first and dispatcher last. An
    // exception from one stops the rest.
    return newInstance(accountRepProvider.get(), bookRepProvider.get(), recommendRepProvider.get(), constantsRepProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }

  public static RecommendedQuestionUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<RecommendedQuestionRepository> recommendRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<RecommendedQuestionStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new RecommendedQuestionUseCaseImpl_Factory(accountRepProvider, bookRepProvider, recommendRepProvider, constantsRepProvider, storeProvider, dispatcherProvider);
  }

  /**
   * A direct path for callers that already hold the six values; no checks are added before the
   * constructor call.
   */
  public static RecommendedQuestionUseCaseImpl newInstance(AccountRepository accountRep,
      BookRepository bookRep, RecommendedQuestionRepository recommendRep,
      ConstantsRepository constantsRep, RecommendedQuestionStore store,
      FluxDispatcher dispatcher) {
    return new RecommendedQuestionUseCaseImpl(accountRep, bookRep, recommendRep, constantsRep, store, dispatcher);
  }
}
