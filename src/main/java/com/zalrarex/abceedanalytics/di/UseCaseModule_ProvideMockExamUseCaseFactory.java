/*
 * Supplies a MockExamUseCase that the module builds from the account, mock-exam, contents and book
 * repositories. create() wraps the four providers in a new factory. get() reads them left to right
 * and calls the static provideMockExamUseCase, which rejects a null module result. The static
 * method can also be called directly when the repositories are already at hand.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;

public final class UseCaseModule_ProvideMockExamUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  private final Provider mockExamRepProvider;

  private final Provider contentsRepProvider;

  /**
   * Yields the BookRepository, the last argument the module receives.
   */
  private final Provider bookRepProvider;

  private UseCaseModule_ProvideMockExamUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider mockExamRepProvider,
      Provider contentsRepProvider,
      Provider bookRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.mockExamRepProvider = mockExamRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public MockExamUseCase get() {
    // Four raw casts: a provider bound to the wrong type fails here with ClassCastException. No
    // instance is cached, so each call reaches the module again.
    return provideMockExamUseCase(module, (AccountRepository) accountRepProvider.get(), (MockExamRepository) mockExamRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (BookRepository) bookRepProvider.get());
  }

  public static UseCaseModule_ProvideMockExamUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider,
      Provider mockExamRepProvider,
      Provider contentsRepProvider,
      Provider bookRepProvider) {
    return new UseCaseModule_ProvideMockExamUseCaseFactory(module, accountRepProvider, mockExamRepProvider, contentsRepProvider, bookRepProvider);
  }

  public static MockExamUseCase provideMockExamUseCase(UseCaseModule instance,
      AccountRepository accountRep, MockExamRepository repository, ContentsRepository contentsRep,
      BookRepository bookRep) {
    // The mock-exam repository goes in as the module's repository parameter, second after the
    // account repository.
    return (MockExamUseCase) Preconditions.checkNotNullFromProvides(instance.provideMockExamUseCase(accountRep, repository, contentsRep, bookRep));
  }
}
