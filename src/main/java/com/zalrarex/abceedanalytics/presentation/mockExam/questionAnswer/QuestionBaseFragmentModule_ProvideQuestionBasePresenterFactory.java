/*
 * Supplies QuestionBasePresenter by delegating to a method of a QuestionBaseFragmentModule
 * instance that takes eight dependencies. get pulls one value from each provider on every call and
 * passes them, in declaration order, to the static provideQuestionBasePresenter. That method
 * rejects a null result from the module. create is the only way to build an instance; it holds the
 * module and the providers for later get calls.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer;

import com.zalrarex.abceedanalytics.utils.SchedulerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

/**
 * QuestionBasePresenter_Factory calls the four-argument constructor instead, whereas this path
 * also takes a context, four repositories and a scheduler factory, and the module decides what to
 * do with them.
 */
public final class QuestionBaseFragmentModule_ProvideQuestionBasePresenterFactory implements Factory<QuestionBasePresenter> {
  /**
   * The module instance is held directly rather than through a provider, so every get call uses
   * the same module object.
   */
  private final QuestionBaseFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<MockExamRepository> mockExamRepProvider;

  private final Provider<ApplicationRepository> appRepProvider;

  private final Provider<ContentsRepository> contentsRepositoryProvider;

  private final Provider<SendLogUseCase> sendLogUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<SchedulerFactory> schedulerProvider;

  private QuestionBaseFragmentModule_ProvideQuestionBasePresenterFactory(
      QuestionBaseFragmentModule module, Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<MockExamRepository> mockExamRepProvider,
      Provider<ApplicationRepository> appRepProvider,
      Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SchedulerFactory> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountRepProvider = accountRepProvider;
    this.mockExamRepProvider = mockExamRepProvider;
    this.appRepProvider = appRepProvider;
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public QuestionBasePresenter get() {
    // Nothing is cached here: each call asks all eight providers again and calls the module again,
    // so two calls may yield two presenters.
    return provideQuestionBasePresenter(module, contextProvider.get(), accountRepProvider.get(), mockExamRepProvider.get(), appRepProvider.get(), contentsRepositoryProvider.get(), sendLogUseCaseProvider.get(), accountUseCaseProvider.get(), schedulerProvider.get());
  }

  public static QuestionBaseFragmentModule_ProvideQuestionBasePresenterFactory create(
      QuestionBaseFragmentModule module, Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<MockExamRepository> mockExamRepProvider,
      Provider<ApplicationRepository> appRepProvider,
      Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<SchedulerFactory> schedulerProvider) {
    return new QuestionBaseFragmentModule_ProvideQuestionBasePresenterFactory(module, contextProvider, accountRepProvider, mockExamRepProvider, appRepProvider, contentsRepositoryProvider, sendLogUseCaseProvider, accountUseCaseProvider, schedulerProvider);
  }

  /**
   * This method is static so that callers already holding the values can build the presenter
   * without providers. Its argument order matches get; for example, the log use case goes into
   * sluc and the account-manage use case into samuc.
   */
  public static QuestionBasePresenter provideQuestionBasePresenter(
      QuestionBaseFragmentModule module, Context context, AccountRepository accountRep,
      MockExamRepository mockExamRep, ApplicationRepository appRep,
      ContentsRepository contentsRepository, SendLogUseCase sluc, SyncAccountManageUseCase samuc,
      SchedulerFactory scheduler) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null presenter never leaves this factory.
    return Preconditions.checkNotNullFromProvides(module.provideQuestionBasePresenter(context, accountRep, mockExamRep, appRep, contentsRepository, sluc, samuc, scheduler));
  }
}
