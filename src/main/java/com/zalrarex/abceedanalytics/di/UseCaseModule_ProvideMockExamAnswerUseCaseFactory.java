package com.zalrarex.abceedanalytics.di;

import Jc.a_2;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamAnswerUseCase;

/**
 * Supplies a MockExamAnswerUseCase from four repositories and a fifth dependency of type Jc.a_2.
 */
public final class UseCaseModule_ProvideMockExamAnswerUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 accountRepProvider;

  private final f_2 mockExamRepProvider;

  private final f_2 appRepProvider;

  private final f_2 contentsRepProvider;

  /**
   * Supplies the Jc.a_2 value, which the module receives as provide.
   */
  private final f_2 schedulerFactoryProvider;

  private UseCaseModule_ProvideMockExamAnswerUseCaseFactory(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 mockExamRepProvider,
      f_2 appRepProvider,
      f_2 contentsRepProvider,
      f_2 schedulerFactoryProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.mockExamRepProvider = mockExamRepProvider;
    this.appRepProvider = appRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public MockExamAnswerUseCase get() {
    // The five providers are asked left to right. A mismatched wiring is caught only by these
    // casts, at the first get(), never at create.
    return provideMockExamAnswerUseCase(module, (AccountRepository) accountRepProvider.get(), (MockExamRepository) mockExamRepProvider.get(), (ApplicationRepository) appRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (a_2) schedulerFactoryProvider.get());
  }

  public static UseCaseModule_ProvideMockExamAnswerUseCaseFactory create(UseCaseModule module,
      f_2 accountRepProvider,
      f_2 mockExamRepProvider,
      f_2 appRepProvider,
      f_2 contentsRepProvider,
      f_2 schedulerFactoryProvider) {
    return new UseCaseModule_ProvideMockExamAnswerUseCaseFactory(module, accountRepProvider, mockExamRepProvider, appRepProvider, contentsRepProvider, schedulerFactoryProvider);
  }

  /**
   * The parameter order must match the module method exactly. The four repositories have distinct
   * types, so swapping two of them does not compile.
   */
  public static MockExamAnswerUseCase provideMockExamAnswerUseCase(UseCaseModule instance,
      AccountRepository accountRep, MockExamRepository repository, ApplicationRepository appRep,
      ContentsRepository contentsRep, a_2 provide) {
    return (MockExamAnswerUseCase) e_2.d(instance.provideMockExamAnswerUseCase(accountRep, repository, appRep, contentsRep, provide));
  }
}
