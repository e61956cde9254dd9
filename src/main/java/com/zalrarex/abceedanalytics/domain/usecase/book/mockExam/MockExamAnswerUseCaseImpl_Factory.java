package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam;

import Jc.a_2;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;

public final class MockExamAnswerUseCaseImpl_Factory implements b_2 {
  private final f_2 accountRepProvider;

  private final f_2 repProvider;

  private final f_2 appRepProvider;

  private final f_2 contentsRepositoryProvider;

  private final f_2 schedulerProvider;

  /**
   * All five parameters share one type, so a swapped argument still compiles. Keep the order
   * account, mock exam, application, contents, scheduler.
   */
  private MockExamAnswerUseCaseImpl_Factory(f_2 accountRepProvider,
      f_2 repProvider,
      f_2 appRepProvider,
      f_2 contentsRepositoryProvider,
      f_2 schedulerProvider) {
    this.accountRepProvider = accountRepProvider;
    this.repProvider = repProvider;
    this.appRepProvider = appRepProvider;
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MockExamAnswerUseCaseImpl get() {
    // Casts run in that same order. A provider passed in the wrong slot shows up only here, as a
    // ClassCastException.
    return newInstance((AccountRepository) accountRepProvider.get(), (MockExamRepository) repProvider.get(), (ApplicationRepository) appRepProvider.get(), (ContentsRepository) contentsRepositoryProvider.get(), (a_2) schedulerProvider.get());
  }

  public static MockExamAnswerUseCaseImpl_Factory create(
      f_2 accountRepProvider, f_2 repProvider,
      f_2 appRepProvider,
      f_2 contentsRepositoryProvider,
      f_2 schedulerProvider) {
    return new MockExamAnswerUseCaseImpl_Factory(accountRepProvider, repProvider, appRepProvider, contentsRepositoryProvider, schedulerProvider);
  }

  /**
   * Arguments go to the MockExamAnswerUseCaseImpl constructor unchanged and in the same order, so
   * the two must stay aligned.
   */
  public static MockExamAnswerUseCaseImpl newInstance(AccountRepository accountRep,
      MockExamRepository rep, ApplicationRepository appRep, ContentsRepository contentsRepository,
      a_2 scheduler) {
    return new MockExamAnswerUseCaseImpl(accountRep, rep, appRep, contentsRepository, scheduler);
  }
}
