/*
 * Fills the navigator field of AiCorrectionFreeWritingActivity. injectMembers pulls a
 * GenerateQuestionNavigator from the provider given to create and assigns it through the static
 * injectNavigator, which can also be called on its own.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator;

public final class AiCorrectionFreeWritingActivity_MembersInjector implements MembersInjector<AiCorrectionFreeWritingActivity> {
  private final Provider<GenerateQuestionNavigator> navigatorProvider;

  private AiCorrectionFreeWritingActivity_MembersInjector(
      Provider<GenerateQuestionNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AiCorrectionFreeWritingActivity> create(
      Provider<GenerateQuestionNavigator> navigatorProvider) {
    return new AiCorrectionFreeWritingActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AiCorrectionFreeWritingActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AiCorrectionFreeWritingActivity instance,
      GenerateQuestionNavigator navigator) {
    // Writes the field directly, so navigator must stay non-private and visible from this package;
    // each call overwrites any earlier value.
    instance.navigator = navigator;
  }
}
