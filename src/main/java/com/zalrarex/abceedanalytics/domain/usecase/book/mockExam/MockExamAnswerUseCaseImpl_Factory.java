/*
 * Assembles MockExamAnswerUseCaseImpl from five dependencies for Dagger. create records one
 * provider per dependency. get resolves all five in constructor order on each call and passes them
 * to newInstance, which calls the constructor. Because every provider is raw, the only type checks
 * are the casts inside get.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam;

import com.zalrarex.abceedanalytics.utils.SchedulerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;

public final class MockExamAnswerUseCaseImpl_Factory implements Factory {
  /**
   * All five fields are raw Provider, so nothing at compile time stops two of them from being
   * swapped in create. A swap shows up as a ClassCastException when get runs.
   */
  private final Provider accountRepProvider;

  private final Provider repProvider;

  private final Provider appRepProvider;

  private final Provider contentsRepositoryProvider;

  private final Provider schedulerProvider;

  private MockExamAnswerUseCaseImpl_Factory(Provider accountRepProvider,
      Provider repProvider,
      Provider appRepProvider,
      Provider contentsRepositoryProvider,
      Provider schedulerProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.appRepProvider = appRepProvider;
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MockExamAnswerUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the account provider is resolved first and
    // the scheduler provider last. Any side effects of resolving them happen in that order.
    return newInstance((AccountRepository) accountRepProvider.get(), (MockExamRepository) repProvider.get(), (ApplicationRepository) appRepProvider.get(), (ContentsRepository) contentsRepositoryProvider.get(), (SchedulerFactory) schedulerProvider.get());
  }

  public static MockExamAnswerUseCaseImpl_Factory create(
      Provider accountRepProvider, Provider repProvider,
      Provider appRepProvider,
      Provider contentsRepositoryProvider,
      Provider schedulerProvider) {
    return new MockExamAnswerUseCaseImpl_Factory(accountRepProvider, repProvider, appRepProvider, contentsRepositoryProvider, schedulerProvider);
  }

  /**
   * The argument order mirrors the constructor: account repository, mock exam repository,
   * application repository, contents repository, then the scheduler factory.
   */
  public static MockExamAnswerUseCaseImpl newInstance(AccountRepository accountRep,
      MockExamRepository rep, ApplicationRepository appRep, ContentsRepository contentsRepository,
      SchedulerFactory scheduler) {
    return new MockExamAnswerUseCaseImpl(accountRep, rep, appRep, contentsRepository, scheduler);
  }
}
