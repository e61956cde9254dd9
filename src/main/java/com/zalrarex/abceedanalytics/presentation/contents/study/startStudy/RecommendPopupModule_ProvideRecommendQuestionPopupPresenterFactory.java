/*
 * Supplies RecommendPopupPresenter instances by delegating construction to RecommendPopupModule's
 * provideRecommendQuestionPopupPresenter. create stores the module and six Providers: account,
 * recommended-question, book and constants repositories, plus the account and contents sync use
 * cases. Each get call resolves all six and forwards them to the static
 * provideRecommendQuestionPopupPresenter. That method calls the module and throws if the result is
 * null. The constructor order differs from the module method's order, since
 * constantsRepositoryProvider comes last in both but the use cases sit between the repositories.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;

public final class RecommendPopupModule_ProvideRecommendQuestionPopupPresenterFactory implements Factory<RecommendPopupPresenter> {
  /**
   * The stored module that builds each presenter. The same instance serves every get call.
   */
  private final RecommendPopupModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecommendedQuestionRepository> recommendRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider;

  private final Provider<ConstantsRepository> constantsRepositoryProvider;

  private RecommendPopupModule_ProvideRecommendQuestionPopupPresenterFactory(
      RecommendPopupModule module, Provider<AccountRepository> accountRepProvider,
      Provider<RecommendedQuestionRepository> recommendRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<ConstantsRepository> constantsRepositoryProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.recommendRepProvider = recommendRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
    this.constantsRepositoryProvider = constantsRepositoryProvider;
  }

  @Override
  public RecommendPopupPresenter get() {
    // Resolves all six providers on each call before the module runs. The arguments are passed in
    // the module method's parameter order, not grouped by kind.
    return provideRecommendQuestionPopupPresenter(module, accountRepProvider.get(), recommendRepProvider.get(), bookRepProvider.get(), accountUseCaseProvider.get(), contentsUseCaseProvider.get(), constantsRepositoryProvider.get());
  }

  public static RecommendPopupModule_ProvideRecommendQuestionPopupPresenterFactory create(
      RecommendPopupModule module, Provider<AccountRepository> accountRepProvider,
      Provider<RecommendedQuestionRepository> recommendRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<ConstantsRepository> constantsRepositoryProvider) {
    return new RecommendPopupModule_ProvideRecommendQuestionPopupPresenterFactory(module, accountRepProvider, recommendRepProvider, bookRepProvider, accountUseCaseProvider, contentsUseCaseProvider, constantsRepositoryProvider);
  }

  public static RecommendPopupPresenter provideRecommendQuestionPopupPresenter(
      RecommendPopupModule instance, AccountRepository accountRepository,
      RecommendedQuestionRepository recommendRepository, BookRepository bookRepository,
      SyncAccountManageUseCase accountUseCase, SyncManageContentsStatusUseCase contentsUseCase,
      ConstantsRepository constantsRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, because
    // this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendQuestionPopupPresenter(accountRepository, recommendRepository, bookRepository, accountUseCase, contentsUseCase, constantsRepository));
  }
}
