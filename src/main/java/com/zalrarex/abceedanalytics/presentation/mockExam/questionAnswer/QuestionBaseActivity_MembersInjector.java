/*
 * Fills the injectable fields of a QuestionBaseActivity from two providers. injectMembers pulls a
 * value from each provider on every call and writes the learning-settings use case before the
 * vibration feedback. The static inject methods assign the fields directly, so those fields must
 * not be private.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

public final class QuestionBaseActivity_MembersInjector implements MembersInjector<QuestionBaseActivity> {
  private final Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider;

  private final Provider<VibrationFeedback> vibrationFeedbackProvider;

  private QuestionBaseActivity_MembersInjector(
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider,
      Provider<VibrationFeedback> vibrationFeedbackProvider) {
    this.learningSettingsUseCaseProvider = learningSettingsUseCaseProvider;
    this.vibrationFeedbackProvider = vibrationFeedbackProvider;
  }

  @Override
  public void injectMembers(QuestionBaseActivity instance) {
    // Whether get returns a new object or a shared one depends on the provider's binding, not on
    // this class.
    injectLearningSettingsUseCase(instance, learningSettingsUseCaseProvider.get());
    injectVibrationFeedback(instance, vibrationFeedbackProvider.get());
  }

  public static MembersInjector<QuestionBaseActivity> create(
      Provider<LearningSettingsUseCase> learningSettingsUseCaseProvider,
      Provider<VibrationFeedback> vibrationFeedbackProvider) {
    // create is the only way to build this class, because the constructor is private.
    return new QuestionBaseActivity_MembersInjector(learningSettingsUseCaseProvider, vibrationFeedbackProvider);
  }

  public static void injectLearningSettingsUseCase(QuestionBaseActivity instance,
      LearningSettingsUseCase learningSettingsUseCase) {
    instance.learningSettingsUseCase = learningSettingsUseCase;
  }

  public static void injectVibrationFeedback(QuestionBaseActivity instance,
      VibrationFeedback vibrationFeedback) {
    instance.vibrationFeedback = vibrationFeedback;
  }
}
