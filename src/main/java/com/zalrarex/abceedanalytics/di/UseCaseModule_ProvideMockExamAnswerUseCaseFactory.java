/*
 * Passes five values from stored providers to the module's provideMockExamAnswerUseCase: the
 * account, mock-exam, application and contents repositories, plus a SchedulerFactory. create() is
 * the only public way to build the factory. Every get() reads all five providers in field order.
 * The static method then turns a null module result into a NullPointerException.
 */
package com.zalrarex.abceedanalytics.di;

import com.zalrarex.abceedanalytics.utils.SchedulerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamAnswerUseCase;

/**
 * Supplies a MockExamAnswerUseCase from four repositories and a fifth dependency of type com.zalrarex.abceedanalytics.utils.SchedulerFactory.
 */
public final class UseCaseModule_ProvideMockExamAnswerUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider accountRepProvider;

  /**
   * Yields the MockExamRepository, which the module receives under the parameter name repository.
   */
  private final Provider mockExamRepProvider;

  /**
   * Yields the ApplicationRepository, which is passed third.
   */
  private final Provider appRepProvider;

  private final Provider contentsRepProvider;

  /**
   * Supplies the com.zalrarex.abceedanalytics.utils.SchedulerFactory value, which the module receives as provide.
   */
  private final Provider schedulerFactoryProvider;

  private UseCaseModule_ProvideMockExamAnswerUseCaseFactory(UseCaseModule module,
      Provider accountRepProvider,
      Provider mockExamRepProvider,
      Provider appRepProvider,
      Provider contentsRepProvider,
      Provider schedulerFactoryProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.mockExamRepProvider = mockExamRepProvider;
    this.appRepProvider = appRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public MockExamAnswerUseCase get() {
    // One raw cast per provider, five in all; a provider bound to the wrong type fails here with
    // ClassCastException before the module is reached.
    return provideMockExamAnswerUseCase(module, (AccountRepository) accountRepProvider.get(), (MockExamRepository) mockExamRepProvider.get(), (ApplicationRepository) appRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (SchedulerFactory) schedulerFactoryProvider.get());
  }

  public static UseCaseModule_ProvideMockExamAnswerUseCaseFactory create(UseCaseModule module,
      Provider accountRepProvider,
      Provider mockExamRepProvider,
      Provider appRepProvider,
      Provider contentsRepProvider,
      Provider schedulerFactoryProvider) {
    return new UseCaseModule_ProvideMockExamAnswerUseCaseFactory(module, accountRepProvider, mockExamRepProvider, appRepProvider, contentsRepProvider, schedulerFactoryProvider);
  }

  public static MockExamAnswerUseCase provideMockExamAnswerUseCase(UseCaseModule instance,
      AccountRepository accountRep, MockExamRepository repository, ApplicationRepository appRep,
      ContentsRepository contentsRep, SchedulerFactory provide) {
    // The SchedulerFactory goes through unchanged as the last argument, and the returned value is
    // null-checked before the cast.
    return (MockExamAnswerUseCase) Preconditions.checkNotNullFromProvides(instance.provideMockExamAnswerUseCase(accountRep, repository, appRep, contentsRep, provide));
  }
}
