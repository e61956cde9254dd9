/*
 * Builds a StudyTopMyWordEditUseCaseImpl from the account, contents and book repositories by
 * delegating to ContentsStudyMyWordEditModule. get() pulls one repository from each of three
 * providers, in that order, and hands them to the static provideStudyTopMyWordEditUseCase, which
 * calls the module and rejects a null result. The factory keeps no instance of its own, so every
 * get() asks the module again.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.study.myword;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTopMyWordEditUseCaseImpl;

public final class ContentsStudyMyWordEditModule_ProvideStudyTopMyWordEditUseCaseFactory implements Factory<StudyTopMyWordEditUseCaseImpl> {
  private final ContentsStudyMyWordEditModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private ContentsStudyMyWordEditModule_ProvideStudyTopMyWordEditUseCaseFactory(
      ContentsStudyMyWordEditModule module, Provider<AccountRepository> accountRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<BookRepository> bookRepProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.bookRepProvider = bookRepProvider;
  }

  @Override
  public StudyTopMyWordEditUseCaseImpl get() {
    // All three providers are asked on each call, so whether use cases share repository instances
    // depends on how those providers are scoped.
    return provideStudyTopMyWordEditUseCase(module, accountRepProvider.get(), contentsRepProvider.get(), bookRepProvider.get());
  }

  public static ContentsStudyMyWordEditModule_ProvideStudyTopMyWordEditUseCaseFactory create(
      ContentsStudyMyWordEditModule module, Provider<AccountRepository> accountRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<BookRepository> bookRepProvider) {
    return new ContentsStudyMyWordEditModule_ProvideStudyTopMyWordEditUseCaseFactory(module, accountRepProvider, contentsRepProvider, bookRepProvider);
  }

  /**
   * Usable without providers when the three repositories are already at hand; a null from the
   * module raises an exception here instead of reaching callers.
   */
  public static StudyTopMyWordEditUseCaseImpl provideStudyTopMyWordEditUseCase(
      ContentsStudyMyWordEditModule instance, AccountRepository accountRep,
      ContentsRepository contentsRep, BookRepository bookRep) {
    // The module result passes through Preconditions.d and is then cast. Changing the module's return type
    // breaks this cast.
    return (StudyTopMyWordEditUseCaseImpl) Preconditions.checkNotNullFromProvides(instance.provideStudyTopMyWordEditUseCase(accountRep, contentsRep, bookRep));
  }
}
