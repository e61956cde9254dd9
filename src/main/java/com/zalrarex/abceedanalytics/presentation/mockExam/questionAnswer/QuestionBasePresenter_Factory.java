/*
 * Builds QuestionBasePresenter through its constructor from four use cases: question, answer, log
 * sending and account sync-management. get reads every provider on each call and hands the values
 * to newInstance, so each call constructs a new presenter. create wraps the providers, while
 * newInstance serves callers that already hold the four values.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamAnswerUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamQuestionUseCase;

public final class QuestionBasePresenter_Factory implements Factory<QuestionBasePresenter> {
  /**
   * The four providers are kept in the same order as the presenter's constructor parameters, and
   * newInstance relies on that order.
   */
  private final Provider<MockExamQuestionUseCase> questionUseCaseProvider;

  private final Provider<MockExamAnswerUseCase> answerUseCaseProvider;

  private final Provider<SendLogUseCase> sendLogUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private QuestionBasePresenter_Factory(Provider<MockExamQuestionUseCase> questionUseCaseProvider,
      Provider<MockExamAnswerUseCase> answerUseCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    this.questionUseCaseProvider = questionUseCaseProvider;
    this.answerUseCaseProvider = answerUseCaseProvider;
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public QuestionBasePresenter get() {
    // For example, two get calls yield two presenters, each built from whatever the providers
    // return at that moment.
    return newInstance(questionUseCaseProvider.get(), answerUseCaseProvider.get(), sendLogUseCaseProvider.get(), accountUseCaseProvider.get());
  }

  public static QuestionBasePresenter_Factory create(
      Provider<MockExamQuestionUseCase> questionUseCaseProvider,
      Provider<MockExamAnswerUseCase> answerUseCaseProvider,
      Provider<SendLogUseCase> sendLogUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    return new QuestionBasePresenter_Factory(questionUseCaseProvider, answerUseCaseProvider, sendLogUseCaseProvider, accountUseCaseProvider);
  }

  public static QuestionBasePresenter newInstance(MockExamQuestionUseCase mequc,
      MockExamAnswerUseCase meauc, SendLogUseCase sluc, SyncAccountManageUseCase samuc) {
    // No null check is made here, unlike the module-based factory; the arguments go straight to
    // the constructor.
    return new QuestionBasePresenter(mequc, meauc, sluc, samuc);
  }
}
