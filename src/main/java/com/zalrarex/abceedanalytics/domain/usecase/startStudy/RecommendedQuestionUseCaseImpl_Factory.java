package com.zalrarex.abceedanalytics.domain.usecase.startStudy;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Takes six dependencies, with the store and dispatcher last, after the four repositories. Other
 * factories here put the dispatcher first, so a call copied from them would not line up.
 */
public final class RecommendedQuestionUseCaseImpl_Factory implements b_2<RecommendedQuestionUseCaseImpl> {
  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<BookRepository> bookRepProvider;

  private final f_2<RecommendedQuestionRepository> recommendRepProvider;

  private final f_2<ConstantsRepository> constantsRepProvider;

  private final f_2<RecommendedQuestionStore> storeProvider;

  private final f_2<FluxDispatcher> dispatcherProvider;

  /**
   * This constructor is private, so create is the way in. Every provider it receives is kept
   * unchecked until get runs.
   */
  private RecommendedQuestionUseCaseImpl_Factory(f_2<AccountRepository> accountRepProvider,
      f_2<BookRepository> bookRepProvider,
      f_2<RecommendedQuestionRepository> recommendRepProvider,
      f_2<ConstantsRepository> constantsRepProvider,
      f_2<RecommendedQuestionStore> storeProvider,
      f_2<FluxDispatcher> dispatcherProvider) {
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.recommendRepProvider = recommendRepProvider;
    this.constantsRepProvider = constantsRepProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecommendedQuestionUseCaseImpl get() {
    // Each get calls every provider once, in the order account, book, recommended question,
    // constants, store, dispatcher. It gives a fresh use case each time.
    return newInstance(accountRepProvider.get(), bookRepProvider.get(), recommendRepProvider.get(), constantsRepProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }

  public static RecommendedQuestionUseCaseImpl_Factory create(
      f_2<AccountRepository> accountRepProvider, f_2<BookRepository> bookRepProvider,
      f_2<RecommendedQuestionRepository> recommendRepProvider,
      f_2<ConstantsRepository> constantsRepProvider,
      f_2<RecommendedQuestionStore> storeProvider,
      f_2<FluxDispatcher> dispatcherProvider) {
    return new RecommendedQuestionUseCaseImpl_Factory(accountRepProvider, bookRepProvider, recommendRepProvider, constantsRepProvider, storeProvider, dispatcherProvider);
  }

  /**
   * The order must match the constructor. All six types differ, so a mismatch fails to compile
   * instead of passing silently.
   */
  public static RecommendedQuestionUseCaseImpl newInstance(AccountRepository accountRep,
      BookRepository bookRep, RecommendedQuestionRepository recommendRep,
      ConstantsRepository constantsRep, RecommendedQuestionStore store,
      FluxDispatcher dispatcher) {
    return new RecommendedQuestionUseCaseImpl(accountRep, bookRep, recommendRep, constantsRep, store, dispatcher);
  }
}
