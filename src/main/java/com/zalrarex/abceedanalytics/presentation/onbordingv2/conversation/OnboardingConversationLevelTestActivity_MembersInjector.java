/*
 * Fills the presenter and measureUseCase fields of an OnboardingConversationLevelTestActivity from
 * two Dagger providers. create stores the providers. injectMembers takes one value from each
 * provider and writes it through the static setters. Those setters can also be called on their own
 * with ready-made values.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyMeasureUseCase;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingMeasuringPresenter;

public final class OnboardingConversationLevelTestActivity_MembersInjector implements MembersInjector<OnboardingConversationLevelTestActivity> {
  private final Provider<ConversationTrainingMeasuringPresenter> presenterProvider;

  private final Provider<ConversationStudyMeasureUseCase> measureUseCaseProvider;

  private OnboardingConversationLevelTestActivity_MembersInjector(
      Provider<ConversationTrainingMeasuringPresenter> presenterProvider,
      Provider<ConversationStudyMeasureUseCase> measureUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.measureUseCaseProvider = measureUseCaseProvider;
  }

  public static MembersInjector<OnboardingConversationLevelTestActivity> create(
      Provider<ConversationTrainingMeasuringPresenter> presenterProvider,
      Provider<ConversationStudyMeasureUseCase> measureUseCaseProvider) {
    return new OnboardingConversationLevelTestActivity_MembersInjector(presenterProvider, measureUseCaseProvider);
  }

  @Override
  public void injectMembers(OnboardingConversationLevelTestActivity instance) {
    // The presenter is set before the use case. Each get() asks its provider again, so whether a
    // later injection receives the same instance depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectMeasureUseCase(instance, measureUseCaseProvider.get());
  }

  public static void injectPresenter(OnboardingConversationLevelTestActivity instance,
      ConversationTrainingMeasuringPresenter presenter) {
    // Assigns the field directly, so the activity's presenter and measureUseCase fields must be
    // visible from this package and cannot be private.
    instance.presenter = presenter;
  }

  public static void injectMeasureUseCase(OnboardingConversationLevelTestActivity instance,
      ConversationStudyMeasureUseCase measureUseCase) {
    instance.measureUseCase = measureUseCase;
  }
}
