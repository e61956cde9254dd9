/*
 * Supplies a BookMockExamSelectionTabPresenter by calling BookMockExamSelectionTabFragmentModule.
 * create stores the module and three providers. Each get() pulls an account, a mock-exam and a
 * book use case from those providers and passes them to the static
 * provideBookMockExamSelectionTabPresenter. That method calls the module and rejects a null
 * result. Nothing is cached, so every get() calls the providers and the module again.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;

public final class BookMockExamSelectionTabFragmentModule_ProvideBookMockExamSelectionTabPresenterFactory implements Factory {
  private final BookMockExamSelectionTabFragmentModule module;

  /**
   * The providers are untyped, so get() casts each result; a provider that returns another type
   * fails there with ClassCastException.
   */
  private final Provider accountUseCaseProvider;

  private final Provider mockExamUseCaseProvider;

  private final Provider bookUseCaseProvider;

  private BookMockExamSelectionTabFragmentModule_ProvideBookMockExamSelectionTabPresenterFactory(
      BookMockExamSelectionTabFragmentModule module,
      Provider accountUseCaseProvider,
      Provider mockExamUseCaseProvider,
      Provider bookUseCaseProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
  }

  @Override
  public BookMockExamSelectionTabPresenter get() {
    // Arguments go in the module method's order: account use case, then mock-exam use case, then
    // book use case.
    return provideBookMockExamSelectionTabPresenter(module, (SyncAccountManageUseCase) accountUseCaseProvider.get(), (MockExamUseCase) mockExamUseCaseProvider.get(), (BookUseCase) bookUseCaseProvider.get());
  }

  public static BookMockExamSelectionTabFragmentModule_ProvideBookMockExamSelectionTabPresenterFactory create(
      BookMockExamSelectionTabFragmentModule module,
      Provider accountUseCaseProvider,
      Provider mockExamUseCaseProvider,
      Provider bookUseCaseProvider) {
    // The constructor is private, so this method is the only way to build the factory.
    return new BookMockExamSelectionTabFragmentModule_ProvideBookMockExamSelectionTabPresenterFactory(module, accountUseCaseProvider, mockExamUseCaseProvider, bookUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the three use cases can run the module call and its
   * null check without a factory instance. checkNotNullFromProvides throws if the module returns
   * null.
   */
  public static BookMockExamSelectionTabPresenter provideBookMockExamSelectionTabPresenter(
      BookMockExamSelectionTabFragmentModule instance, SyncAccountManageUseCase samuc,
      MockExamUseCase meuc, BookUseCase buc) {
    // The module's result passes through Preconditions.d before the cast.
    return (BookMockExamSelectionTabPresenter) Preconditions.checkNotNullFromProvides(instance.provideBookMockExamSelectionTabPresenter(samuc, meuc, buc));
  }
}
