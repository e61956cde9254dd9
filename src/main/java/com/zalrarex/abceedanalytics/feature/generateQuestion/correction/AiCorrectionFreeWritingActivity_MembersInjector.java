package com.zalrarex.abceedanalytics.feature.generateQuestion.correction;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator;

/**
 * Sets the navigator field on an existing activity instead of constructing one.
 */
public final class AiCorrectionFreeWritingActivity_MembersInjector implements b_2<AiCorrectionFreeWritingActivity> {
  private final f_2<GenerateQuestionNavigator> navigatorProvider;

  private AiCorrectionFreeWritingActivity_MembersInjector(
      f_2<GenerateQuestionNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Returned as the interface type, so callers depend only on injectMembers.
   */
  public static b_2<AiCorrectionFreeWritingActivity> create(
      f_2<GenerateQuestionNavigator> navigatorProvider) {
    return new AiCorrectionFreeWritingActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AiCorrectionFreeWritingActivity instance) {
    // Asks the provider for each activity injected, so every instance gets whatever the provider
    // returns at that moment.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AiCorrectionFreeWritingActivity instance,
      GenerateQuestionNavigator navigator) {
    // Writes the field directly, so navigator must stay non-private and visible to this package.
    instance.navigator = navigator;
  }
}
