/*
 * Fills the free-input activity's navigator field from a provider. create stores the provider, and
 * each injectMembers call fetches a value from it and passes it to injectNavigator. The navigator
 * type is the same one the entry activity receives.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator;

public final class AiCorrectionQuestionFreeInputCreateActivity_MembersInjector implements MembersInjector<AiCorrectionQuestionFreeInputCreateActivity> {
  private final Provider<GenerateQuestionNavigator> navigatorProvider;

  private AiCorrectionQuestionFreeInputCreateActivity_MembersInjector(
      Provider<GenerateQuestionNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(AiCorrectionQuestionFreeInputCreateActivity instance) {
    // A new get() happens on every injection, so sharing between activities depends only on the
    // provider's scope.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<AiCorrectionQuestionFreeInputCreateActivity> create(
      Provider<GenerateQuestionNavigator> navigatorProvider) {
    return new AiCorrectionQuestionFreeInputCreateActivity_MembersInjector(navigatorProvider);
  }

  public static void injectNavigator(AiCorrectionQuestionFreeInputCreateActivity instance,
      GenerateQuestionNavigator navigator) {
    // Writes the field directly, which requires navigator to be visible from this package. Being
    // static, it works without an injector instance.
    instance.navigator = navigator;
  }
}
