/*
 * Builds a StartStudyUseCase from three repositories: account, recommended question and book.
 * create() stores the module and the three providers. get() pulls one value from each, casts it to
 * its repository type, and passes all three to the static provide method, which calls the module
 * and throws if it returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase;

public final class UseCaseModule_ProvideStartStudyUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  /**
   * Yields the RecommendedQuestionRepository, which is the second argument both in get() and to
   * the module.
   */
  private final Provider recommendRepProvider;

  private final Provider bookRepProvider;

  private UseCaseModule_ProvideStartStudyUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider recommendRepProvider,
      Provider bookRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recommendRepProvider = recommendRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public StartStudyUseCase get() {
    // Providers are called in argument order: account, then recommended question, then book. A bad
    // cast on an earlier one leaves the later ones unread.
    return provideStartStudyUseCase(module, (AccountRepository) accountRepProvider.get(), (RecommendedQuestionRepository) recommendRepProvider.get(), (BookRepository) bookRepProvider.get());
  }

  /**
   * All three providers have the type Provider. A reordering still compiles and shows up only as a cast
   * failure in get().
   */
  public static UseCaseModule_ProvideStartStudyUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider,
      Provider recommendRepProvider,
      Provider bookRepProvider) {
    return new UseCaseModule_ProvideStartStudyUseCaseFactory(module, accountRepProvider, recommendRepProvider, bookRepProvider);
  }

  public static StartStudyUseCase provideStartStudyUseCase(UseCaseModule instance,
      AccountRepository accountRep, RecommendedQuestionRepository recommendRep,
      BookRepository bookRep) {
    // Callable directly with three repositories already in hand. Throws NullPointerException if
    // the module returns null.
    return (StartStudyUseCase) Preconditions.checkNotNullFromProvides(instance.provideStartStudyUseCase(accountRep, recommendRep, bookRep));
  }
}
